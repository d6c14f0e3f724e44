/*
 * Serves as the app's home screen: it launches the page viewers, a reminder screen, an about
 * screen and external store listings, and reports pages read since the last saved position. The
 * last saved page is kept under "current_page_,main" and a drawer-chosen start value under
 * "current_page_,main2", both in this activity's private preferences. onCreate, onActivityResult
 * and the local broadcast receiver each compare a new saved page with the stored one, may show a
 * dialog, then overwrite the stored value. Launch extras decide which of these paths run at
 * startup. The receiver is registered in onCreate and unregistered in onDestroy, so it only hears
 * page broadcasts while this activity instance exists.
 */
package com.peldabex.qurantadbrv1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peldabex.qurantadbrv1.fragments.DialogFragment;
import com.peldabex.qurantadbrv1.remindme.ReminderActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.navigation.NavigationView;

/**
 * Home activity that also acts as the drawer's item listener and as the click listener for
 * DialogFragment buttons. Navigation, back handling and the exit confirmation all run through this
 * one class.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DialogFragment.FragmentClickListner{
	/**
	 * Set to true by shareIt when the share chooser is launched.
	 */
	private boolean isShared = false;
    private TextView textView;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4, textView5, textView6;
    private PDFView pdfView;
    private int x;
    /**
     * Tap targets on the home layout; onCreate binds each one to a screen to open or an external
     * link.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6;
    LinearLayout linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linhedayat;
    /**
     * Both preference handles come from getPreferences with the same mode, so they point at one
     * file named after this activity. The split only separates reads of "current_page_,main"
     * (sharedPref) from reads of "current_page_,main2" (sharedPref2).
     */
    private SharedPreferences  sharedPref , sharedPref2;
    SharedPreferences prefs = null;
    /**
     * Name of a separate preferences file that holds only the first-run flag, apart from the page
     * keys kept in the activity's own file.
     */
    final String PREFS_NAME = "MyPrefsFile";
    /**
     * Request code that onActivityResult matches before reading a saved page from the returned
     * intent.
     */
    private static final int RC_tapped_one = 9001;
    private static final int RC_tapped_two = 9002;
    /**
     * The instance that OnneutralClicked dismisses.
     */
    DialogFragment dialogFragment;
    @SuppressLint("StringFormatMatches")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is initialised before window
        // features and content are set.
        super.onCreate(savedInstanceState);

        // Window features can only be requested before setContentView; calling this afterwards
        // makes the framework throw, so this line must stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar so the options menu and the drawer toggle built
        // further down attach to it.
        setSupportActionBar(toolbar);
	


        // Each layout found here gets a click listener later in onCreate; if an id were missing
        // from the layout, the matching setOnClickListener call would fail with a null reference.
        linearLayout1 = findViewById(R.id.lin1);
        linearLayout2 = findViewById(R.id.lin2);
        linearLayout3 = findViewById(R.id.lin3);
        linearLayout4 = findViewById(R.id.lin4);
        linearLayout5 = findViewById(R.id.lin5);
        linearLayout6 = findViewById(R.id.lin6);
        linearLayout7 = findViewById(R.id.linazkar);
        linearLayout8 = findViewById(R.id.linaaqida);
        linearLayout9 = findViewById(R.id.linaqahwa);
        linearLayout10 = findViewById(R.id.linramadan);
        linearLayout11 = findViewById(R.id.linaazkarpaied);
        linearLayout12 = findViewById(R.id.linkaba);
        linhedayat = findViewById(R.id.linhedayat);

        // Restore preferences
        SharedPreferences settings = getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // The default of true means a fresh install, or one whose data was cleared, reads as a
        // first launch.
        boolean checkFirstTime = settings.getBoolean("my_first_time", true);

        // A new launch only reaches this branch while the flag is still true.
        if (checkFirstTime) {
            // first launch: show the welcome dialog once
            Log.d("Comments", "First time");
            welcome();
            // The flag is cleared after the dialog is shown, using apply, which writes in the
            // background. Any later launch then reads false and skips welcome().
            settings.edit().putBoolean("my_first_time", false).apply();
        }

        textView1 = findViewById(R.id.textView1);
        textView = findViewById(R.id.textView);
        // Loads a custom font from the app's assets and applies it to the two header text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"font/ge_SS_Unique_Light.ttf");
		textView1.setTypeface(typeface);
        textView.setTypeface(typeface);
        // Both fields get the same activity-private file; see the field comment.
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        sharedPref2 = getPreferences(Context.MODE_PRIVATE);


        // Launch path for an intent carrying "IsAlarm": the user is sent straight into a viewer at
        // the saved position, with the werd flag set to 1.
        if (getIntent().hasExtra("IsAlarm")) {
            // When nothing has been saved yet both reads return 0, so the first viewer opens with
            // page_number2 = 1 and page_number1 = 0.
            final int currentPage = sharedPref.getInt("current_page_,main", 0);
            final int currentPage2 = sharedPref2.getInt("current_page_,main2", 0);
            // Stored values below 1000 belong to the first viewer and values from 1000 up to the
            // second. The same split appears in the resume and tafsir handlers, so the threshold
            // must stay in step across all three.
            if (currentPage < 1000) {
                Intent i = new Intent(getApplicationContext(), IconTextTabsActivity.class);
                i.putExtra("page_number1", currentPage2);
                // The stored value is zero-based for the first viewer: a stored 41 opens
                // page_number2 = 42.
                i.putExtra("page_number2", (currentPage + 1));
                // Only this alarm path adds the werd extra; the resume tap on linearLayout5
                // launches the same viewers without it.
                i.putExtra("werd", 1);

                startActivity(i);
            } else {
                // Example: a stored 1000 opens the second viewer at page_number2 = 1, and 1010
                // opens it at 11.
                Intent i = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
                i.putExtra("page_number1", currentPage2);
                i.putExtra("page_number2", (currentPage - 999)); // stored values from 1000 on map to the second viewer's pages
                i.putExtra("werd", 1);
                startActivity(i);

            }
        }

        // Each of the four "menuFragment" extras is checked on its own and shows the same fixed
        // message dialog. If an intent carried several of them, one dialog per extra would be
        // stacked.
        if (getIntent().hasExtra("menuFragment")) {
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)

                    .setMessage("حان موعد وردك من القرأن الكريم")
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .setIcon(R.drawable.icon2)
                    .setTitle(R.string.app_name).show();
            // AlertDialog returns its buttons only after show() has built the dialog, so the
            // recolouring must follow the show() call above.
            Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            b.setTextColor(getResources().getColor(R.color.black));
        }

        // Same dialog as the block above, triggered by the "menuFragment2" extra.
        if (getIntent().hasExtra("menuFragment2")) {
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)

                    .setMessage("حان موعد وردك من القرأن الكريم")
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .setIcon(R.drawable.icon2)
                    .setTitle(R.string.app_name).show();
            Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            b.setTextColor(getResources().getColor(R.color.black));
        }

        // Same dialog, triggered by the "menuFragment3" extra.
        if (getIntent().hasExtra("menuFragment3")) {
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)

                    .setMessage("حان موعد وردك من القرأن الكريم")
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .setIcon(R.drawable.icon2)
                    .setTitle(R.string.app_name).show();
            Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            b.setTextColor(getResources().getColor(R.color.black));
        }

        // Same dialog, triggered by the "menuFragment4" extra.
        if (getIntent().hasExtra("menuFragment4")) {
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)

                    .setMessage("حان موعد وردك من القرأن الكريم")
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .setIcon(R.drawable.icon2)
                   .setTitle(R.string.app_name).show();
            Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            b.setTextColor(getResources().getColor(R.color.black));
        }

        // Listens for in-process "page_broadcast" intents; LocalBroadcastManager delivers them
        // only within this app. The unregister call in onDestroy is the matching release.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("page_broadcast"));


        // Launch path for an intent carrying "page_saved1": reports the pages read since the
        // stored position, then makes the new page the stored position.
        final Intent intent = getIntent();
        if (intent.hasExtra("page_saved1")) {
		// Defaults to 0 if the extra holds no int.
		int savedayah = intent.getIntExtra("page_saved1", 0);
		// The difference is read before the write further down; reversing that order would always
		// give zero. Example: stored 40, saved 45, giving 5.
		int differpages_1 = savedayah - sharedPref.getInt("current_page_,main", 0);
		// A plain multiple with no bounds check. Five pages gives 2250, and a backward move (saved
		// 30, stored 40) gives -10 and -4500, both still shown.
		int hasanat_read = (differpages_1 * 450);
		// Unlike the receiver path, this dialog is shown for any difference, including zero and
		// negative values.
		AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)
			.setMessage(" لقد قمت بقراءة " + differpages_1 + " صفحة من كتاب الله بما يعادل " + hasanat_read + " حسنة - تقبل الله منك -  يمكنك قراءة التفسير أو الإستماع إليه في صفحة التفسير ")
			.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {

				}
			}).setNeutralButton("التفسير", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					Intent intent = new Intent(MainActivity.this, IconTextTabsActivity3.class);
					MainActivity.this.startActivity(intent);
				}

			}).setIcon(R.drawable.icon2)
				.setTitle("ما شاء الله").show();
            // The buttons are fetched only after show() returned the built dialog.
            Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            b.setTextColor(getResources().getColor(R.color.black));
		// The neutral button is coloured separately from the OK button.
		Button d = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
		d.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

		// commit writes synchronously, so the new baseline is on disk before onCreate continues.
		// The next comparison in this activity, whether from a result or a broadcast, then counts
		// from this page.
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("current_page_,main", savedayah);
		editor.commit();
	    }  
   

        // Wires the navigation drawer: the toggle links the toolbar's hamburger icon to the
        // drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state;
        // without it the icon can show the wrong state after recreation.
        toggle.syncState();

        // Drawer item taps are routed to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
        // The first tile opens the same drawer from the start edge, the same as the toolbar icon.
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawer.openDrawer(Gravity.START);
            }
        });
        // Opens AboutappActivity.
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
			@Override
            public void onClick(View v) {
                Intent intentabout = new Intent(MainActivity.this, AboutappActivity.class);
                MainActivity.this.startActivity(intentabout);
            }
        });

        // Opens HedayatActivity.
        linhedayat.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intenthedayat = new Intent(MainActivity.this, HedayatActivity.class);
                MainActivity.this.startActivity(intenthedayat);
            }
        });

        // DeveloperFragment is started through an Intent, so it must be declared as an activity
        // for this launch to work.
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent interdeveloper = new Intent(MainActivity.this, DeveloperFragment.class);
                MainActivity.this.startActivity(interdeveloper);
            }
        });

        // Opens the reminder settings screen.
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intenttime = new Intent(MainActivity.this, ReminderActivity.class);
                MainActivity.this.startActivity(intenttime);
            }
        });

        // Resume-reading tile. It uses the same threshold mapping as the alarm path but adds no
        // werd extra. The stored values are read at tap time, so updates made by the receiver or
        // by results are seen.
        linearLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read on every tap rather than cached in onCreate, because other paths in this
                // class overwrite the key while the activity lives.
                final int currentPage = sharedPref.getInt("current_page_,main", 0);
                final int currentPage2 = sharedPref2.getInt("current_page_,main2", 0);
                if (currentPage < 1000){
                    Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
                    intent.putExtra("page_number1",currentPage2);
                    intent.putExtra("page_number2", currentPage+1);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
                    intent.putExtra("page_number1",currentPage2);
                    intent.putExtra("page_number2", currentPage-999);// stored values from 1000 on map to the second viewer's pages
                    startActivity(intent);
                }

            }
        });

        // Tafsir tile. It always opens IconTextTabsActivity3 and sends a page derived from the
        // stored position.
        linearLayout6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final int currentPage = sharedPref.getInt("current_page_,main", 0);
                // The offset is computed before the branch for every stored value.
                final int tafsirpage=currentPage - 999;
                // Example: a stored 1005 gives tafsirpage 6 and trjamhpages 312, so second-viewer
                // pages follow 306 entries in the tafsir viewer's numbering.
                final int trjamhpages = 306 + tafsirpage  ;
                final int currentPage2 = sharedPref2.getInt("current_page_,main2", 0);
                // Below 1000 the page sent is currentPage + 1, the same mapping the first viewer
                // receives; for example a stored 0 sends 1.
                if (currentPage < 1000){
                    Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity3.class);
                    intent.putExtra("page_number1",currentPage2);
                    intent.putExtra("page_number2", currentPage+1);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity3.class);
                    intent.putExtra("page_number1",currentPage2);
                    intent.putExtra("page_number2",trjamhpages );
                    startActivity(intent);
                }
            }
        });


        // These tiles each open an external store listing with ACTION_VIEW on a fixed URI, leaving
        // the choice of handler to the system.
        linearLayout7.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intentremind = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.echo.man.azkar"));
                MainActivity.this.startActivity(intentremind);
            }
        });
        // Store listing link, as above.
        linearLayout8.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intenthisnmuslm = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.echo.man.aqida"));
                MainActivity.this.startActivity(intenthisnmuslm);
            }
        });

        // Store listing link, as above.
        linearLayout9.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intentbigpaid = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=comechoman.chilloutvr"));
                MainActivity.this.startActivity(intentbigpaid);
            }
        });
        // Store listing link, as above.
        linearLayout10.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intentlovlyg = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.echo.man.newheart"));
                MainActivity.this.startActivity(intentlovlyg);
            }
        });
        // Store listing link, as above.
        linearLayout11.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intentlovlygpaid = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.echo.man.azkarpaid"));
                MainActivity.this.startActivity(intentlovlygpaid);
            }
        });

        // Store listing link, as above.
        linearLayout12.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Intent intentaqsaa = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peldabex.kabavrpaid"));
                MainActivity.this.startActivity(intentaqsaa);
            }
        });


    }

    /**
     * A back press first closes an open drawer. Only when the drawer is closed does it ask to
     * exit, so leaving takes a confirmation rather than a single press.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Shows the yes/no dialog; finish() only runs from its positive button.
            exitByBackKey();
        }
    }


    /**
     * Inflates the toolbar menu whose items onOptionsItemSelected handles; returning true makes
     * the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The share item returns true at once. Rate, developer and privacy perform their action and
     * then still fall through to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_share) {
            shareIt();
            return true;
        } else if (item.getItemId() == R.id.action_rate) {
            rateIt();
        } else if (item.getItemId() == R.id.action_developer) {
            storIt();

        }else if (item.getItemId() == R.id.action_privacy) {
		// Opens the privacy policy address in whatever app handles ACTION_VIEW for it.
		String url = "https://developer.example/privacy";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles a returned result only for RC_tapped_one with RESULT_OK. Other codes, or a cancelled
     * result, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_tapped_one) {
            if (resultCode == RESULT_OK) {
                // A toast confirms the OK result before the pages-read dialog appears.
                Toast.makeText(this, "RESULT_OK", Toast.LENGTH_LONG).show();
		    // The returned intent is read directly; a page of 0 is used if the extra is absent.
		    final int savedayah = data.getIntExtra("page_saved1", 0);
		    // Computed before the stored value is replaced below. Example: stored 100, returned
		    // 103, giving 3 pages and 1350.
		    final int differpages_1 = savedayah - sharedPref.getInt("current_page_,main", 0);
		    final int hasanat_read = (differpages_1 * 450);
                // This dialog has no tafsir button, unlike the one shown from onCreate.
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)
                        .setMessage(" لقد قمت بقراءة " + differpages_1 + " صفحة من كتاب الله بما يعادل " +hasanat_read + " حسنة  تقبل الله منك ")
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(R.drawable.icon2)
                        .setTitle("ما شاء الله").show();
                Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                b.setTextColor(getResources().getColor(R.color.black));
                // Makes the returned page the new baseline with a synchronous commit, as on the
                // launch path.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("current_page_,main", savedayah);
                editor.commit();

            }

        }

    }

    /**
     * Maps each drawer item to a fixed pair of start values and a viewer. Every branch stores its
     * page_number1 under "current_page_,main2" before launching, so the resume, tafsir and alarm
     * paths later reuse that value as page_number1.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Example: aya0 opens the first viewer with page_number1 = 13 and page_number2 = 3, and
        // stores 13.
        if (id == R.id.aya0) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 13);
		intent.putExtra("page_number2", 3);
		// getPreferences here returns the same activity file that sharedPref2 reads, so this write
		// is what the resume tile later picks up. commit finishes before startActivity runs.
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 13);
		editor.commit();
		startActivity(intent);
        } else if (id == R.id.aya1) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 18);
		intent.putExtra("page_number2", 4);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 18);
		editor.commit();
		startActivity(intent);
	} else if (id == R.id.aya2) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 28);
		intent.putExtra("page_number2", 52);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 28);
		editor.commit();
		startActivity(intent);
	} else if (id == R.id.aya3) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 35);
		intent.putExtra("page_number2", 79);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 35);
		editor.commit();
		startActivity(intent);
	} else if (id == R.id.aya4) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 39);
		intent.putExtra("page_number2", 108);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 39);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya5) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 44);
		intent.putExtra("page_number2", 130);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 44);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya6) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 50);
		intent.putExtra("page_number2", 153);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 50);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya7) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 55);
		intent.putExtra("page_number2", 179);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 55);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya8) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 58);
		intent.putExtra("page_number2", 189);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 58);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya9) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 63);
		intent.putExtra("page_number2", 210);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 63);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya10) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 66);
		intent.putExtra("page_number2", 223);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 66);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya11) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 70);
		intent.putExtra("page_number2", 237);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 70);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya12) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 75);
		intent.putExtra("page_number2", 251);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 75);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya13) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 78);
		intent.putExtra("page_number2", 257);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 78);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya14) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 81);
		intent.putExtra("page_number2", 264);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 81);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya15) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 84);
		intent.putExtra("page_number2", 269);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 84);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya16) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 88);
		intent.putExtra("page_number2", 284);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 88);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya17) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity.class);
		intent.putExtra("page_number1", 91);
		intent.putExtra("page_number2", 295);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 91);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya18) {
		// From aya18 onward every branch opens IconTextTabsActivity2, whose page_number2 count
		// starts again from small values (aya18 sends 2).
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 95);
		intent.putExtra("page_number2", 2);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 95);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya19) {
		// Only "current_page_,main2" is written; "current_page_,main" is untouched, so the resume
		// tile still uses its own stored page for page_number2.
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 99);
		intent.putExtra("page_number2", 8);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 99);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya20) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 102);
		intent.putExtra("page_number2", 18);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 102);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya21) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 105);
		intent.putExtra("page_number2", 28);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 105);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya22) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 109);
		intent.putExtra("page_number2", 38);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 109);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya23) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 112);
		intent.putExtra("page_number2", 46);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 112);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya24) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 115);
		intent.putExtra("page_number2", 55);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 115);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya25) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 119);
		intent.putExtra("page_number2", 63);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 119);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya26) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 123);
		intent.putExtra("page_number2", 73);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 123);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya27) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 126);
		intent.putExtra("page_number2", 81);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 126);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya28) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 129);
		intent.putExtra("page_number2", 92);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 129);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya29) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 132);
		intent.putExtra("page_number2", 100);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 132);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya31) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 135);
		intent.putExtra("page_number2", 107);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 135);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya32) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 138);
		intent.putExtra("page_number2", 111);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 138);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya33) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 141);
		intent.putExtra("page_number2", 114);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 141);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya34) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 145);
		intent.putExtra("page_number2", 124);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 145);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya35) {
		// In this table page_number1 rises with each item, and page_number2 never falls between
		// neighbouring items.
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 148);
		intent.putExtra("page_number2", 130);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 148);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya37) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 151);
		intent.putExtra("page_number2", 136);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 151);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya39) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 154);
		intent.putExtra("page_number2", 142);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 154);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya40) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 157);
		intent.putExtra("page_number2", 149);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 157);
		editor.commit();
		startActivity(intent);
	} else if (id == R.id.aya41) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 160);
		intent.putExtra("page_number2", 154);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 160);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya42) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 166);
		intent.putExtra("page_number2", 163);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 166);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya43) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 169);
		intent.putExtra("page_number2", 173);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 169);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya44) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 172);
		intent.putExtra("page_number2", 179);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 172);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya45) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 175);
		intent.putExtra("page_number2", 185);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 175);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya46) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 178);
		intent.putExtra("page_number2", 192);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 178);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya47) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 181);
		intent.putExtra("page_number2", 195);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 181);
		editor.commit();
		startActivity(intent);
	} else if (id == R.id.aya48) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 184);
		intent.putExtra("page_number2", 198);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 184);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya49) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 187);
		intent.putExtra("page_number2", 203);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 187);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya50) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 190);
		intent.putExtra("page_number2", 207);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 190);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya51) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 193);
		intent.putExtra("page_number2", 211);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 193);
		editor.commit();
		startActivity(intent);
	} else if (id == R.id.aya52) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 196);
		intent.putExtra("page_number2", 214);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 196);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya53) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 198);
		intent.putExtra("page_number2", 216);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 198);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya54) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 200);
		intent.putExtra("page_number2", 219);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 200);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya55) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 203);
		intent.putExtra("page_number2", 222);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 203);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya56) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 205);
		intent.putExtra("page_number2", 224);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 205);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya57) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 207);
		intent.putExtra("page_number2", 227);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 207);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya58) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 209);
		intent.putExtra("page_number2", 230);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 209);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya59) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 212);
		intent.putExtra("page_number2", 233);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 212);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya60) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 216);
		intent.putExtra("page_number2", 238);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 216);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya62) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 219);
		intent.putExtra("page_number2", 241);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 219);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya63) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 222);
		intent.putExtra("page_number2", 245);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 222);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya64) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 225);
		intent.putExtra("page_number2", 247);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 225);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya65) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 227);
		intent.putExtra("page_number2", 249);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 227);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya66) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 229);
		intent.putExtra("page_number2", 250);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 229);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya67) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 231);
		intent.putExtra("page_number2", 252);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 231);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya68) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 234);
		intent.putExtra("page_number2", 254);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 234);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya69) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 237);
		intent.putExtra("page_number2", 256);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 237);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya70) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 240);
		intent.putExtra("page_number2", 258);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 240);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya71) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 243);
		intent.putExtra("page_number2", 260);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 243);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya72) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 245);
		intent.putExtra("page_number2", 262);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 245);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya73) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 247);
		intent.putExtra("page_number2", 264);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 247);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya74) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 249);
		intent.putExtra("page_number2", 266);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 249);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya75) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 251);
		intent.putExtra("page_number2", 268);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 251);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya76) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 253);
		intent.putExtra("page_number2", 270);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 253);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya77) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 255);
		intent.putExtra("page_number2", 271);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 255);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya78) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 257);
		intent.putExtra("page_number2", 273);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 257);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya79) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 259);
		intent.putExtra("page_number2", 274);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 259);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya80) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 262);
		intent.putExtra("page_number2", 276);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 262);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya81) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 264);
		intent.putExtra("page_number2", 278);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 264);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya82) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 266);
		intent.putExtra("page_number2", 279);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 266);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya83) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 268);
		intent.putExtra("page_number2", 281);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 268);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya84) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 270);
		intent.putExtra("page_number2", 282);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 270);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya85) {
		// Neighbouring items can share page_number2: aya84 and aya85 both send 282 while their
		// page_number1 values differ.
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 272);
		intent.putExtra("page_number2", 282);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 272);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya86) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 274);
		intent.putExtra("page_number2", 283);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 274);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya87) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 276);
		intent.putExtra("page_number2", 285);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 276);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya88) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 278);
		intent.putExtra("page_number2", 286);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 278);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya89) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 280);
		intent.putExtra("page_number2", 287);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 280);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya90) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 282);
		intent.putExtra("page_number2", 287);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 282);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya91) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 284);
		intent.putExtra("page_number2", 288);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 284);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya92) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 286);
		intent.putExtra("page_number2", 289);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 286);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya93) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 288);
		intent.putExtra("page_number2", 290);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 288);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya94) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 290);
		intent.putExtra("page_number2", 291);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 290);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya95) {
		// From here the page_number2 values repeat in pairs or triples, for example 291 for aya94
		// and aya95, while page_number1 keeps rising by 2.
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 292);
		intent.putExtra("page_number2", 291);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 292);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya96) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 294);
		intent.putExtra("page_number2", 292);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 294);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya97) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 296);
		intent.putExtra("page_number2", 292);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 296);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya98) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 298);
		intent.putExtra("page_number2", 293);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 298);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya99) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 300);
		intent.putExtra("page_number2", 293);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 300);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya100) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 302);
		intent.putExtra("page_number2", 294);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 302);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya101) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 304);
		intent.putExtra("page_number2", 294);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 304);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya102) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 306);
		intent.putExtra("page_number2", 295);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 306);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya103) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 308);
		intent.putExtra("page_number2", 295);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 308);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya104) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 310);
		intent.putExtra("page_number2", 296);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 310);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya105) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 312);
		intent.putExtra("page_number2", 296);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 312);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya106) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 314);
		intent.putExtra("page_number2", 297);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 314);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya107) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 316);
		intent.putExtra("page_number2", 297);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 316);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya108) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 318);
		intent.putExtra("page_number2", 297);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 318);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya109) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 320);
		intent.putExtra("page_number2", 298);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 320);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya110) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 322);
		intent.putExtra("page_number2", 298);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 322);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya111) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 324);
		intent.putExtra("page_number2", 298);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 324);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya112) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 326);
		intent.putExtra("page_number2", 299);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 326);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya113) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 328);
		intent.putExtra("page_number2", 299);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 328);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya114) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 330);
		intent.putExtra("page_number2", 299);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 330);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya115) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 332);
		intent.putExtra("page_number2", 300);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 332);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya116) {
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 334);
		intent.putExtra("page_number2", 300);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 334);
		editor.commit();
		startActivity(intent);

	} else if (id == R.id.aya117) {
		// Last mapped item: it stores 336, the largest page_number1 in the table.
		Intent intent = new Intent(getApplicationContext(), IconTextTabsActivity2.class);
		intent.putExtra("page_number1", 336);
		intent.putExtra("page_number2", 300);
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putInt("current_page_,main2", 336);
		editor.commit();
		startActivity(intent);

	}
        // Reached for every item, including ids with no branch: the drawer is closed and true is
        // returned, so the tap counts as handled even when nothing was launched.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;


    }

    /**
     * Shows the one-time welcome dialog from onCreate. The OK handler is empty, so pressing it
     * only dismisses the dialog.
     */
    private void welcome() {
        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)
                .setMessage(R.string.welcome).setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(R.drawable.icon2)
                .setTitle(R.string.app_name).show();

        // The button is coloured after show() because getButton has nothing to return before the
        // dialog is built.
        Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        b.setTextColor(getResources().getColor(R.color.black));
    }
/**
 * Asks for confirmation before leaving. Yes shows a farewell toast and finishes this activity; No
 * does nothing beyond closing the dialog.
 */
@SuppressLint("StringFormatMatches")
    protected void exitByBackKey() {

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.exite).setIcon(R.drawable.icon2).setTitle(R.string.app_name)
	    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialogInterface, int i) {
			// The toast uses the application context so it can still display after finish()
			// removes this activity.
			Toast.makeText(getApplicationContext(),
				" لاتنسانا من دعائك ",
				Toast.LENGTH_LONG).show();
			finish();
		}
	} )
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        
                    }
                }).show();
        // Both buttons are recoloured only after show() has created them.
        Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.black));
        Button b2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        b2.setTextColor(getResources().getColor(R.color.black));


    }

    /**
     * Shares a plain-text store link built from this app's own package name through the system
     * chooser, with the subject taken from a string resource.
     */
    private void shareIt() {
       String appPackageName = getPackageName();
        isShared = true;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appPackageName);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
        startActivity(Intent.createChooser(sharingIntent, "Share"));

    }

    /**
     * Opens this app's listing through the market URI scheme, built from the runtime package name,
     * so it follows the installed app's id.
     */
    private void rateIt() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                + getPackageName())));

    }

    /**
     * Opens a fixed developer listing page with ACTION_VIEW.
     */
    private void storIt() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper")));

    }

    /**
     * Only delegates to the superclass; no state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the superclass; nothing is saved on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases the receiver registered in onCreate before the superclass tears down. Without it
     * the broadcast manager would keep referencing this destroyed activity and keep calling into
     * it.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Callback from the dialog fragment's positive button; it behaves like the Yes button of
     * exitByBackKey.
     */
    @Override
    public void OnPositiveClicked() {
        Toast.makeText(getApplicationContext(),
                " لاتنسانا من دعائك ",
                Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * The negative callback leaves everything as is.
     */
    @Override
    public void OnNegativeClicked() {

    }

    /**
     * Dismisses the fragment held in dialogFragment.
     */
    @Override
    public void OnneutralClicked() {
        dialogFragment.dismiss();
    }
/**
 * Receives "page_broadcast" intents while registered. It compares the broadcast page with the
 * stored baseline, may show a dialog, and then always stores the broadcast page.
 */
@SuppressLint("StringFormatMatches")
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
	    // A broadcast with no "savedpage_broad" int reads as 0.
	    final int message = intent.getIntExtra("savedpage_broad", 0);
	    // Example: stored 200, broadcast 204, giving differpages 4 and hasanat_read 1800.
	    int differpages = message - sharedPref.getInt("current_page_,main", 0);
	    int hasanat_read = (differpages * 450);
            // Only moves of 1 to 599 pages forward show a dialog. Zero, backward moves and jumps
            // of 600 or more pass silently, yet they still reset the baseline below.
            if (differpages > 0 && differpages < 600) {
		    showdialog(hasanat_read, differpages);

            }

                // Written whether or not the dialog was shown, so a backward move (stored 200,
                // broadcast 150) makes 150 the new baseline without any message.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("current_page_,main", message);
                editor.commit();

            }

    };
/**
 * Builds the pages-read dialog for the receiver with the page count and derived number passed in;
 * it has only an OK button.
 */
@SuppressLint("StringFormatMatches")
    private void showdialog(int hasanat, int pages) {
        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)
                .setMessage(" لقد قمت بقراءة " + pages + " صفحة من كتاب الله بما يعادل " + hasanat + " حسنة - تقبل الله منك -  يمكنك قراءة التفسير أو الإستماع إليه في صفحة التفسير ")

                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(R.drawable.icon2)
                .setTitle("ما شاء الله").show();

        // Recoloured after show(), for the same reason as the other dialogs.
        Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        b.setTextColor(getResources().getColor(R.color.black));


    }
}
