/*
 * Robolectric tests of the ad paths: the interstitial on the third card tap, taps with no network,
 * the banner's load, clicks and removal, the consent start of MobileAds, and the connectivity
 * toast. Each test starts the app through StartApp.start, which resets the shared static counters,
 * and lets pending requests answer with waitForNetwork. tapOpensList and bannerBar turn the screen
 * into a boolean and a view the asserts can check.
 */
package com.pelmevik.Specific_Gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import ads.AdManager;
import com.google.android.gms.ads.MobileAds;
import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@After
	public void showAdsAgain() {
		// showAds is static and survives between tests; two tests turn it off.
		AdConfig.showAds = true;
	}

	static void waitForNetwork() {
		// Runs main-looper tasks due within NETWORK_DELAY_MS, which lets pending ad and consent
		// requests answer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MobileAds.NETWORK_DELAY_MS));
	}

	static void setOnline(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online means a connected Wi-Fi NetworkInfo; offline means no active network, the null
		// case NetworkBroadcast turns into a toast.
		shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	static boolean tapOpensList(DrawerBaseActivity activity, int card) {
		activity.findViewById(card).performClick();
		ListAndBackTest.idle();
		// The RecyclerView exists only while a category list is on screen, so false means the tap
		// went elsewhere, as when an interstitial shows first.
		boolean opened = activity.findViewById(R.id.recyclerView) != null;
		if (opened) {
			// Back pops the list, so the next call starts again from Home's cards.
			activity.onBackPressed();
			ListAndBackTest.idle();
		}
		return opened;
	}

	@Test
	public void everyThirdTapShowsALoadedInterstitialFirst() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		waitForNetwork();
		// The ad loaded at start is what the third tap can show.
		assertTrue(AdManager.interstitialAd != null);
		assertTrue(tapOpensList(activity, R.id.cardHome1));
		assertTrue(tapOpensList(activity, R.id.cardHome2));
		// The third tap is taken by the ad: no list yet, and showing it cleared the held ad.
		assertFalse(tapOpensList(activity, R.id.cardHome3));
		assertNull(AdManager.interstitialAd);
		// Clicking the ad's content closes it, and the dismiss callback opens the list through
		// AdManager.helper.
		Dialog ad = ShadowDialog.getLatestDialog();
		((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		ListAndBackTest.idle();
		// 30 rows is the third category, so the dismiss continued the very tap that showed the ad.
		assertEquals(30, ListAndBackTest.rows(activity).getChildCount());
		waitForNetwork();
		// The dismiss also started the next load.
		assertTrue(AdManager.interstitialAd != null);
	}

	@Test
	public void withoutAConnectionEveryTapOpensItsListAndTheThirdStepsBack() throws Exception {
		setOnline(false);
		DrawerBaseActivity activity = StartApp.start();
		waitForNetwork();
		// With no ad loaded, each tap goes straight to its list.
		assertTrue(tapOpensList(activity, R.id.cardHome1));
		assertTrue(tapOpensList(activity, R.id.cardHome2));
		assertTrue(tapOpensList(activity, R.id.cardHome3));
		// The counter reads 2 after the third tap and again after the fourth, so an ad-less third
		// tap does not push it on.
		assertEquals(2, AdConfig.adShowCount);
		assertTrue(tapOpensList(activity, R.id.cardHome4));
		assertEquals(2, AdConfig.adShowCount);
		// Offline, the loads that load() starts never fill the slot.
		assertNull(AdManager.interstitialAd);
	}

	static TextView bannerBar(DrawerBaseActivity activity) {
		// The banner's content is its first child, a TextView; no child means no ad was filled.
		return activity.adView.getChildCount() == 0 ? null : (TextView) activity.adView.getChildAt(0);
	}

	@Test
	public void bannerLoadsOnLayoutCountsClicksAndGoesAfterTheFifth() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		// Set during start by the banner's layout listener.
		assertTrue(activity.bannerReady);
		assertEquals(activity.bannerLayout, activity.adView.getParent());
		waitForNetwork();
		assertEquals("Ad", bannerBar(activity).getText().toString());
		for (int click = 1; click <= 4; click++) {
			bannerBar(activity).performClick();
			waitForNetwork();
			// Each of the first four clicks adds one to clickCount and leaves the banner in its
			// bar.
			assertEquals(click, AdConfig.clickCount);
			assertEquals(activity.bannerLayout, activity.adView.getParent());
		}
		// The fifth click's refresh fails offline and is not retried once the banner is gone.
		setOnline(false);
		bannerBar(activity).performClick();
		// The fifth click detaches adView from its bar at once.
		assertNull(activity.adView.getParent());
		waitForNetwork();
		setOnline(true);
		// Clearing the content and waiting again shows that no later load refills the detached
		// banner.
		activity.adView.removeAllViews();
		waitForNetwork();
		assertNull(bannerBar(activity));
	}

	@Test
	public void aFailedBannerLoadIsRetried() throws Exception {
		setOnline(false);
		DrawerBaseActivity activity = StartApp.start();
		waitForNetwork();
		// The first load failed offline, so the banner is empty.
		assertNull(bannerBar(activity));
		setOnline(true);
		waitForNetwork();
		// Back online, a retried load fills it without any new layout or click.
		assertEquals("Ad", bannerBar(activity).getText().toString());
	}

	static boolean adsStarted() {
		// Reads the static initialized flag of MobileAds, which these tests reset by reflection.
		return ReflectionHelpers.getStaticField(MobileAds.class, "initialized");
	}

	@Test
	public void consentStartsTheAdsOnceAnUpdateHasSucceeded() throws Exception {
		AdConfig.showAds = false;
		// Reset, so the test sees whether this start initializes the ads.
		ReflectionHelpers.setStaticField(MobileAds.class, "initialized", false);
		StartApp.start();
		// Nothing starts before the consent update has answered.
		assertFalse(adsStarted());
		waitForNetwork();
		// The success listener found canRequestAds true and ran ConsentManager.initAds, which
		// calls MobileAds.initialize.
		assertTrue(adsStarted());

		// A later start finds the stored answer and starts the ads at once.
		ReflectionHelpers.setStaticField(MobileAds.class, "initialized", false);
		StartApp.start();
		assertTrue(adsStarted());
	}

	@Test
	public void aFailedConsentUpdateIsLogged() throws Exception {
		AdConfig.showAds = false;
		ReflectionHelpers.setStaticField(MobileAds.class, "initialized", false);
		setOnline(false);
		StartApp.start();
		waitForNetwork();
		// The update failed, so the success listener never ran initAds.
		assertFalse(adsStarted());
		// AdCallback's failure listener joined code 1 and "No connection" under the ConsentManager
		// tag.
		assertEquals("1: No connection", ShadowLog.getLogsForTag("ConsentManager").get(0).msg);
	}

	static boolean registered(DrawerBaseActivity activity) {
		// Matches by identity against the application's registered receivers.
		return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
				.anyMatch(w -> w.broadcastReceiver == activity.networkReceiver);
	}

	@Test
	public void aLostConnectionIsToldToTheUser() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		assertTrue(registered(activity));
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ListAndBackTest.idle();
		// While connected, NetworkBroadcast shows nothing.
		assertNull(ShadowToast.getLatestToast());
		setOnline(false);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ListAndBackTest.idle();
		// With no active network, the receiver shows its toast.
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

		// Pausing unregisters the receiver and restarting registers it again, so it does not
		// listen while the screen is paused.
		activity.onPause();
		assertFalse(registered(activity));
		activity.onRestart();
		assertTrue(registered(activity));
	}
}
