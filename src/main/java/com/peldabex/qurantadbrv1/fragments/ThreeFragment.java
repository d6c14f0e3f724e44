/*
 * Shows a locally stored PDF opened at a page passed in by the launching activity and, on request,
 * streams a page-by-page audio playlist next to it. onCreateView reads the 1-based intent extra,
 * converts it to a zero-based PDF index x and a track index currentSound, loads the PDF at x, then
 * asks in a dialog whether to play audio. A Yes while connected builds the 605-track playlist,
 * binds it to the RecyclerView and starts currentSound; tapping a row plays that track and moves
 * the PDF two indices ahead of the row. The audioon flag, set only by that dialog, decides whether
 * pausing, stopping and destroying the view touch the player.
 */
package com.peldabex.qurantadbrv1.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * Registers itself as the player's manager listener in createplaylist; every callback override
 * here has an empty body, so player events change nothing in this fragment.
 */
public class ThreeFragment extends Fragment implements OnInvalidPathListener, JcPlayerManagerListener {



    public PDFView pdfView;
    private TextView page;
    private  int lastpage;
    final String PREFS_NAME = "MyLastPage";
    private int nextpage;
    private File myfile;
    private RecyclerView recyclerView;
    private AudioAdapter myaudioAdapter;
    private JcPlayerView TafserjcPlayerView;
    private ArrayList<JcAudio> TafserjcAudios;
    private String TafseerUrl;
    /**
     * Zero-based playlist index played first; derived from x in onCreateView and never below 0
     * after the clamp there.
     */
    private int currentSound = 0;
    /**
     * True only after the Yes button is pressed while connected; until then the playlist is never
     * built, so onPause, onStop and onDestroyView leave the player alone.
     */
    private boolean audioon = false;
    /**
     * Zero-based PDF page index: the intent extra minus one, raised to at least 2.
     */
    private int x;

    private ImageButton savebutton;
    private Switch aSwitch;



    ProgressBar progressBarOne;
    int downloadIdOne;
    private static String dirPath;


    public ThreeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);

        TafserjcPlayerView = view.findViewById(R.id.Tafserjcplayer);
        TafserjcPlayerView.setVisibility(View.GONE);
        TafserjcAudios = new ArrayList<>();

        recyclerView = view.findViewById(R.id.myrecyclerView);

        page = view.findViewById(R.id.pagen);
        page.setVisibility(View.GONE);
        getActivity().getPreferences(Context.MODE_PRIVATE);
        pdfView = view.findViewById(R.id.pdfView);

        // Without the extra, or when the file is absent, the view is returned with no PDF loaded
        // and no dialog, and audioon stays false.
        if (getActivity().getIntent().hasExtra("page_number2")) {
            // The extra is 1-based; the default of 0 is never used because hasExtra was checked
            // first.
            x=  getActivity().getIntent().getIntExtra("page_number2", 0) -1;
            myfile = new File(Utils.getRootDirPath(getContext()) + "/almoeen.pdf");

            if (myfile.exists()) {
                // Track indices trail the PDF index by two, matching jumpTo(position + 2) below.
                // For example, x = 9 starts track index 7, the file for page 8. A start below
                // index 2 (an extra below 3) opens at index 2, so playsound starts at track 0.
                if (x < 3) {
                    x = 2;
                }
                currentSound = x - 2;

                OnPageChangeListener listener = new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                    }
                };

                // defaultPage takes the zero-based index, so an extra of 10 opens PDF index 9.
                pdfView.fromFile(myfile)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(x)
                        .enableAntialiasing(true)
                        .enableAnnotationRendering(true)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                // fit the page width to the view
                                final float pageWidth = pdfView.getOptimalPageWidth();
                                final float containerWidth = pdfView.getWidth();
                                // For example, a view 1080 wide and an optimal page width of 540
                                // give a zoom of 2.0.
                                final float zoom = containerWidth / pageWidth;
                                pdfView.zoomTo(zoom);
                                pdfView.loadPages();
                            }
                        })
                        .load();
                pdfView.useBestQuality(true);
                pdfView.getKeepScreenOn();

                // The dialog is shown once per view creation whenever the file exists; playback
                // can start only from its positive button.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage("هل تريد تشغيل التفسير الصوتي؟")
                        .setIcon(R.drawable.icon2)
                        .setTitle(R.string.app_name)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Connectivity is checked only at the moment of the tap; when
                                // offline the player and page label stay hidden and only a toast
                                // is shown.
                                if (InternetState.isConnected(getContext())) {

                                    TafserjcPlayerView.setVisibility(View.VISIBLE);
                                    page.setVisibility(View.VISIBLE);
                                    audioon = true;
                                    // createplaylist must run before playsound, which reads the
                                    // track from the player's playlist that createplaylist
                                    // initialises.
                                    createplaylist();
                                    playsound(currentSound);
                                } else {
                                    audioon = false;
                                    TafserjcPlayerView.setVisibility(View.GONE);
                                    page.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), R.string.error_inter_net, Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                audioon = false;
                                TafserjcPlayerView.setVisibility(View.GONE);
                                page.setVisibility(View.GONE);
                            }
                        }).show();
                // AlertDialog returns its buttons only after show(), so recolouring has to follow
                // it.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));

            }
        }
        return view;

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment while audio is on posts the player notification, the same step
        // onPause takes.
        if(audioon){TafserjcPlayerView.createNotification(R.drawable.icon2);}
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(audioon){TafserjcPlayerView.createNotification(R.drawable.icon2);}
    }

    /**
     * Builds tracks for pages 1 to 605, each titled with its page number and pointing at prefix +
     * number + suffix. Page 7 takes the two-zero prefix and ends in 007.mp3; page 150 takes the
     * bare prefix plus six %20-encoded spaces before .mp3; page 600 takes the bare prefix and
     * plain .mp3. Tracks are appended to TafserjcAudios, which onCreateView creates anew, then
     * handed to the player and the list adapter.
     */
    private void createplaylist() {
        for (int i = 0; i < 605; i++) {
            nextpage = i + 1;
            // setURL must run first for each page because it overwrites the shared TafseerUrl
            // field that the next line reads.
            setURL(nextpage);

            // files for pages 100..572 carry padded names on the server
            if (nextpage >= 100 &&  nextpage <= 572 ) {
                TafserjcAudios.add(JcAudio.createFromURL(String.valueOf(nextpage), TafseerUrl + nextpage + "%20%20%20%20%20%20.mp3"));
            } else {
                TafserjcAudios.add(JcAudio.createFromURL(String.valueOf(nextpage), TafseerUrl + nextpage + ".mp3"));
            }
        }
        // Passing this registers the fragment as the listener for player events.
        TafserjcPlayerView.initPlaylist(TafserjcAudios,this);
        adapterSetup();
    }

    private void adapterSetup() {

        // The adapter lists the player's own playlist, so a row position is the same as a track
        // index.
        myaudioAdapter = new AudioAdapter(TafserjcPlayerView.getMyPlaylist());
        myaudioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position)
            {
                TafserjcPlayerView.playAudio(TafserjcPlayerView.getMyPlaylist().get(position));
                // Tapping row 7 (page 8) moves the PDF to index 9, keeping the two-index offset
                // used when the fragment opened.
                pdfView.jumpTo(position+2);
            }
            @Override
            public void onSongItemDeleteClicked(int position)
            {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myaudioAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


    }

    private void playsound(int index) {

        // index is a zero-based playlist position; createplaylist must already have run so the
        // player holds a playlist.
        TafserjcPlayerView.playAudio(TafserjcPlayerView.getMyPlaylist().get(index));
    }

    // zero-pads the page number through the URL prefix
    private void setURL(int page) {
        // Picks the prefix by digit count so the number appended after it has three digits: 5
        // becomes 005, 42 becomes 042, 300 stays 300. Pages 0 or below match no branch and leave
        // TafseerUrl unchanged; createplaylist passes only 1 to 605.
        if (page < 10) {
            TafseerUrl = "https://ia801000.us.archive.org/23/items/alfirdwsiy201hgggggggggggggggggggggggggggggggg5455468795865345_gmail_004/00";
        }
        if (page < 100 && page > 9) {
            TafseerUrl = "https://ia801000.us.archive.org/23/items/alfirdwsiy201hgggggggggggggggggggggggggggggggg5455468795865345_gmail_004/0";
        }


        if (page > 99) {
            TafseerUrl = "https://ia801000.us.archive.org/23/items/alfirdwsiy201hgggggggggggggggggggggggggggggggg5455468795865345_gmail_004/";

        }
    }

    @Override
    public void onPathError(JcAudio jcAudio) {

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The player is killed only when audio was started; otherwise its playlist was never set
        // up.
        if (audioon) {TafserjcPlayerView.kill();}

    }

    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onContinueAudio(JcStatus jcStatus) {

    }

    @Override
    public void onJcpError(Throwable throwable) {

    }

    @Override
    public void onPaused(JcStatus jcStatus) {

    }

    @Override
    public void onPlaying(JcStatus jcStatus) {

    }

    @Override
    public void onPreparedAudio(JcStatus jcStatus) {

    }

    @Override
    public void onStopped(JcStatus jcStatus) {


    }

    @Override
    public void onTimeChanged(JcStatus jcStatus) {

    }

    @Override
    public void initPlaylist(ArrayList<JcAudio> arrayList) {


    }


}
