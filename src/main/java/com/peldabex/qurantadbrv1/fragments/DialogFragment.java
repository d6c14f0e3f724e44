/*
 * Builds a three-button alert asking whether to exit and forwards each button press to the host
 * activity through FragmentClickListner. The host is found by casting getActivity() when the
 * dialog is created. Any activity that shows this dialog must therefore implement the interface,
 * or creation fails with a ClassCastException. The fragment takes no arguments and keeps no state
 * of its own.
 */
package com.peldabex.qurantadbrv1.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.peldabex.qurantadbrv1.R;

/**
 * The exit question as a dialog fragment; each button calls its host activity back through
 * FragmentClickListner.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {

    public interface FragmentClickListner {
        void OnPositiveClicked();

        void OnNegativeClicked();

        void OnneutralClicked();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cast once per dialog creation; all three button handlers below share this listener.
        final FragmentClickListner listner = (FragmentClickListner) getActivity();
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.exite)
                .setIcon(R.drawable.icon2)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listner.OnPositiveClicked();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listner.OnNegativeClicked();
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The neutral button only reports back; its effect is whatever the host
                        // does in OnneutralClicked.
                        listner.OnneutralClicked();
                    }
                })
                .create();
    }
}
