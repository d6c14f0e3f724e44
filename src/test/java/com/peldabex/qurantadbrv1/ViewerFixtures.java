/*
 * setUp must run before each test, because player is static and cleared there. After it, start
 * launches a viewer with the looper idled, yes answers its dialogs, tap clicks its list rows, and
 * playing reads a JcPlayerView's title. PAGES gives each PDF's page count in PDFS order, and
 * PDFView reads these counts back through PDFBox.
 */
package com.peldabex.qurantadbrv1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.peldabex.qurantadbrv1.utils.Utils;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;

/** The four PDFs in the app's folder, a 1 s track behind every URL, and the viewer steps. */
final class ViewerFixtures {
    static final String[] PDFS = {"qurantajweed4one.pdf", "qurantajweed4two.pdf", "awalmara.pdf", "almoeen.pdf"};
    static final int[] PAGES = {310, 300, 1, 610};
    static ShadowMediaPlayer player;

    /**
     * missing names one PDF to leave out, so a viewer finds it absent; null writes all four. Pages
     * are 10 by 10 points, since only their count is read.
     */
    static void setUp(String missing) throws IOException {
        String dir = Utils.getRootDirPath(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 4; i++) {
            if (PDFS[i].equals(missing)) continue;
            try (PDDocument doc = new PDDocument()) {
                for (int p = 0; p < PAGES[i]; p++) doc.addPage(new PDPage(new PDRectangle(10, 10)));
                doc.save(new File(dir, PDFS[i]));
            }
        }
        // Every source reports a 1000 ms duration and a 0 ms preparation delay, so prepareAsync
        // completes on the next idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Keeps the shadow of the newest MediaPlayer. It is reset to null so a test sees only
        // players created after this call.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        player = null;
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Integer page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (page != null) intent.putExtra("page_number1", page).putExtra("page_number2", page);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Yes on the audio question, then the reader at index which in the reader list. */
    static void yes(int which) {
        // After the positive click, dialog() returns the reader list that click opened, since that
        // list is now the latest dialog. A negative which stops after the yes.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        if (which >= 0) {
            dialog().getListView().performItemClick(null, which, 0);
            idle();
        }
    }

    static JcPlayerView jc(Activity a, int id) {
        return a.findViewById(id);
    }

    static String playing(Activity a, int id) {
        return jc(a, id).getCurrentAudio() == null ? null : jc(a, id).getCurrentAudio().getTitle();
    }

    /** Clicks row pos of the list (child 0: the row itself), laying it out first. */
    static void tap(Activity a, int listId, int pos, int childId) {
        RecyclerView list = a.findViewById(listId);
        // RecyclerView binds no rows until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null, and the tall 4000 pixel area lets several
        // rows bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }
}
