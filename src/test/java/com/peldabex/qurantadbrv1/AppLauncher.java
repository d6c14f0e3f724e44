/*
 * Starts MainActivity under Robolectric and prints its toolbar title, two headings, each home
 * tile's text and the message of any dialog still showing. It asserts nothing. Each tile's text is
 * gathered by label.
 */
package com.peldabex.qurantadbrv1;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the home screen the way Android does from the launcher and prints what it
 * shows. Not a test (surefire's default run skips it); run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Tile ids are printed in this order. Each id must resolve to a TextView or a ViewGroup, or
     * the cast in label fails.
     */
    private static final int[] TILES = {R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4, R.id.lin5, R.id.lin6,
            R.id.linhedayat, R.id.linazkar, R.id.linaaqida, R.id.linaqahwa, R.id.linramadan,
            R.id.linaazkarpaied, R.id.linkaba};

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        System.out.println("Heading: " + ((TextView) activity.findViewById(R.id.textView1)).getText());
        System.out.println("Subtitle: " + ((TextView) activity.findViewById(R.id.textView)).getText());
        for (int id : TILES) {
            System.out.println("Tile " + activity.getResources().getResourceEntryName(id) + ": "
                    + label(activity.findViewById(id)));
        }
        // Only the most recent dialog is checked, and only while it is showing; a launch may show
        // no dialog at all.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Relies on the dialog using the standard android message view, as an AlertDialog
            // does.
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("Dialog showing: " + message.getText());
        }
    }

    /**
     * Walks the view tree depth-first: a TextView gives its text, and a group joins its children's
     * labels with no separator. A tile with two texts therefore prints them run together, and an
     * empty group gives an empty string. Any other view type fails the cast.
     */
    private static CharSequence label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        ViewGroup group = (ViewGroup) view;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            text.append(label(group.getChildAt(i)));
        }
        return text;
    }
}
