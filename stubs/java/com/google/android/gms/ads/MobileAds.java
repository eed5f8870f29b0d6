// Plain stand-in for Google Mobile Ads' MobileAds; its requests answer after a network-like delay, and fail with no connection.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
	public static final long NETWORK_DELAY_MS = 1000;
	private static boolean initialized;

	public static void initialize(Context context) {
		initialized = true;
	}

	/** Runs onSuccess, or onFailure when the device has no connection, after the delay. */
	public static void request(Context context, Runnable onSuccess, Runnable onFailure) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			NetworkInfo network = manager.getActiveNetworkInfo();
			(network != null && network.isConnected() ? onSuccess : onFailure).run();
		}, NETWORK_DELAY_MS);
	}
}
