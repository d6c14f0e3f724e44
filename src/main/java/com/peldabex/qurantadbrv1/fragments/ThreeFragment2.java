/*
 * Shows a fixed playlist of 18 streamed lecture recordings in a list beside a single player.
 * onCreateView builds the tracks in a set order, hands them to jcPlayerView1 without a manager
 * listener, then binds a RecyclerView adapter to the player's playlist so row positions match
 * track positions. Tapping a row plays that track; the delete action removes it from both the
 * player and the list. Playback pauses when the fragment stops and the player is killed when its
 * view is destroyed.
 */
package com.peldabex.qurantadbrv1.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.peldabex.qurantadbrv1.AudioAdapter;
import com.peldabex.qurantadbrv1.R;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;

/**
 * Keeps no state across view recreation; jcPlayerView1, jcAudios, the adapter and recyclerView are
 * all reassigned in onCreateView.
 */
public class ThreeFragment2 extends Fragment{

    private static final String LOG_TAG = ThreeFragment2.class.getSimpleName();
    final String PREFS_NAME = "MyLastPage";
    private AudioAdapter audioAdapter;
    /**
     * jcPlayerView1 is the player found in the layout and the one every method here works on.
     */
    JcPlayerView jcPlayerView1,jcPlayerView2;

    private ArrayList<JcAudio> jcAudios;

    public PDFView pdfView;
    private  int lastpage;

    private ImageButton savebutton;
    private Switch aSwitch;


    private RecyclerView recyclerView;




    ProgressBar progressBarOne;
    int downloadIdOne;
    private static String dirPath;





    public ThreeFragment2() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three2, container, false);
        getActivity().getPreferences(Context.MODE_PRIVATE);
        jcPlayerView1 = view.findViewById(R.id.jcplayer2);
        recyclerView = view.findViewById(R.id.recyclerView);
        jcAudios = new ArrayList<>();



        // Each add fixes a track's position; the adapter and the click handlers rely on this
        // order, so inserting a track shifts every later position.
        jcAudios.add(JcAudio.createFromURL("البقرة 1", "http://ia601408.us.archive.org/27/items/Media-way2Allah_1314/mkasd_alswr_w_hdeat_alagzaa_-1_rmdan_1440_-_h1_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("البقرة 2", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/aldrs_alsane_-_slsla_mkasd_alswr_w_hdaeat_laeat_-_swra_albkra_2_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("ألعمران", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alrab3_-_slsla_mkasd_alswr_w_hdaeat_alaeat_-_al_3mran_2_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("النساء", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alkhams_mn_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_alnsaa_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("المائدة", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsads_mn_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_almaeada_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأنعام", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsab3_mn_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_alan3am_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأعراف", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsamn_-_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_ala3raf_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأنفال", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/aldrs_altas3_-_slsla_mkasd_alswr_w_hdaeat_alaeat_swra_alanfal_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("يونس", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alhade_3shr_-_slsla_mkasd_alswr_w_hdaeat_alaeat_-_swra_ewns_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("هود و يوسف", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/aldrs_alsane_3shr_-_slsla_mkasd_alswr_w_hdaeat_alaeat__hwd_-_ewsf__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الرعد و إبراهيم", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsals_3shr_mn_slsla_mkasd_alswr_w_hdaeat_alaeat__alr3d_-_ebrahem__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الحجر والنحل", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alrab3_3shr_-_slsla_mkasd_alswr_w_hdaeat_alhgr_-_alnhl_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الإسراء و الكهف", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_alkhams_3shr_-_mkasd_alswr_whdeat_alagzaa__alesraa_-_alkhf__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("مريم و طه", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_alsads_3shr_-_slsla_mkasd_alswr_w_hdaeat_alaeat_-_swrte_mrem_-_th_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الأنبياء و الحج", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_alsab3_3shr_mn_mkasd_alswr_whdeat_alaeat_swrte__alanbeaa_-_alhg__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("المؤمنون و النور", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_alsamn_3shr_mn_mkasd_alswr_whdeat_alaeat_swrte__almomnwn_-_alnwr_med.mp3"));
        jcAudios.add(JcAudio.createFromURL("الفرقان والشعراء", "http://ia801408.us.archive.org/27/items/Media-way2Allah_1314/almgls_altas3_3shr_mn_mkasd_alswr_whdeat_alaeat_swr__alfrkan_-_alsh3raa_-_alnml__med.mp3"));
        jcAudios.add(JcAudio.createFromURL("القصص والعنكبوت", "http://ia801403.us.archive.org/33/items/Media-way2Allah_1313/aldrs_al3shrwn_-_slsla_mkasd_alswr_w_hdaeat_alaeat_swrte__alkss_-_al3nkbwt__med.mp3"));

        // No manager listener is passed, so player status callbacks are not routed to this
        // fragment.
        jcPlayerView1.initPlaylist(jcAudios, null);
        // adapterSetup reads the playlist that initPlaylist just set, so the two calls must stay
        // in this order.
        adapterSetup();


        return view;
    }

    protected void adapterSetup() {

        // Wraps the player's playlist so each row position maps to the track at that position.
        audioAdapter = new AudioAdapter(jcPlayerView1.getMyPlaylist());
        audioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // Plays the track at the tapped row's position, looked up in the player's current
                // playlist.
                jcPlayerView1.playAudio(jcPlayerView1.getMyPlaylist().get(position));
            }
            @Override
            public void onSongItemDeleteClicked(int position)
            {
                // Shows a short toast naming the position before removeItem drops that row.
                Toast.makeText(getContext(), "Delete song at position " + position, Toast.LENGTH_SHORT).show();
                removeItem(position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(audioAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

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
        super.onStop();
        // Pausing on stop keeps audio from continuing after the fragment leaves the screen;
        // onDestroyView later releases the player.
        jcPlayerView1.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // jcPlayerView1 is set in every onCreateView, so it is always present here.
        jcPlayerView1.kill();

    }



    /**
     * Turns a status into a played fraction: 1 - (duration - position) / duration, which equals
     * position / duration. For example, a duration of 200000 and a position of 50000 give 1 -
     * 150000 / 200000 = 0.25. The division is in float, so a duration of 0 with position 0 yields
     * NaN instead of an exception.
     */
    private void updateProgress(final JcStatus jcStatus) {
        Log.d("ContentValues",
                "Song duration = " + jcStatus.getDuration() + "\n song position = " + jcStatus.getCurrentPosition());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float currentPosition = 1.0f - ((float) (jcStatus.getDuration() - jcStatus.getCurrentPosition()) / (float) jcStatus.getDuration());
                audioAdapter.updateProgress(jcStatus.getJcAudio(), currentPosition);
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
    }

    /**
     * Turns change animations on only for this removal and off again afterwards, restoring the
     * setting made in adapterSetup. The track is removed from the player before the adapter is
     * notified at the same position.
     */
    private void removeItem(int position)
    {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
        jcPlayerView1.removeAudio(jcPlayerView1.getMyPlaylist().get(position));
        audioAdapter.notifyItemRemoved(position);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

}
