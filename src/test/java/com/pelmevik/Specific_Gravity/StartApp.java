/*
 * Helpers every test uses to run the real launch path under Robolectric. The launcher activity
 * named by the package manager is built, its splash is awaited until it asks for the next screen
 * and finishes, and that intent builds the DrawerBaseActivity kept in main. start also clears the
 * static ad and selection state first. The one test here prints what the main screen shows.
 */
package com.pelmevik.Specific_Gravity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import ads.AdManager;
import app.screens.HomeFragment;
import config.AdConfig;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: the manifest's launcher activity under Robolectric, the splash's hand-over,
 * and what the main screen shows. Run on its own: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** The launcher activity, as the package manager names it. */
	public static ActivityController<? extends Activity> launchSplash() throws Exception {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		// The launch intent names the manifest's launcher activity, so the test follows whatever
		// the app declares.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume, so the splash thread is
		// already running on return.
		return Robolectric.buildActivity(launcher, launch).setup();
	}

	/** The activity the splash asks for, once it has asked and is finishing. */
	public static Intent awaitHandOver(Activity splash) throws InterruptedException {
		Intent next = null;
		// Ten seconds bounds the wait; on timeout the result may be null or the splash not yet
		// finishing.
		long deadline = System.currentTimeMillis() + 10_000;
		while ((next == null || !splash.isFinishing()) && System.currentTimeMillis() < deadline) {
			// The splash waits on its own thread, so the test sleeps and polls instead of idling
			// the looper.
			Thread.sleep(50);
			// The first intent found is kept, because each read removes it from the queue.
			next = next != null ? next : shadowOf(splash).getNextStartedActivity();
		}
		return next;
	}

	/** The main screen of the last start. */
	public static ActivityController<DrawerBaseActivity> main;

	/** Waits for the splash to hand over, then starts the activity it asked for. */
	public static DrawerBaseActivity start() throws Exception {
		// A new process starts with these counters fresh; the test JVM keeps them between tests.
		AdConfig.clickCount = 0;
		AdConfig.adShowCount = 0;
		AdManager.interstitialAd = null;
		// Category 1 is the default selection.
		HomeFragment.selection = 1;
		// The main screen is built from the splash's own intent, so the hand-over is checked on
		// every start.
		main = Robolectric.buildActivity(DrawerBaseActivity.class, awaitHandOver(launchSplash().get())).setup();
		// Flushes queued work such as Home's transaction and the banner's layout listener.
		shadowOf(Looper.getMainLooper()).idle();
		return main.get();
	}

	@Test
	public void start_printsTheMainScreen() throws Exception {
		// Prints the toolbar title, the five card titles and whether the drawer is open after a
		// normal start.
		DrawerBaseActivity activity = start();
		Toolbar toolbar = activity.toolbar;
		System.out.println("Toolbar title: " + toolbar.getTitle());
		ViewGroup home = (ViewGroup) activity.findViewById(R.id.container);
		for (int id : new int[] {R.id.cardHome1, R.id.cardHome2, R.id.cardHome3, R.id.cardHome4, R.id.cardHome5}) {
			ViewGroup card = home.findViewById(id);
			System.out.println("Card: " + ((TextView) card.getChildAt(0)).getText());
		}
		System.out.println("Drawer open: " + activity.drawerLayout.isDrawerOpen(activity.drawerLayout.findDrawerWithGravity(GravityCompat.START)));
	}
}
