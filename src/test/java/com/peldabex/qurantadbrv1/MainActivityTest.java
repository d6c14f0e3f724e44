/*
 * Drives MainActivity under Robolectric and checks three things: what it shows, which screen each
 * tile, drawer item and menu item starts, and which page it keeps in its preferences. Helpers
 * launch the activity, optionally after writing a stored page, click views, and read the started
 * intent or the latest dialog. prefs() opens the file that MainActivity.getPreferences writes, so
 * tests seed and check state through it. Robolectric gives each test fresh preferences, but within
 * one test they carry over between launches.
 */
package com.peldabex.qurantadbrv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.peldabex.qurantadbrv1.remindme.ReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Key of the stored reading position. The same key with 2 appended holds the value that tiles
     * and drawer items send as page_number1.
     */
    private static final String STORED = "current_page_,main";

    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity launchWithStored(int page) {
        prefs().edit().putInt(STORED, page).commit();
        return launch(null);
    }

    /** The file of MainActivity.getPreferences. */
    private static SharedPreferences prefs() {
        // Activity.getPreferences names its private file after the activity's local class name,
        // here MainActivity.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    private static Intent click(MainActivity activity, int tile) {
        // getNextStartedActivity removes the intent it returns from the queue, so each click on
        // one activity yields its own intent, or null if the click started nothing.
        activity.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertViewer(Intent started, Class<?> viewer, int page) {
        assertEquals(viewer.getName(), started.getComponent().getClassName());
        assertEquals(page, started.getIntExtra("page_number2", -1));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so the test steps it. */
    private static void settle(DrawerLayout drawer) {
        // Ten steps of 100 ms advance the clock by one second. The computeScroll call after each
        // step moves the drawer to where its scroller now stands, as a drawn frame would.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null when no dialog was shown or the latest one was dismissed, so a test can
        // assert that no dialog is up.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void startsWithItsScreenAndWelcomesOnlyOnTheFirstLaunch() {
        MainActivity activity = launch(null);
        assertEquals(activity.getString(R.string.welcome), latestMessage());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertNotNull(((TextView) activity.findViewById(R.id.textView1)).getTypeface());
        // Each of the 13 home tiles must carry a click listener; later tests check where several
        // of them lead.
        int[] tiles = {R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4, R.id.lin5, R.id.lin6, R.id.linhedayat,
                R.id.linazkar, R.id.linaaqida, R.id.linaqahwa, R.id.linramadan, R.id.linaazkarpaied, R.id.linkaba};
        for (int tile : tiles) {
            assertTrue(activity.findViewById(tile).hasOnClickListeners());
        }

        // The welcome dialog of the first launch is still the latest one, so reset clears it. A
        // null after the second launch then shows that launch showed no welcome, since the
        // preferences carry over within this test.
        ShadowAlertDialog.reset();
        launch(null);
        assertNull(latestMessage());
    }

    @Test
    public void drawerItemsOpenTheirViewerAndStoreTheirPage() {
        MainActivity activity = launch(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.lin1).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(114, nav.getMenu().size());
        assertEquals("الفاتحة", nav.getMenu().getItem(0).getTitle().toString());
        assertEquals("الناس", nav.getMenu().getItem(113).getTitle().toString());

        // performIdentifierAction runs the item's selection as a tap would. Item aya2 starts the
        // first viewer at page_number2 52 with page_number1 28, and stores 28 under the second
        // key.
        nav.getMenu().performIdentifierAction(R.id.aya2, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertViewer(started, IconTextTabsActivity.class, 52);
        assertEquals(28, started.getIntExtra("page_number1", -1));
        assertEquals(28, prefs().getInt("current_page_,main2", -1));

        // Item aya62 lands in the second viewer instead, at page 241, and overwrites the second
        // key with 219.
        nav.getMenu().performIdentifierAction(R.id.aya62, 0);
        started = shadowOf(activity).getNextStartedActivity();
        assertViewer(started, IconTextTabsActivity2.class, 241);
        assertEquals(219, prefs().getInt("current_page_,main2", -1));
    }

    @Test
    public void continueTileOpensTheViewerOfTheStoredPosition() {
        // Stored 41 sends the first viewer to page 42, with page_number1 95 taken unchanged from
        // the second key. Stored 1004 switches to the second viewer at page 5.
        prefs().edit().putInt("current_page_,main2", 95).commit();
        Intent started = click(launchWithStored(41), R.id.lin5);
        assertViewer(started, IconTextTabsActivity.class, 42);
        assertEquals(95, started.getIntExtra("page_number1", -1));

        assertViewer(click(launchWithStored(1004), R.id.lin5), IconTextTabsActivity2.class, 5);
    }

    @Test
    public void tafsirTileMapsTheStoredPosition() {
        // The tafsir tile opens the third viewer for both stored values: 1004 maps to page 311 and
        // 41 to page 42.
        assertViewer(click(launchWithStored(1004), R.id.lin6), IconTextTabsActivity3.class, 311);
        assertViewer(click(launchWithStored(41), R.id.lin6), IconTextTabsActivity3.class, 42);
    }

    @Test
    public void reminderLecturesAndStoreTilesOpenTheirScreens() {
        MainActivity activity = launch(null);
        assertEquals(ReminderActivity.class.getName(), click(activity, R.id.lin4).getComponent().getClassName());
        assertEquals(HedayatActivity.class.getName(), click(activity, R.id.linhedayat).getComponent().getClassName());
        Intent store = click(activity, R.id.linkaba);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.peldabex.kabavrpaid", store.getDataString());
    }

    @Test
    public void optionsMenuSharesTheStoreLinkAndOpensThePrivacyPage() {
        MainActivity activity = launch(null);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.peldabex.qurantadbrv1",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        assertEquals("https://developer.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        MainActivity activity = launch(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back shows the exit question. Its positive button finishes the
        // activity and shows the toast checked below.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exite), latestMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(" لاتنسانا من دعائك ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alarmOpensTheWerdAtTheStoredPosition() {
        // With IsAlarm set, the launch itself starts the werd. Stored 1004 gives the second viewer
        // at page 5, the same mapping the continue tile uses, plus werd 1.
        prefs().edit().putInt(STORED, 1004).commit();
        MainActivity activity = launch(new Intent().putExtra("IsAlarm", true));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertViewer(started, IconTextTabsActivity2.class, 5);
        assertEquals(1, started.getIntExtra("werd", 0));
    }

    @Test
    public void reminderExtraShowsTheReminderDialog() {
        launch(new Intent().putExtra("menuFragment", true));
        assertEquals("حان موعد وردك من القرأن الكريم", latestMessage());
    }

    @Test
    public void returnedPageReportsThePagesReadAndIsStored() {
        prefs().edit().putInt(STORED, 10).commit();
        // Stored 10 and a returned page_saved1 of 13 give a message with the difference 3 and the
        // figure 1350, and 13 becomes the stored page. The same holds whether the page comes in
        // the launch intent or through onActivityResult with request code 9001.
        launch(new Intent().putExtra("page_saved1", 13));
        assertTrue(latestMessage().contains(" 3 صفحة ") && latestMessage().contains(" 1350 حسنة"));
        assertEquals(13, prefs().getInt(STORED, -1));

        MainActivity activity = launchWithStored(10);
        activity.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("page_saved1", 13));
        assertTrue(latestMessage().contains(" 3 صفحة ") && latestMessage().contains(" 1350 حسنة"));
        assertEquals(13, prefs().getInt(STORED, -1));
    }

    @Test
    public void pageBroadcastReportsForwardMovesUnder600AndAlwaysStores() {
        MainActivity activity = launchWithStored(10);
        ShadowAlertDialog.reset();
        // A move from 10 to 13 is reported. The moves 13 to 8 (backward) and 8 to 608 (600 ahead)
        // show no dialog, yet each new page is still stored.
        broadcast(activity, 13);
        assertTrue(latestMessage().contains(" 3 صفحة ") && latestMessage().contains(" 1350 حسنة"));
        assertEquals(13, prefs().getInt(STORED, -1));

        ShadowAlertDialog.reset();
        broadcast(activity, 8);
        assertNull(latestMessage());
        assertEquals(8, prefs().getInt(STORED, -1));

        broadcast(activity, 608);
        assertNull(latestMessage());
        assertEquals(608, prefs().getInt(STORED, -1));
    }

    @Test
    public void destroyedActivityNoLongerTakesThePageBroadcast() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        prefs().edit().putInt(STORED, 10).commit();
        // After destroy, a broadcast of 13 must leave the stored 10 untouched, which holds only if
        // the receiver was unregistered on the way down.
        controller.pause().stop().destroy();
        broadcast(RuntimeEnvironment.getApplication(), 13);
        assertEquals(10, prefs().getInt(STORED, -1));
    }

    private static void broadcast(Context context, int page) {
        // LocalBroadcastManager delivers through the main looper, so idle runs the receiver before
        // the caller checks anything.
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("page_broadcast").putExtra("savedpage_broad", page));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
