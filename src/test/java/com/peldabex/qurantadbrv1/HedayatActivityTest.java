/*
 * Checks HedayatActivity's lecture list: it has 18 rows, a row tap plays that row's playlist
 * entry, delete removes a row, and stopping the activity ends playback. open prepares the fixtures
 * and starts a fresh activity before each test.
 */
package com.peldabex.qurantadbrv1;

import static com.peldabex.qurantadbrv1.ViewerFixtures.*;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HedayatActivityTest {
    ActivityController<HedayatActivity> c;
    HedayatActivity a;

    @Before
    public void open() throws Exception {
        setUp(null);
        c = start(HedayatActivity.class, null);
        a = c.get();
    }

    @Test
    public void tapPlaysThatLecture() {
        assertEquals(18, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Row 2 is the third entry, so the expected data source is playlist entry 2's path.
        tap(a, R.id.recyclerView, 2, 0);
        assertEquals("أل عمران", playing(a, R.id.jcplayer2));
        assertEquals(DataSource.toDataSource(jc(a, R.id.jcplayer2).getMyPlaylist().get(2).getPath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void deleteRemovesTheLecture() {
        // Deleting row 0 shifts the rest up, so the former second lecture now sits at index 0 and
        // 17 rows remain.
        tap(a, R.id.recyclerView, 0, R.id.audio_delete);
        assertEquals(17, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("البقرة 2", jc(a, R.id.jcplayer2).getMyPlaylist().get(0).getTitle());
    }

    @Test
    public void stopKillsThePlayer() {
        tap(a, R.id.recyclerView, 2, 0);
        // Pausing and then stopping mirrors leaving the screen. Afterwards nothing is playing and
        // the player is in END, the state after release.
        c.pause().stop();
        assertNull(playing(a, R.id.jcplayer2));
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
