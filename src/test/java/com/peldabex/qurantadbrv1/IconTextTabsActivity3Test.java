/*
 * Checks the tafsir viewer opened with 150: its prompt, the 605-entry tafsir playlist and the
 * track it plays, the first-page case, and the lectures tab's play and delete.
 */
package com.peldabex.qurantadbrv1;

import static com.peldabex.qurantadbrv1.ViewerFixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconTextTabsActivity3Test {
    static final String TAFSEER = "https://ia801000.us.archive.org/23/items/alfirdwsiy201hgggggggggggggggggggggggggggggggg5455468795865345_gmail_004/";
    IconTextTabsActivity3 a;

    @Before
    public void open() throws Exception {
        setUp(null);
        a = start(IconTextTabsActivity3.class, 150).get();
    }

    @Test
    public void yesPlaysTheTafsirOfThePage() {
        // Opened with 150, the pdf sits at index 149, and the assertions below expect track 148,
        // one below the index.
        assertEquals(149, ((PDFView) a.findViewById(R.id.pdfView)).getCurrentPage());
        assertEquals("هل تريد تشغيل التفسير الصوتي؟", shadowOf(dialog()).getMessage().toString());
        // Answers the prompt with -1 rather than a reader index, unlike the reader tests.
        yes(-1);
        List<JcAudio> list = jc(a, R.id.Tafserjcplayer).getMyPlaylist();
        // Index i holds track i + 1, padded to three digits. Indexes 99 to 571 (tracks 100 to 572)
        // carry six encoded spaces before .mp3, so track 148 has them and track 573 does not.
        assertEquals(605, list.size());
        assertEquals(TAFSEER + "007.mp3", list.get(6).getPath());
        assertEquals(TAFSEER + "099.mp3", list.get(98).getPath());
        assertEquals(TAFSEER + "100%20%20%20%20%20%20.mp3", list.get(99).getPath());
        assertEquals(TAFSEER + "572%20%20%20%20%20%20.mp3", list.get(571).getPath());
        assertEquals(TAFSEER + "573.mp3", list.get(572).getPath());
        assertEquals("148", playing(a, R.id.Tafserjcplayer));
        assertEquals(DataSource.toDataSource(TAFSEER + "148%20%20%20%20%20%20.mp3"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void firstPageOpensAtTheFirstTafsirTrack() {
        IconTextTabsActivity3 first = start(IconTextTabsActivity3.class, 1).get();
        yes(-1);
        // Opening with 1 does not follow the index-minus-one rule of page 150: the assertions
        // expect track 1 and pdf index 2.
        assertEquals("1", playing(first, R.id.Tafserjcplayer));
        assertEquals(2, ((PDFView) first.findViewById(R.id.pdfView)).getCurrentPage());
    }

    @Test
    public void lectureTabPlaysAndDeletes() {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(18, list.getAdapter().getItemCount());
        // Mirrors HedayatActivityTest: row 2 plays, and deleting row 0 leaves 17 rows with the
        // former second lecture at index 0.
        tap(a, R.id.recyclerView, 2, 0);
        assertEquals("ألعمران", playing(a, R.id.jcplayer2));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        tap(a, R.id.recyclerView, 0, R.id.audio_delete);
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("البقرة 2", jc(a, R.id.jcplayer2).getMyPlaylist().get(0).getTitle());
    }
}
