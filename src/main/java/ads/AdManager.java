/*
 * Runs the ad step of a Home card tap and keeps at most one interstitial in static state. load
 * moves straight on to the list through its callback and starts a load only when no ad is held.
 * The load callback stores the ad, clears it once shown, and on dismiss opens the list through
 * helper and then loads the next one. A new AdManager must be built for each tap before load runs,
 * because the dismiss step reads the static helper when the ad closes, not when the load started.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callbacks.AdCallback;

/**
 * The ad step of a card tap: the latest AdManager's callback runs once the step is over.
 */
public class AdManager {
	/**
	 * Unit id passed to every interstitial request made by loadInterstitial.
	 */
	public static final String INTERSTITIAL_UNIT = "ca-app-pub-3940256099942544/1033173712";
	// The loaded interstitial, or null.
	public static InterstitialAd interstitialAd;
	// The AdManager of the latest tap.
	public static AdManager helper;

	/**
	 * Its activity is the one loads are made with, and its openList ends the tap.
	 */
	public final AdCallback callback;

	public AdManager(AdCallback callback) {
		this.callback = callback;
		// Each construction replaces the static helper, so a later dismiss always continues the
		// newest tap.
		helper = this;
	}

	/**
	 * Goes on at once, and starts a load when no interstitial is loaded.
	 */
	public final void load() {
		callback.openList();
		// A held ad is kept for a later tap instead of being replaced.
		if (interstitialAd == null) {
			loadInterstitial(callback.activity);
		}
	}

	public static void loadInterstitial(final Activity activity) {
		// A fresh request per load; the result arrives later on the main thread, so interstitialAd
		// stays null until then.
		InterstitialAd.load(activity, INTERSTITIAL_UNIT, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd ad) {
				interstitialAd = ad;
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdShowedFullScreenContent() {
						// A shown ad can't be shown again.
						interstitialAd = null;
					}

					@Override
					public void onAdDismissedFullScreenContent() {
						// helper is read at dismissal, so the list opened belongs to the AdManager
						// built last, which is the tap that showed the ad.
						helper.callback.openList();
						// The captured activity is reused, so every showing is followed by one new
						// load.
						loadInterstitial(activity);
					}
				});
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				// Leaving the slot null lets the next load() call try again.
				interstitialAd = null;
			}
		});
	}
}
