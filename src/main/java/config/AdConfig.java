/*
 * Static flags and counters read and written across the app, plus two helpers: init starts the
 * MobileAds SDK for an activity, and refreshBanner requests a new ad into the activity's banner
 * view. All of them live as long as the process, so the tests reset them before each start.
 */
package config;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.pelmevik.Specific_Gravity.DrawerBaseActivity;

/**
 * Ad settings and counters shared by the whole app.
 */
public class AdConfig {
	// This version shows ads.
	public static boolean showAds = true;
	// The banner is attached when this is 4 or below.
	public static int adMode = 1;
	// Banner clicks so far.
	public static int clickCount = 0;
	// Card selections so far; every third may show an interstitial.
	public static int adShowCount = 0;

	public static void init(Activity activity) {
		MobileAds.initialize(activity);
	}

	public static void refreshBanner(DrawerBaseActivity activity) {
		// Reuses the size and unit id that BannerLayoutListener set on adView at first layout.
		activity.adView.loadAd(new AdRequest.Builder().build());
	}
}
