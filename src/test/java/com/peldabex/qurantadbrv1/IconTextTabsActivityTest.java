/*
 * Checks the first-part viewer opened with 10: the play prompt, the 307-track playlist for reader
 * 3, and page and track staying in step on row taps and when a track ends. It also checks the page
 * sent back to MainActivity and the offline case. The assertions pin the mapping as track = pdf
 * index - 1. files runs the fixture setup before each test, and open keeps the controller for
 * tests that stop the activity.
 */
package com.peldabex.qurantadbrv1;

import static com.peldabex.qurantadbrv1.ViewerFixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.example.jean.jcplayer.model.JcAudio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconTextTabsActivityTest {
    /**
     * Base path for this reader's tracks; each track is this prefix plus a three-digit number and
     * .mp3.
     */
    static final String MISHARY = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page";
    ActivityController<IconTextTabsActivity> c;
    IconTextTabsActivity a;

    @Before
    public void files() throws Exception {
        setUp(null);
    }

    private PDFView open() {
        c = start(IconTextTabsActivity.class, 10);
        a = c.get();
        return a.findViewById(R.id.pdfView);
    }

    @Test
    public void readerPlaysTheOpenedPage() {
        assertEquals(9, open().getCurrentPage());
        assertEquals("هل تريد تشغيل الصوت ؟", shadowOf(dialog()).getMessage().toString());
        yes(3);
        List<JcAudio> list = jc(a, R.id.jcplayer1).getMyPlaylist();
        // Tracks 001 to 307, where index i holds track i + 1, so index 9 is 010.
        assertEquals(307, list.size());
        assertEquals(MISHARY + "001.mp3", list.get(0).getPath());
        assertEquals(MISHARY + "010.mp3", list.get(9).getPath());
        assertEquals(MISHARY + "307.mp3", list.get(306).getPath());
        // pdf index 9 gives track 9 - 1 = 8.
        assertEquals("8", playing(a, R.id.jcplayer1));
        assertEquals(DataSource.toDataSource(MISHARY + "008.mp3"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void rowTapPlaysItAndTurnsThePdf() {
        PDFView pdf = open();
        yes(3);
        // Row 3 holds track 4, and the pdf moves to index 4 + 1 = 5.
        tap(a, R.id.twofragrecyclerView, 3, 0);
        assertEquals("4", playing(a, R.id.jcplayer1));
        assertEquals(DataSource.toDataSource(MISHARY + "004.mp3"), player.getDataSource());
        assertEquals(5, pdf.getCurrentPage());
    }

    @Test
    public void finishedTrackTurnsOnePage() {
        PDFView pdf = open();
        yes(3);
        // The assertions expect one second of fake time to end track 8. Track 9 then plays and the
        // pdf turns to index 10, keeping the same relation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(10, pdf.getCurrentPage());
        assertEquals("9", playing(a, R.id.jcplayer1));
    }

    @Test
    public void stopSendsThePageToMainActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first part stores the index unchanged, 20, where the second part adds 1000.
        open().jumpTo(20);
        c.pause().stop();
        idle();
        assertEquals(20, main.getPreferences(Context.MODE_PRIVATE).getInt("current_page_,main", -1));
    }

    @Test
    public void offlineReaderShowsErrorAndNoPlayer() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, InternetState.isConnected returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        yes(3);
        // Offline, the viewer shows the error toast, creates no player and hides the JcPlayerView.
        assertEquals(a.getString(R.string.error_inter_net), ShadowToast.getTextOfLatestToast());
        assertNull(playing(a, R.id.jcplayer1));
        assertNull(player);
        assertEquals(View.GONE, jc(a, R.id.jcplayer1).getVisibility());
    }
}
