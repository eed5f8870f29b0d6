/*
 * Inflates the splash layout and starts a SplashThread with this activity. The wait and the start
 * of the next screen happen on that thread, so onCreate returns at once.
 */
package com.pelmevik.Specific_Gravity;

import android.app.Activity;
import android.os.Bundle;

import app.screens.SplashThread;

/**
 * Launcher screen: shows the app's name while SplashThread waits, then hands over to the main
 * screen.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new SplashThread(this).start();
	}
}
