/*
 * Each test launches the home screen and clicks one tile. It checks that the started intent names
 * the expected screen class, then launches that screen with the same intent and checks the text of
 * one of its views.
 */
package com.peldabex.qurantadbrv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about and developer screens, opened from their home screen tiles. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Returns the text of view textId on the screen that clicking tile starts. The screen class
     * must extend Activity, because it is built as one. Building it from the caught intent gives
     * it the extras the tile sent.
     */
    private static String textOpenedBy(int tile, Class<? extends Activity> screen, int textId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started).setup().get();
        return ((TextView) activity.findViewById(textId)).getText().toString();
    }

    @Test
    public void aboutTileShowsWhatTheAppOffers() {
        assertTrue(textOpenedBy(R.id.lin2, AboutappActivity.class, R.id.aboutappText).contains("qurantajweed4one.pdf"));
    }

    @Test
    public void developerTileShowsTheDeveloperAndPrivacyPages() {
        String text = textOpenedBy(R.id.lin3, DeveloperFragment.class, R.id.developerText);
        assertTrue(text.contains("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
        assertTrue(text.contains("https://developer.example/privacy"));
    }
}
