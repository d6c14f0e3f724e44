/*
 * Shows a list of readers and reports the pick to the target fragment through one of the eight
 * Readerselected methods. The caller must set a target fragment that implements Readerselected.
 * The target is looked up and cast on each click, not when the dialog is created. Item indexes 0
 * to 7 map in order onto the eight methods, so the readers array and the switch below must keep
 * the same order. The dialog dismisses itself after every pick.
 */
package com.peldabex.qurantadbrv1.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.peldabex.qurantadbrv1.R;

/**
 * Lets the user pick one of the eight readers; the pick goes back to the target fragment through
 * Readerselected. The order matches the reader numbers of the fragments' setURL.
 */
public class MitchDialogeFragment extends DialogFragment {

    public interface Readerselected {
        void menshawyclicked();

        void hosaryclicked();

        void abedelbasetclicked();

        void msharyclicked();

        void almeaqqllyclicked();

        void alghamdyclicked();

        void moalemmensahwyclicked();

        void moalemhosaryclicked();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_reader)
                .setIcon(R.drawable.icon2)
                .setItems(R.array.readers, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fetched at click time, so a target set after show still counts. A null
                        // target fails at the method call below, and a target without the
                        // interface fails at this cast.
                        Readerselected readerselected = (Readerselected) getTargetFragment();
                        // An index above 7, which a longer readers array would produce, matches no
                        // case and only dismisses the dialog.
                        switch (which) {
                            case 0:
                                readerselected.menshawyclicked();
                                break;
                            case 1:
                                readerselected.hosaryclicked();
                                break;
                            case 2:
                                readerselected.abedelbasetclicked();
                                break;
                            case 3:
                                readerselected.msharyclicked();
                                break;
                            case 4:
                                readerselected.almeaqqllyclicked();
                                break;
                            case 5:
                                readerselected.alghamdyclicked();
                                break;
                            case 6:
                                readerselected.moalemmensahwyclicked();
                                break;
                            case 7:
                                readerselected.moalemhosaryclicked();
                                break;
                        }
                        dismiss();
                    }
                })
                .create();
    }
}
