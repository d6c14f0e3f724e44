/*
 * Shows a list of audio tracks titled by surah names and plays them through an embedded player
 * view. onCreate builds a playlist of remote MP3 URLs and hands it to the player, with the
 * activity as its listener. It then builds a RecyclerView adapter over the player's own playlist.
 * Row taps play the chosen entry, and delete taps remove it from both the player and the list.
 * onStop shuts the player down, and every player callback here is left empty.
 */
package com.peldabex.qurantadbrv1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.peldabex.qurantadbrv1.fragments.ThreeFragment2;
import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;

public class HedayatActivity  extends AppCompatActivity implements OnInvalidPathListener, JcPlayerManagerListener {

    private static final String LOG_TAG = ThreeFragment2.class.getSimpleName();
    JcPlayerView jcPlayerView1,jcPlayerView2;
    /**
     * Playlist built in onCreate; its order is the order of the rows in the list.
     */
    private ArrayList<JcAudio> jcAudios;
    private AudioAdapter audioAdapter;
    private RecyclerView recyclerView;
    private Switch aSwitch;
    public PDFView pdfView;
    private int lastpage;
    final String PREFS_NAME = "MyLastPage";
    private ImageButton savebutton;
    private static String dirPath;
    ProgressBar progressBarOne;
    int downloadIdOne;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hedayat);
        getPreferences(Context.MODE_PRIVATE);


//media player
        jcPlayerView1 = findViewById(R.id.jcplayer2);

        recyclerView = findViewById(R.id.recyclerView);


        //adding play list
        jcAudios = new ArrayList<>();

        // Each entry pairs a display title with a remote URL, so playback needs network access
        // when a track starts.
        jcAudios.add(JcAudio.createFromURL("البقرة 1", "https://ia601408.us.archive.org/27/items/Media-way2Allah_1314/mkasd_alswr_w_hdeat_alagzaa_-1_rmdan_1440_-_h1_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("البقرة 2", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/aldrs_alsane_-_slsla_mkasd_alswr_w_hdaeat_laeat_-_swra_albkra_2_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("أل عمران", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alrab3_-_slsla_mkasd_alswr_w_hdaeat_alaeat_-_al_3mran_2_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("النساء", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alkhams_mn_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_alnsaa_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("المائدة", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsads_mn_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_almaeada_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأنعام", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsab3_mn_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_alan3am_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأعراف", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsamn_-_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_ala3raf_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأنفال", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/aldrs_altas3_-_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_alanfal_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("يونس", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alhade_3shr_-_slsla_mkasd_alswr_w_hdaeat_alaeat_-_swra_ewns_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("هود و يوسف", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/aldrs_alsane_3shr_-_slsla_mkasd_alswr_w_hdaeat_alaeat__hwd_-_ewsf__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الرعد و إبراهيم", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsals_3shr_mn_slsla_mkasd_alswr_w_hdaeat_alaeat__alr3d_-_ebrahem__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الحجر والنحل", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alrab3_3shr_-_slsla_mkasd_alswr_w_hdaeat_alhgr_-_alnhl_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الإسراء و الكهف", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_alkhams_3shr_-_mkasd_alswr_whdeat_alagzaa__alesraa_-_alkhf__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("مريم و طه", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsads_3shr_-_slsla_mkasd_alswr_w_hdaeat_alaeat_-_swrte_mrem_-_th_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأنبياء و الحج", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_alsab3_3shr_mn_mkasd_alswr_whdeat_alaeat_swrte__alanbeaa_-_alhg__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("المؤمنون و النور", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_alsamn_3shr_mn_mkasd_alswr_whdeat_alaeat_swrte__almomnwn_-_alnwr_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الفرقان والشعراء", "https://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_altas3_3shr_mn_mkasd_alswr_whdeat_alaeat_swr__alfrkan_-_alsh3raa_-_alnml__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("القصص والعنكبوت", "https://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_al3shrwn_-_slsla_mkasd_alswr_w_hdaeat_alaeat_swrte__alkss_-_al3nkbwt__med.mp3"));

        // Passing this registers the activity as the JcPlayerManagerListener whose callbacks
        // appear further down.
        jcPlayerView1.initPlaylist(jcAudios, this);

        adapterSetup();





    }//OnCreate






    /**
     * Wires the list to the player: a row tap looks up the same index in the player's playlist, so
     * adapter positions and playlist indices must stay aligned.
     */
    protected void adapterSetup() {
        audioAdapter = new AudioAdapter(jcPlayerView1.getMyPlaylist());
        audioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is read from the player's playlist at tap time, so it reflects any
                // earlier removals.
                jcPlayerView1.playAudio(jcPlayerView1.getMyPlaylist().get(position));

            }

            @Override
            public void onSongItemDeleteClicked(int position) {
                // The toast shows the position before removal; removeItem then drops that entry
                // from both the player and the adapter.
                Toast.makeText(HedayatActivity.this, "Delete song at position " + position, Toast.LENGTH_SHORT).show();
                removeItem(position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(audioAdapter);
        // The cast relies on the default RecyclerView animator, DefaultItemAnimator, being a
        // SimpleItemAnimator. Turning change animations off stops rows from cross-fading when they
        // are rebound in place.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


    }

    @Override
    public void onPause() {
        super.onPause();
   }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Killing the player here stops playback whenever the activity leaves the screen, not only
        // when it is destroyed.
        super.onStop();
        jcPlayerView1.kill();

    }



    /**
     * Turns a player status into a 0 to 1 fraction for the adapter. The formula reduces to
     * position / duration: for a duration of 200 and a position of 50, it gives 1 - 150/200 =
     * 0.25.
     */
    private void updateProgress(final JcStatus jcStatus) {
        Log.d("ContentValues", "Song duration = " + jcStatus.getDuration() + "\n song position = " + jcStatus.getCurrentPosition());
        // The player's status can arrive off the main thread, and adapter updates must run on the
        // UI thread, so the work is posted with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float progress = 1 - ((float) (jcStatus.getDuration() - jcStatus.getCurrentPosition()) / (float) jcStatus.getDuration());
                audioAdapter.updateProgress(jcStatus.getJcAudio(), progress);
            }
        });
    }


    /**
     * The invalid-path and player callbacks below are empty, so path errors and playback events
     * leave the list and the UI unchanged.
     */
    @Override
    public void onPathError(JcAudio jcAudio) {

    }

    @Override
    public void onCompletedAudio() {
    }

    @Override
    public void onPaused(JcStatus jcStatus) {
    }

    @Override
    public void onContinueAudio(JcStatus jcStatus) {
    }

    @Override
    public void onPlaying(JcStatus jcStatus) {

    }

    @Override
    public void onTimeChanged(JcStatus jcStatus) {
    }


    @Override
    public void onJcpError(Throwable throwable) {
    }

    @Override
    public void onPreparedAudio(JcStatus jcStatus) {
    }

    @Override
    public void onStopped(JcStatus jcStatus) {
    }

    /**
     * Removes one entry with change animations briefly turned on, then turns them off again so
     * that later in-place rebinds are not animated.
     */
    private void removeItem(int position) {
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(true);
        // The entry must be fetched by index before it is removed, since removing it shifts every
        // later index down by one.
        jcPlayerView1.removeAudio(jcPlayerView1.getMyPlaylist().get(position));
        // Notifying removal at the same position lets the RecyclerView drop only that row and
        // shift the rows below it.
        audioAdapter.notifyItemRemoved(position);
        itemAnimator.setSupportsChangeAnimations(false);
    }
    /**
     * Empty override of the listener's playlist callback; the playlist is set up directly in
     * onCreate instead.
     */
    @Override
    public void initPlaylist(ArrayList<JcAudio> jcAudios) {

    }


}
