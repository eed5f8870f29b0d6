// Plain stand-in for Google Mobile Ads' InterstitialAd: a full-screen placeholder with a close button.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
	private FullScreenContentCallback callback;

	/**
	 * Ignores request, unlike the SDK, which sends it when fetching the ad.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		MobileAds.request(context, () -> loadCallback.onAdLoaded(new InterstitialAd()),
				() -> loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No connection for " + adUnitId)));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		Button close = new Button(activity);
		close.setText("Close ad");
		close.setBackgroundColor(Color.DKGRAY);
		close.setTextColor(Color.WHITE);
		close.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(close);
		dialog.setCancelable(false);
		// Unlike the SDK, this stub fails when no callback was set.
		dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
		dialog.show();
		callback.onAdShowedFullScreenContent();
	}
}
