/*
 * Shows a PDF kept in the app's root directory, opened at a page chosen by the launching intent,
 * and can play per-page recitation audio beside it. onCreateView loads the PDF and asks in a
 * dialog whether to play sound. A yes opens a reader picker with this fragment as its target, and
 * the Readerselected callbacks here set audioon and call playsound with a reader id. playsound
 * uses setURL to build a 300-track streaming playlist, starts the track for the opening page and
 * fills a RecyclerView through adaptersetup. The page index x and the audioon flag are shared
 * across these steps, and onStop and onDestroyView read audioon.
 */
package com.peldabex.qurantadbrv1.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.peldabex.qurantadbrv1.AudioAdapter;
import com.peldabex.qurantadbrv1.R;
import com.peldabex.qurantadbrv1.utils.InternetState;
import com.peldabex.qurantadbrv1.utils.Utils;
import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements the reader-picker callback interface so the picker can report a choice, and the
 * player's listener interfaces so playback events reach this fragment.
 */
public class TwoFragment2 extends Fragment implements
        MitchDialogeFragment.Readerselected,
        OnInvalidPathListener,
        JcPlayerManagerListener {
    public PDFView pdfView;
    final String PREFS_NAME = "MyLastPage";
    private int lastpage;
    /**
     * Zero-based PDF page the fragment opened at. It is set only in onCreateView and is the base
     * for every reader's starting track.
     */
    private int x;
    private int pdfcount;
    /**
     * Track number of the opening page, always x + 305 when set by a reader callback.
     */
    private int currentSound = 0;
    private Switch aSwitch;
    private int nextpage;
    private TextView twofragpage;
    private JcPlayerView jcPlayerView;
    private RecyclerView twofragrecyclerView;
    /**
     * URL prefix written by setURL and read in the playlist loop right after each call.
     */
    private String QuranUrl;
    private ArrayList<JcAudio> jcAudios;
    private AudioAdapter twofragaudioAdapter;
    private ImageButton savebutton;
    private ImageButton play_button;
    /**
     * True once a reader was picked and playback was not abandoned for lack of a connection. It
     * decides whether onStop posts a notification and whether onDestroyView kills the player.
     */
    private boolean audioon = false;

    int downloadIdOne;
    public int xvx;
    ProgressBar progressBarOne;
    private static String dirPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the Layout of the fragment
        View view = inflater.inflate(
                R.layout.fragment_two, container, false);



        jcPlayerView = view.findViewById(R.id.jcplayer1);
        jcPlayerView.setVisibility(View.GONE);
        jcAudios = new ArrayList<>();
        twofragrecyclerView = view.findViewById(R.id.twofragrecyclerView);
        twofragpage = view.findViewById(R.id.twofragpagen);
        twofragpage.setVisibility(View.GONE);



        getActivity().getPreferences(Context.MODE_PRIVATE);
        pdfView = view.findViewById(R.id.pdfView);


        // Without the page_number2 extra, the view is returned with no PDF loaded and no audio
        // dialog.
        if (getActivity().getIntent().hasExtra("page_number2")) {
            // The saved "pn" value is already zero-based, because onSaveInstanceState stores
            // pdfView.getCurrentPage(). The intent extra is one-based, so it is lowered by one.
            // For example, an extra of 7 gives x = 6, and a restored "pn" of 6 also gives x = 6.
            if (savedInstanceState != null) {
                x = savedInstanceState.getInt("pn");
            } else {
                x = getActivity().getIntent().getIntExtra("page_number2", 0) - 1;
            }

            File qurantadbr4two = new File(Utils.getRootDirPath(getContext()) + "/qurantajweed4two.pdf");
            File qurantadbr4one = new File(Utils.getRootDirPath(getContext()) + "/qurantajweed4one.pdf");
            File awalmara = new File(Utils.getRootDirPath(getContext()) + "/awalmara.pdf");
            File almoeen = new File(Utils.getRootDirPath(getContext()) + "/almoeen.pdf");

            // The PDF and the audio dialog are set up only when all four files exist; if any one
            // is missing, nothing is loaded.
            if (qurantadbr4two.exists() && qurantadbr4one.exists() && awalmara.exists() && almoeen.exists()) {

                // Registered with the PDF view but empty, so page changes trigger no work here.
                OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                    }
                };

                pdfView. fromFile(qurantadbr4two)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(x)
                        .enableAntialiasing(true)
                        .enableAnnotationRendering(true)
                        .onPageChange(pageChangeListener)
                        .onLoad(new OnLoadCompleteListener() {
                            public void loadComplete(int nbPages) {
                                // Scales the page to fill the view width. For example, a view 1080
                                // wide and an optimal page width of 540 give a zoom of 2.0.
                                float optimalWidth = pdfView.getOptimalPageWidth();
                                float widthScreen = pdfView.getWidth();
                                float currentZoom = widthScreen / optimalWidth;
                                pdfView.zoomTo(currentZoom);
                                pdfView.loadPages();
                            }
                        })
                        .load();

                pdfView.useBestQuality(true);
                pdfView.getKeepScreenOn();

                // A yes opens the reader picker, which is shown with this fragment as its target
                // and request code 1. A no leaves audioon false.
                AlertDialog alertdialog = new AlertDialog.Builder(getContext())
                        .setMessage("هل تريد تشغيل الصوت ؟")
                        .setIcon(R.drawable.icon2)
                        .setTitle(R.string.app_name)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                MitchDialogeFragment mychoice = new MitchDialogeFragment();
                                mychoice.setTargetFragment(TwoFragment2.this, 1);
                                mychoice.show(getFragmentManager(), "Mitch");

                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked Cancel button
                                audioon = false;
                            }
                        })

                        .show();
                // AlertDialog creates its buttons only once shown, so these lookups must follow
                // show(); called earlier, getButton returns null and setTextColor would throw.
                Button pbutton = alertdialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nbutton = alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                pbutton.setTextColor(getResources().getColor(R.color.black));
                nbutton.setTextColor(getResources().getColor(R.color.black));

            }
        }

        return view;
    }



    /**
     * Plays the track for pagenumber using reader id. With a connection, it rebuilds the playlist,
     * starts that track and binds the list view. Without one, it hides the player, clears audioon
     * and shows an error toast.
     */
    private void playsound(final int pagenumber, int id) {
        if (InternetState.isConnected(getContext())) {
            jcPlayerView.setVisibility(View.VISIBLE);
            twofragpage.setVisibility(View.VISIBLE);

            // Builds 300 tracks numbered 305 through 604. Each is titled with its number and
            // points at QuranUrl plus the number plus ".mp3". A reader picked earlier leaves its
            // tracks in the list, so they are cleared first.
            jcAudios.clear();
            for (int i = 0; i < 300; i++) {
                nextpage = 305 + i;
                setURL(nextpage, id);
                jcAudios.add(JcAudio.createFromURL(String.valueOf(nextpage), QuranUrl + nextpage + ".mp3"));

            }
            // Passing this as listener routes playback events, such as track completion, to the
            // callbacks below.
            jcPlayerView.initPlaylist(jcAudios, this);
            // The playlist index is pagenumber - 305, so pagenumber must lie in 305..604. For
            // example, 310 plays index 5, and a value outside that range makes get() throw.
            jcPlayerView.playAudio(jcPlayerView.getMyPlaylist().get(pagenumber - 305));
            // The list is rebuilt from the fresh playlist, so its rows follow the order of
            // jcAudios.
            adaptersetup();

        } else {
            // A player started by an earlier reader is released here, since the flag is cleared
            // and onStop and onDestroyView then skip the notification and kill().
            jcPlayerView.kill();
            audioon = false;
            jcPlayerView.setVisibility(View.GONE);
            twofragpage.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.error_inter_net, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Binds the player's playlist to the RecyclerView so tapping a row plays that track.
     */
    private void adaptersetup() {

        twofragaudioAdapter = new AudioAdapter(jcPlayerView.getMyPlaylist());
        twofragaudioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Row position i is track 305 + i. Jumping the PDF to page index i matches the
                // mapping x = page - 305 used by the reader callbacks. For example, row 5 plays
                // track 310 and shows page index 5.
                jcPlayerView.playAudio(jcPlayerView.getMyPlaylist().get(position));
                pdfView.jumpTo(position);

            }

            @Override
            public void onSongItemDeleteClicked(int position) {
            }


        });

        // A vertical, non-reversed list, one row per track.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        twofragrecyclerView.setLayoutManager(layoutManager);
        twofragrecyclerView.setAdapter(twofragaudioAdapter);
        ((SimpleItemAnimator) twofragrecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Picks the URL prefix for reader id and pads the number to three digits: 7 becomes the "00"
     * prefix plus 7, 42 the "0" prefix plus 42, and 305 uses the bare prefix. An id outside 1..8
     * leaves QuranUrl as it was.
     */
    private void setURL(int page, int id) {


        // Each case sets the prefix by three independent range checks, and exactly one matches for
        // any page of 0 or more. playsound always passes 305 or higher, so only the last check of
        // each case matches from this file.
        switch (id) {

            case 1:

                if (page < 10)
                    QuranUrl = "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page00";
                if (page < 100 && page > 9)
                    QuranUrl = "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page0";
                if (page > 99)
                    QuranUrl = "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page";
                break;

            case 2:

                if (page < 10)
                    QuranUrl = "https://ia903007.us.archive.org/8/items/Quran4u_AlHussary_Pages/00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://ia903007.us.archive.org/8/items/Quran4u_AlHussary_Pages/0";
                if (page > 99)
                    QuranUrl = "https://ia903007.us.archive.org/8/items/Quran4u_AlHussary_Pages/";

                break;
            case 3:

                if (page < 10)
                    QuranUrl = "https://ia800405.us.archive.org/22/items/rabieaaa2030_yahoo_0016666/00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://ia800405.us.archive.org/22/items/rabieaaa2030_yahoo_0016666/0";
                if (page > 99)
                    QuranUrl = "https://ia800405.us.archive.org/22/items/rabieaaa2030_yahoo_0016666/";

                break;
            case 4:

                if (page < 10)
                    QuranUrl = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page0";
                if (page > 99)
                    QuranUrl = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page";

                break;
            case 5:

                if (page < 10)
                    QuranUrl = "https://ia600901.us.archive.org/23/items/quran-by--maher-alm3eaqli---128-kb----604-part-full-quran-604-page--safahat-mp3_667/Page00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://ia600901.us.archive.org/23/items/quran-by--maher-alm3eaqli---128-kb----604-part-full-quran-604-page--safahat-mp3_667/Page0";
                if (page > 99)
                    QuranUrl = "https://ia600901.us.archive.org/23/items/quran-by--maher-alm3eaqli---128-kb----604-part-full-quran-604-page--safahat-mp3_667/Page";

                break;

            case 6:

                if (page < 10)
                    QuranUrl = "https://archive.org/download/quran-by--sa3d-alghamdi--40--kb----604-part-full-quran-604-page--safahat-mp3_564/Page00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://archive.org/download/quran-by--sa3d-alghamdi--40--kb----604-part-full-quran-604-page--safahat-mp3_564/Page0";
                if (page > 99)
                    QuranUrl = "https://archive.org/download/quran-by--sa3d-alghamdi--40--kb----604-part-full-quran-604-page--safahat-mp3_564/Page";

                break;

            case 7:

                if (page < 10)
                    QuranUrl = "https://ia801901.us.archive.org/28/items/alminshawi_________604___part___teacher___page__mp3__quran__full/00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://ia801901.us.archive.org/28/items/alminshawi_________604___part___teacher___page__mp3__quran__full/0";
                if (page > 99)
                    QuranUrl = "https://ia801901.us.archive.org/28/items/alminshawi_________604___part___teacher___page__mp3__quran__full/";

                break;
            case 8:

                if (page < 10)
                    QuranUrl = "https://ia800107.us.archive.org/13/items/mo3lm-7sri-P/00";
                if (page < 100 && page > 9)
                    QuranUrl = "https://ia800107.us.archive.org/13/items/mo3lm-7sri-P/0";
                if (page > 99)
                    QuranUrl = "https://ia800107.us.archive.org/13/items/mo3lm-7sri-P/";

                break;

        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

        // A notification is posted only when a reader was chosen and a connection was available.
        if (audioon) {

            jcPlayerView.createNotification(R.drawable.icon2);
        }

        // The broadcast carries the zero-based current page plus 1000. For example, page index 12
        // is sent as 1012 under the key savedpage_broad.
        int currentpage2 = pdfView.getCurrentPage() + 1000;

        Intent intent = new Intent("page_broadcast");
        intent.putExtra("savedpage_broad", currentpage2);
        // A local broadcast, so only receivers registered in this app with LocalBroadcastManager
        // get it.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is killed only when audio was started. A player dropped for lack of a
        // connection was already killed in playsound.
        if (audioon) {
            jcPlayerView.kill();
        }
    }

    /**
     * Of the player callbacks, only onCompletedAudio does any work; the others and the path-error
     * and playlist hooks are empty.
     */
    @Override
    public void onPreparedAudio(@NonNull JcStatus jcStatus) {


    }

    @Override
    public void onCompletedAudio() {
        // Advances the PDF one page when a track ends, keeping the shown page in step with the
        // recitation.
        pdfView.jumpTo(pdfView.getCurrentPage() + 1);

    }

    @Override
    public void onPaused(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onContinueAudio(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onPlaying(@NonNull JcStatus jcStatus) {


    }

    @Override
    public void onTimeChanged(@NonNull JcStatus jcStatus) {


    }

    @Override
    public void onStopped(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onJcpError(@NonNull Throwable throwable) {


    }

    @Override
    public void onPathError(@NonNull JcAudio jcAudio) {
    }

    @Override
    public void initPlaylist(@NonNull ArrayList<JcAudio> jcAudios) {

    }

    /**
     * Each reader callback sets audioon before playsound, which may clear it again when offline.
     * Each one starts at track x + 305, so opening at page index 0 starts track 305. The only
     * difference between them is the reader id, 1 to 8 in declaration order, passed on to setURL.
     */
    @Override
    public void menshawyclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 1);

    }

    @Override
    public void hosaryclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 2);


    }

    @Override
    public void abedelbasetclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 3);

    }

    @Override
    public void msharyclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 4);

    }

    @Override
    public void almeaqqllyclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 5);

    }

    @Override
    public void alghamdyclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 6);

    }

    @Override
    public void moalemmensahwyclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 7);

    }

    @Override
    public void moalemhosaryclicked() {
        audioon = true;
        currentSound = x + 305;
        playsound(currentSound, 8);

    }

    /**
     * Shows the same yes/no dialog as onCreateView, with the same button colouring, so a reader
     * can be picked again after the fragment is shown. It does not depend on the PDF files
     * existing.
     */
    public void play(View view) {


        AlertDialog alertdialog = new AlertDialog.Builder(getContext())
                .setMessage("هل تريد تشغيل الصوت ؟")
                .setIcon(R.drawable.icon2)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        MitchDialogeFragment mychoice = new MitchDialogeFragment();
                        mychoice.setTargetFragment(TwoFragment2.this, 1);
                        mychoice.show(getFragmentManager(), "Mitch");

                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked Cancel button
                        audioon = false;
                    }
                })

                .show();
        // As in onCreateView, the buttons are read only after show(), when they exist.
        Button pbutton = alertdialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button nbutton = alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        pbutton.setTextColor(getResources().getColor(R.color.black));
        nbutton.setTextColor(getResources().getColor(R.color.black));

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Stored zero-based under "pn", the key onCreateView reads back into x on recreation.
        savedInstanceState.putInt("pn", pdfView.getCurrentPage());
    }


}
