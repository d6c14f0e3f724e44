/*
 * Shows one PDF from a set of four in a vertical, swipeable viewer, and can stream page-by-page
 * recitation audio alongside it. onCreateView takes the start page x from the launching intent or
 * the saved state. It loads the first PDF only when all four files are present in the app's root
 * directory, and then asks whether to play audio. A yes opens a reader picker; its callback sets
 * audioon and calls playsound, which uses setURL to build a 307-entry playlist of page URLs,
 * starts playback and fills the recycler list. The fields x, audioon and QuranUrl link these
 * steps, and the lifecycle callbacks read audioon to decide on the player notification and on
 * shutting the player down.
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
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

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
 * Receives the reader choice through Readerselected and player events as the player listener. Of
 * the player callbacks, only onCompletedAudio does any work.
 */
public class TwoFragment extends Fragment implements MitchDialogeFragment.Readerselected, OnInvalidPathListener, JcPlayerManagerListener {
    /**
     * UI components
     */
    public PDFView pdfView;
    private JcPlayerView jcPlayerView;
    private ImageButton savebutton;
    private TextView twofragpage;
    private Switch aSwitch;
    /**
     * Files stuff
     */
    private ArrayList<JcAudio> jcAudios;
    private static String dirPath;
    private CustomDialogFragment1 customDialogFragment1;

    /**
     * Page number of the playlist entry that playsound is building; it becomes both the entry's
     * title and the numeric tail of its URL.
     */
    private int nextpage;
    private int pdfcount;
    /**
     * URL prefix that setURL writes for the current page. It stays null until setURL is called
     * with a reader from 1 to 8, and any other reader number leaves the previous value in place.
     */
    private String QuranUrl;


    /**
     * Recycler view and adapter stuff
     */
    private AudioAdapter twofragaudioAdapter;
    private RecyclerView twofragrecyclerView;

    int downloadIdOne;

    /**
     * progress bar
     */
    ProgressBar progressBarOne;

    final String PREFS_NAME = "MyLastPage";
    private int lastpage;
    /**
     * Every reader callback sets this to x - 1 and passes it to playsound as the one-based
     * playlist position to start from.
     */
    private int currentSound = 0;

    /**
     * Becomes true once a reader is chosen, and goes back to false when the user declines audio or
     * there is no connection. onStop and onDestroyView both read it.
     */
    private boolean audioon = false;

    /**
     * Page index given to the PDF viewer as its default page, and the source of the starting audio
     * entry. It stays 3 when the launching intent has no page_number2 extra.
     */
    private int x = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_two, container, false);

        jcPlayerView = view.findViewById(R.id.jcplayer1);
        jcPlayerView.setVisibility(View.GONE);

        twofragrecyclerView = view.findViewById(R.id.twofragrecyclerView);


        twofragpage = view.findViewById(R.id.twofragpagen);
        twofragpage.setVisibility(View.GONE);


        getActivity().getPreferences(Context.MODE_PRIVATE);
        pdfView = view.findViewById(R.id.pdfView);

        jcAudios = new ArrayList<JcAudio>();

        // The saved "pn" value is used only when the intent also carries page_number2; without
        // that extra, x stays 3 even after a configuration change. A fresh launch with an extra of
        // 10 gives x = 9.
        if (getActivity().getIntent().hasExtra("page_number2")) {
            if (savedInstanceState != null) {
                x = savedInstanceState.getInt("pn");
            } else {
                x = this.getActivity().getIntent().getIntExtra("page_number2", 0) - 1;
            }
        }

        // All four files must exist before anything loads, although only the first is displayed.
        // If any one is missing, the viewer stays empty and audio is never offered.
        final File qurantadbr4one = new File(Utils.getRootDirPath(getContext()) + "/qurantajweed4one.pdf");
        final File qurantadbr4two = new File(Utils.getRootDirPath(getContext()) + "/qurantajweed4two.pdf");
        final File awalmara = new File(Utils.getRootDirPath(getContext()) + "/awalmara.pdf");
        final File almoeen = new File(Utils.getRootDirPath(getContext()) + "/almoeen.pdf");

        if (qurantadbr4one.exists() && qurantadbr4two.exists() && awalmara.exists() && almoeen.exists()) {

            OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
                @Override
                public void onPageChanged(int page, int pageCount) {

                }
            };

            // Raises small start values: an extra of 1 gives x = 0, which becomes 2 here, while
            // values of 3 or more pass through unchanged.
            if (x < 3) {
                x = 2;
            }

            pdfView.fromFile(qurantadbr4one).enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(x)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens

                    .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int i) {
                            // Fits the page width to the view. A view 1080 pixels wide and an
                            // optimal page width of 540 give a zoom of 2.0, and loadPages then
                            // renders the pages at that zoom.
                            float pageWidth = pdfView.getOptimalPageWidth();
                            float screenWidth = pdfView.getWidth();
                            float perfectZoom = screenWidth / pageWidth;

                            pdfView.zoomTo(perfectZoom);

                            pdfView.loadPages();
                        }
                    })
                    .load();


            pdfView.useBestQuality(true);
            pdfView.getKeepScreenOn();


            // A yes does not start playback by itself; it opens the reader picker, and playback
            // begins only when that picker reports a reader. A no just keeps audioon false.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setMessage("هل تريد تشغيل الصوت ؟")
                    .setIcon(R.drawable.icon2)
                    .setTitle(R.string.app_name)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Let the user pick a reader; the choice comes back through Readerselected
                            MitchDialogeFragment mitchDialogeFragment = new MitchDialogeFragment();
                            mitchDialogeFragment.setTargetFragment(TwoFragment.this, 1);
                            mitchDialogeFragment.show(getFragmentManager(), "Mitch");
                        }
                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            audioon = false;
                        }
                    }).show();
            // The dialog's buttons exist only after show(), so their text colour is set after the
            // dialog is displayed.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
        }

        return view;
    }

    /**
     * Builds the page playlist for the chosen reader and starts playing at the given page.
     */
    private void playsound(int start, int what) {
        // With no connection, the player stays hidden and audioon is cleared, so onStop creates no
        // notification and onDestroyView does not kill the player.
        if (!InternetState.isConnected(getContext())) {
            Toast.makeText(getContext(), R.string.error_inter_net, Toast.LENGTH_LONG).show();
            jcPlayerView.setVisibility(View.GONE);
            audioon = false;
        } else {

            jcPlayerView.setVisibility(View.VISIBLE);
            twofragpage.setVisibility(View.VISIBLE);

            // i is incremented before use, so the entries run from page 1 to page 307. setURL must
            // run for each page before the entry is added, so that QuranUrl carries the right zero
            // padding for that page number.
            int i = 0;

            while (i < 307) {
                i = i + 1;
                nextpage = i;

                setURL(i, what);

                jcAudios.add(JcAudio.createFromURL(String.valueOf(nextpage), QuranUrl + nextpage + ".mp3"));


            }

            jcPlayerView.initPlaylist(jcAudios, TwoFragment.this);
            // start is one-based, so entry start - 1 plays. With the default x of 3, start is 2,
            // index 1 plays, and that entry is titled "2".
            jcPlayerView.playAudio(jcPlayerView.getMyPlaylist().get(start - 1));
            // The adapter wraps the player's own playlist, so it can be built only after
            // initPlaylist has run.
            adaptersetup();
        }
    }

    private void adaptersetup() {
        // The recycler shows the same list the player holds, so row positions match playlist
        // indexes one to one.
        twofragaudioAdapter = new AudioAdapter(jcPlayerView.getMyPlaylist());

        twofragaudioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener() {
            @Override
            public void onSongItemDeleteClicked(int position) {

            }

            @Override
            public void onItemClick(int position) {
                jcPlayerView.playAudio(jcPlayerView.getMyPlaylist().get(position));
                // A tap plays the tapped entry and moves the PDF to page index position + 2; for
                // example, row 0, titled "1", shows page index 2.
                pdfView.jumpTo(position + 2);
            }
        });
        LinearLayoutManager audiorecyclerlayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        twofragrecyclerView.setLayoutManager(audiorecyclerlayoutManager);
        twofragrecyclerView.setAdapter(twofragaudioAdapter);

        ((SimpleItemAnimator) twofragrecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Sets only the prefix for page i of reader 1 to 8, padded so that prefix plus page number
     * gives three digits. Page 7 ends in 007, page 42 in 042 and page 150 in 150. playsound then
     * appends the page number and ".mp3".
     */
    private void setURL(int i, int reader) {
        switch (reader) {

            // Each reader case uses the same three ranges: 1 to 9 gets two zeros, 10 to 99 gets
            // one, and 100 and above gets none.
            case 1:
                if (i < 10)
                    QuranUrl = "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page00";
                if (i < 100 && i > 9)
                    QuranUrl = "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page0";
                if (i > 99)
                    QuranUrl = "http://www.everyayah.com/data/Minshawy_Murattal_128kbps/PageMp3s/Page";
                break;
            case 2:
                if (i < 10)
                    QuranUrl = "https://ia903007.us.archive.org/8/items/Quran4u_AlHussary_Pages/00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://ia903007.us.archive.org/8/items/Quran4u_AlHussary_Pages/0";
                if (i > 99)
                    QuranUrl = "https://ia903007.us.archive.org/8/items/Quran4u_AlHussary_Pages/";
                break;
            case 3:
                if (i < 10)
                    QuranUrl = "https://ia800405.us.archive.org/22/items/rabieaaa2030_yahoo_0016666/00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://ia800405.us.archive.org/22/items/rabieaaa2030_yahoo_0016666/0";
                if (i > 99)
                    QuranUrl = "https://ia800405.us.archive.org/22/items/rabieaaa2030_yahoo_0016666/";
                break;
            case 4:
                if (i < 10)
                    QuranUrl = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page0";
                if (i > 99)
                    QuranUrl = "https://ia800900.us.archive.org/12/items/quran-by--mashary-al3afasy---128-kb----604-part-full-quran-604-page--safahat-mp3_701/Page";
                break;
            case 5:
                if (i < 10)
                    QuranUrl = "https://ia600901.us.archive.org/23/items/quran-by--maher-alm3eaqli---128-kb----604-part-full-quran-604-page--safahat-mp3_667/Page00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://ia600901.us.archive.org/23/items/quran-by--maher-alm3eaqli---128-kb----604-part-full-quran-604-page--safahat-mp3_667/Page0";
                if (i > 99)
                    QuranUrl = "https://ia600901.us.archive.org/23/items/quran-by--maher-alm3eaqli---128-kb----604-part-full-quran-604-page--safahat-mp3_667/Page";
                break;
            case 6:
                if (i < 10)
                    QuranUrl = "https://archive.org/download/quran-by--sa3d-alghamdi--40--kb----604-part-full-quran-604-page--safahat-mp3_564/Page00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://archive.org/download/quran-by--sa3d-alghamdi--40--kb----604-part-full-quran-604-page--safahat-mp3_564/Page0";
                if (i > 99)
                    QuranUrl = "https://archive.org/download/quran-by--sa3d-alghamdi--40--kb----604-part-full-quran-604-page--safahat-mp3_564/Page";
                break;
            case 7:
                if (i < 10)
                    QuranUrl = "https://ia801901.us.archive.org/28/items/alminshawi_________604___part___teacher___page__mp3__quran__full/00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://ia801901.us.archive.org/28/items/alminshawi_________604___part___teacher___page__mp3__quran__full/0";
                if (i > 99)
                    QuranUrl = "https://ia801901.us.archive.org/28/items/alminshawi_________604___part___teacher___page__mp3__quran__full/";
                break;
            case 8:
                if (i < 10)
                    QuranUrl = "https://ia800107.us.archive.org/13/items/mo3lm-7sri-P/00";
                if (i < 100 && i > 9)
                    QuranUrl = "https://ia800107.us.archive.org/13/items/mo3lm-7sri-P/0";
                if (i > 99)
                    QuranUrl = "https://ia800107.us.archive.org/13/items/mo3lm-7sri-P/";
                break;
            default:
                break;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // Stores the current page under "pn". onCreateView reads it back only when the intent
        // carries page_number2.
        outstate.putInt("pn", pdfView.getCurrentPage());
    }


    @Override
    public void onStop() {
        super.onStop();
        // A player notification is created only when a reader was chosen, so declining audio
        // leaves the player untouched.
        if (audioon) {
            jcPlayerView.createNotification(R.drawable.icon2);
        }
        // Sends the current page as a local broadcast with action page_broadcast and extra
        // savedpage_broad, so a receiver inside the app can record the last page read.
        int savedpage = pdfView.getCurrentPage();
        Intent broadcastIntent = new Intent("page_broadcast");
        broadcastIntent.putExtra("savedpage_broad", savedpage);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcastIntent);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the check in onStop: the player is killed only when audio was started, which
        // also tears down the notification path opened by onStop.
        if (audioon) {
            jcPlayerView.kill();
        }
    }





    @Override
    public void menshawyclicked() {
        // Each reader callback follows the same pattern, passing a reader number from 1 to 8 that
        // matches a case in setURL. With x = 10, start is 9, entry index 8 plays, and that entry
        // is titled "9".
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 1);
    }

    @Override
    public void hosaryclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 2);
    }

    @Override
    public void abedelbasetclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 3);
    }

    @Override
    public void msharyclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 4);
    }

    @Override
    public void almeaqqllyclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 5);
    }

    @Override
    public void alghamdyclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 6);
    }
    @Override
    public void moalemmensahwyclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 7);
    }

    @Override
    public void moalemhosaryclicked() {
        audioon = true;
        currentSound = x - 1;
        playsound(currentSound, 8);
    }

    @Override
    public void onPathError(JcAudio jcAudio) {

    }


    @Override
    public void onCompletedAudio() {
        // When one page's audio ends, the PDF moves forward one page, which keeps the view in step
        // as the player moves through the playlist.
        pdfView.jumpTo(pdfView.getCurrentPage() + 1);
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
    public void onStopped(JcStatus jcStatus) {

    }

    @Override
    public void onJcpError(Throwable throwable) {

    }

    @Override
    public void initPlaylist(ArrayList<JcAudio> jcAudios) {

    }

    @Override
    public void onPreparedAudio(JcStatus jcStatus) {

    }

}
