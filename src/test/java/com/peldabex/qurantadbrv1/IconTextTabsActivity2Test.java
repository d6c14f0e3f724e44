/*
 * Checks the second-part viewer: its reader playlist, how pdf indexes map to track numbers,
 * switching readers through a new prompt, the page reported to MainActivity, and the missing-PDF
 * case. The assertions pin the mapping as track = 305 + pdf index.
 */
package com.peldabex.qurantadbrv1;

import static com.peldabex.qurantadbrv1.ViewerFixtures.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.example.jean.jcplayer.model.JcAudio;
import com.github.barteksc.pdfviewer.PDFView;
import com.peldabex.qurantadbrv1.fragments.TwoFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconTextTabsActivity2Test {
    static final String MISHARY = IconTextTabsActivityTest.MISHARY;

    /**
     * Opens the viewer with 10 and expects pdf index 9, since PDFView counts pages from zero.
     * reader is the index answered in the reader list; 3 is msharyclicked and 0 is menshawyclicked
     * in the picker's order.
     */
    private IconTextTabsActivity2 readAt10(int reader) throws Exception {
        setUp(null);
        IconTextTabsActivity2 a = start(IconTextTabsActivity2.class, 10).get();
        assertEquals(9, ((PDFView) a.findViewById(R.id.pdfView)).getCurrentPage());
        yes(reader);
        return a;
    }

    @Test
    public void readerPlaysTheTrackOfThePage() throws Exception {
        IconTextTabsActivity2 a = readAt10(3);
        List<JcAudio> list = jc(a, R.id.jcplayer1).getMyPlaylist();
        // Tracks 305 to 604 make 604 - 305 + 1 = 300 entries, so index 299 holds track 604.
        assertEquals(300, list.size());
        assertEquals("305", list.get(0).getTitle());
        assertEquals(MISHARY + "305.mp3", list.get(0).getPath());
        assertEquals(MISHARY + "604.mp3", list.get(299).getPath());
        // pdf index 9 gives track 305 + 9 = 314, which is playlist index 9.
        assertEquals("314", playing(a, R.id.jcplayer1));
        assertEquals(DataSource.toDataSource(MISHARY + "314.mp3"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void minshawyUsesTheSameOffsetAsTheOthers() throws Exception {
        // Reader 0 keeps the same track 314 for pdf index 9, even though its URLs follow a
        // different naming pattern.
        IconTextTabsActivity2 a = readAt10(0);
        assertEquals("314", playing(a, R.id.jcplayer1));
        assertEquals(DataSource.toDataSource(
                "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page314.mp3"), player.getDataSource());
    }

    @Test
    public void playPromptAgainSwitchesToTheNewReader() throws Exception {
        IconTextTabsActivity2 a = readAt10(3);
        TwoFragment2 fragment = (TwoFragment2) a.getSupportFragmentManager().getFragments().get(0);
        // Calling play again shows the prompt anew. Answering with reader 0 must rebuild all 300
        // entries for that reader and stay on track 314.
        fragment.play(null);
        idle();
        yes(0);
        List<JcAudio> list = jc(a, R.id.jcplayer1).getMyPlaylist();
        assertEquals(300, list.size());
        assertEquals("http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page305.mp3", list.get(0).getPath());
        assertEquals(DataSource.toDataSource(
                "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page314.mp3"), player.getDataSource());
    }

    @Test
    public void stopSendsThePagePlus1000ToMainActivity() throws Exception {
        setUp(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<IconTextTabsActivity2> c = start(IconTextTabsActivity2.class, 10);
        ((PDFView) c.get().findViewById(R.id.pdfView)).jumpTo(20);
        c.pause().stop();
        idle();
        assertEquals(1020, main.getPreferences(Context.MODE_PRIVATE).getInt("current_page_,main", -1));
    }

    @Test
    public void missingPdfShowsNothing() throws Exception {
        // With this file name passed to setUp, the test expects no prompt dialog and a PDFView
        // with 0 pages.
        setUp("awalmara.pdf");
        IconTextTabsActivity2 a = start(IconTextTabsActivity2.class, 10).get();
        assertNull(dialog());
        assertEquals(0, ((PDFView) a.findViewById(R.id.pdfView)).getPageCount());
    }
}
