/*
 * Runs the same check on every broadcast it receives, whatever the intent's action: a toast
 * appears when no network is active or the active one is not connected, and a connected network
 * shows nothing.
 */
package com.pelmevik.Specific_Gravity.MyServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Tells the user when a connectivity change leaves the device without a connection.
 */
public class NetworkBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, so the null test must come
		// first.
		if (networkInfo == null || !networkInfo.isConnected()) {
			Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
		}
	}
}
