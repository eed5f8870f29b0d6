/*
 * Tests the launch path and the main screen's first state. The splash must wait at least three
 * seconds, ask for DrawerBaseActivity and finish itself. The main screen must title its toolbar
 * Home, show five cards titled in order, and open and close the start drawer from the toolbar's
 * navigation button.
 */
package com.pelmevik.Specific_Gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void splashHandsOverToTheMainScreen() throws Exception {
		Activity splash = StartApp.launchSplash().get();
		assertTrue(splash instanceof SplashActivity);
		// Timing starts after setup, so the 3000 ms floor is the splash thread's own wait.
		long started = System.currentTimeMillis();
		Intent next = StartApp.awaitHandOver(splash);
		assertTrue(System.currentTimeMillis() - started >= 3000);
		assertEquals(DrawerBaseActivity.class.getName(), next.getComponent().getClassName());
		// The splash removes itself after handing over, so back cannot return to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainScreenShowsHomeAndTheNavigationButtonTogglesTheDrawer() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		assertEquals("Home", activity.toolbar.getTitle());
		String[] titles = {"Metals", "Hydrocarbons", "Liquids", "Gases", "Other materials"};
		int[] cards = {R.id.cardHome1, R.id.cardHome2, R.id.cardHome3, R.id.cardHome4, R.id.cardHome5};
		for (int i = 0; i < cards.length; i++) {
			View card = activity.findViewById(cards[i]);
			assertNotNull(card);
			// Each card's first child is its title TextView.
			assertEquals(titles[i], ((TextView) ((android.view.ViewGroup) card).getChildAt(0)).getText().toString());
		}
		View drawer = activity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
		assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
		// The same button toggles: one click opens the drawer, the next closes it.
		navigationButton(activity).performClick();
		assertTrue(activity.drawerLayout.isDrawerOpen(drawer));
		navigationButton(activity).performClick();
		assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
	}

	static View navigationButton(DrawerBaseActivity activity) {
		// The first ImageButton child of the toolbar is taken as its navigation icon.
		for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
			if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
				return activity.toolbar.getChildAt(i);
			}
		}
		// Throwing instead of returning null makes a missing button fail with a clear message.
		throw new AssertionError("no navigation button");
	}
}
