/*
 * Tests the drawer's items and the toolbar's Why Ads option through the screen. Each item is found
 * by its text, tapped, and checked by the dialog it shows or the intent it starts. The last test
 * removes the listener to show that both the item's action and the drawer's closing come from that
 * listener.
 */
package com.pelmevik.Specific_Gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Opens the drawer with the toolbar's button; the row titled title. */
	static View drawerRow(DrawerBaseActivity activity, String title) {
		AppStartTest.navigationButton(activity).performClick();
		ArrayList<View> rows = new ArrayList<>();
		// findViewsWithText matches text by case-insensitive containment, so each title must pick
		// out exactly one row.
		activity.navigationView.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
		// The title doubles as the failure message.
		assertEquals(title, 1, rows.size());
		return rows.get(0);
	}

	/** Taps the drawer's row titled title; the drawer closes after it. */
	static void tapDrawerItem(DrawerBaseActivity activity, String title) {
		drawerRow(activity, title).performClick();
		assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerLayout.findDrawerWithGravity(GravityCompat.START)));
	}

	static void assertDismissDialog(String title) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		// The positive button is what closes these dialogs.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ListAndBackTest.idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void drawerItemsShowAboutOpenAddressesAndShare() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		// The drawer's menu view holds 11 rows.
		assertEquals(11, activity.navigationView.presenter.menuView.getChildCount());

		tapDrawerItem(activity, "About Us");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Example Makers is team"));
		assertDismissDialog("About Us");

		tapDrawerItem(activity, "Website");
		// getNextStartedActivity removes each intent it returns, so the next call sees only the
		// intent that follows.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://makers.example/", intent.getDataString());
		tapDrawerItem(activity, "Privacy Policy");
		assertEquals("http://makers.example/specific-gravity-privacy-policy/", shadowOf(activity).getNextStartedActivity().getDataString());

		// Share wraps a plain-text SEND intent in a chooser.
		tapDrawerItem(activity, "Share");
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
		assertEquals("choose one", intent.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("Specific Gravity", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this Application"));
	}

	@Test
	public void toolbarMenuShowsWhyAds() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		assertEquals("Why Ads", activity.toolbar.getMenu().findItem(R.id.optWhyAds).getTitle());
		// performIdentifierAction runs the item as a menu tap would.
		activity.toolbar.getMenu().performIdentifierAction(R.id.optWhyAds, 0);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("We are rely on Advertising"));
		assertDismissDialog("Why Ads");
	}

	@Test
	public void drawerItemsAreNotHandledWithoutAListener() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		// With the listener gone, no item is handled.
		activity.navigationView.setNavigationItemSelectedListener(null);
		drawerRow(activity, "Website").performClick();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		// The drawer stays open, so closing it after a tap is the listener's job.
		assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));
	}
}
