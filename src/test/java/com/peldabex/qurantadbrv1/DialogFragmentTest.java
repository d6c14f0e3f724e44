/*
 * Checks that the exit dialog's positive button reaches MainActivity and makes it finish. The main
 * looper is idled after show so the fragment transaction commits and getDialog returns the dialog.
 * It is idled again after the click so anything the click posted runs before the assertion.
 */
package com.peldabex.qurantadbrv1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.peldabex.qurantadbrv1.fragments.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogFragmentTest {

    @Test
    public void yesCallsMainActivityBackAndFinishesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment dialogFragment = new DialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
