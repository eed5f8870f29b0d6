/*
 * Builds a screen with a navigation drawer, a toolbar and a banner ad strip, and is the activity
 * that hosts the app's fragments. onCreate sets up these parts in order: it inflates the layout,
 * asks for ad consent, creates the banner if ads are enabled, installs the toolbar as the action
 * bar through the AppCompat delegate, wires the drawer toggle and, on a fresh start only, adds a
 * HomeFragment to the container. Back presses go through three steps: first close the open start
 * drawer, then pop the fragment back stack, and ask about exiting only when the stack is empty. A
 * connectivity receiver is registered in onResume and onRestart and unregistered in onPause, with
 * receiverRegistered keeping the two in step.
 */
package com.pelmevik.Specific_Gravity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.pelmevik.Specific_Gravity.MyServices.NetworkBroadcast;

import app.screens.BannerAdListener;
import app.screens.CancelClickListener;
import app.screens.ExitClickListener;
import app.screens.HomeFragment;

import config.AdConfig;

import common.ConsentManager;

import consent.ConsentUpdateListener;

import layout.BannerLayoutListener;

import java.util.ArrayList;

import callbacks.AdCallback;

public class DrawerBaseActivity extends AppCompatActivity {

	public AdView adView;
	public NavigationView navigationView;
	public DrawerLayout drawerLayout;
	public Toolbar toolbar;
	public boolean bannerReady = false;
	public static final int NO_FLAGS = 0;

	/**
	 * Any failure to launch the view intent, such as no app able to handle the link
	 * (ActivityNotFoundException), is caught and printed instead of being thrown to the caller.
	 */
	public final void openUrl(String url) {
		try {
			Uri webpage = Uri.parse(url);
			Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
			startActivity(myIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public LinearLayout bannerLayout;

	@Override
	public final void onBackPressed() {

		// Close drawer if it's open
		View drawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
		// Only the START drawer is checked, but closeDrawers closes every open drawer.
		if (drawer != null && drawerLayout.isDrawerOpen(drawer)) {
			drawerLayout.closeDrawers();
		} else {
			FragmentManager fragmentManager = getSupportFragmentManager();
			ArrayList<BackStackRecord> backStack = fragmentManager.mBackStack;

			// A null back stack is treated as empty.
			if ((backStack != null ? backStack.size() : 0) > 0) {
				// Pops the top back-stack entry, the same as popBackStack(): no name, id -1 and no
				// flags.
				fragmentManager.enqueueAction(fragmentManager.new PopBackStackState(null, -1, NO_FLAGS), false);

			} else {

				// This runs only when no drawer is open and the back stack is empty. Because
				// cancelable is false, back and outside taps do not dismiss the dialog, so the
				// user must pick Yes or No.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				AlertController.AlertParams params = builder.P;
				params.mTitle = "Exit Application?";
				params.mMessage = "Are you sure you want to exit?";
				params.mCancelable = false;
				params.mPositiveButtonText = "Yes";
				params.mPositiveButtonListener = new ExitClickListener(this);
				params.mNegativeButtonText = "No";
				params.mNegativeButtonListener = new CancelClickListener(1);
				builder.create().show();

			}
		}
	}

	/**
	 * One instance is reused, so that unregisterReceiver in onPause removes the same object that
	 * was registered.
	 */
	public final NetworkBroadcast networkReceiver = new NetworkBroadcast();
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or those calls return null.
		setContentView(R.layout.activity_drawer_base);

		bannerLayout = findViewById(R.id.bannerLayout);

		// Request the user's consent state before ads are started
		ConsentManager consentManager = new ConsentManager(this, 14);
		ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
		paramsBuilder.setTagForUnderAgeOfConsent(false);
		ConsentRequestParameters consentParams = paramsBuilder.build();
		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation((Activity) consentManager.activity);
		consentInformation.requestConsentInfoUpdate((Activity) consentManager.activity, consentParams,
				new ConsentUpdateListener(consentManager, consentInformation), new AdCallback(consentManager));
		// requestConsentInfoUpdate answers later through its listeners, so this check sees only
		// consent already stored from an earlier session, not the result of the request just sent.
		if (consentInformation.canRequestAds()) {
			consentManager.initAds();
		}

		if (AdConfig.showAds) {
			AdConfig.init(DrawerBaseActivity.this);

			adView = new AdView(this);

			// The banner is attached and the layout listener added only when adMode is at most 4.
			// Otherwise adView still gets its listener but is never placed in bannerLayout.
			if (AdConfig.adMode <= 4) {
				bannerLayout.addView(adView);
				bannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(DrawerBaseActivity.this ,5));
			}

			adView.setAdListener(new BannerAdListener(this));
		}

		drawerLayout = findViewById(R.id.drawerLayout);

		navigationView = findViewById(R.id.nav_view);
		toolbar = findViewById(R.id.toolBar);

		// Install the toolbar as the support action bar
		AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
		// When the delegate's host is not an Activity, the toolbar is not installed and the
		// existing action bar is left as it is.
		if (delegate.mHost instanceof Activity) {
			delegate.initWindowDecorActionBar();
			ActionBar actionBar = delegate.mActionBar;
			// An action bar from the window decor means the theme already supplies one, and using
			// the toolbar alongside it is refused.
			if (actionBar instanceof WindowDecorActionBar) {
				throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
			}
			// Clearing the cached inflater makes the next getMenuInflater call build a new one for
			// the new action bar.
			delegate.mMenuInflater = null;
			if (actionBar != null) {
				// The old bar is torn down before it is replaced.
				actionBar.onDestroy();
			}
			delegate.mActionBar = null;
			if (toolbar != null) {
				Object host = delegate.mHost;
				// The title comes from the activity when the host is one, and from the delegate's
				// stored title otherwise.
				ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
						host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle,
						delegate.mAppCompatWindowCallback);
				delegate.mActionBar = toolbarActionBar;
				// Menu events from the window callback are routed to the toolbar bar; with no
				// toolbar, the routing is cleared below.
				delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
				toolbar.setBackInvokedCallbackEnabled(true);
			} else {
				delegate.mAppCompatWindowCallback.mActionBarCallback = null;
			}
			// Rebuilds the options menu so that onCreateOptionsMenu inflates into the new bar.
			delegate.invalidateOptionsMenu();
		}

		// Attach the drawer toggle and sync its indicator with the drawer state
		ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
		// The listener list is created on first use; once the toggle is in it, drawer slides and
		// opens reach the toggle.
		if (drawerLayout.mListeners == null) {
			drawerLayout.mListeners = new ArrayList<>();
		}
		drawerLayout.mListeners.add(actionBarDrawerToggle);
		DrawerLayout toggleDrawerLayout = actionBarDrawerToggle.mDrawerLayout;
		View startDrawer = toggleDrawerLayout.findDrawerWithGravity(GravityCompat.START);
		// Slider position 1 shows the open-drawer indicator and 0 the closed one, so the icon
		// matches a drawer that may already be open.
		if (startDrawer != null && toggleDrawerLayout.isDrawerOpen(startDrawer)) {
			actionBarDrawerToggle.setPosition(1.0F);
		} else {
			actionBarDrawerToggle.setPosition(0.0F);
		}
		View startDrawer1 = toggleDrawerLayout.findDrawerWithGravity(GravityCompat.START);
		// The accessibility description names the action a tap will perform: close when the drawer
		// is open, open when it is closed.
		int contentDescRes = (startDrawer1 != null && toggleDrawerLayout.isDrawerOpen(startDrawer1))
				? actionBarDrawerToggle.mCloseDrawerContentDescRes
				: actionBarDrawerToggle.mOpenDrawerContentDescRes;
		ActionBarDrawerToggle.Delegate activityImpl = actionBarDrawerToggle.mActivityImpl;
		// The flag makes this warning log at most once per toggle.
		if (!actionBarDrawerToggle.mWarnedForDisplayHomeAsUp && !activityImpl.isNavigationVisible()) {
			Log.w("ActionBarDrawerToggle",
					"DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
			actionBarDrawerToggle.mWarnedForDisplayHomeAsUp = true;
		}
		activityImpl.setActionBarUpIndicator(actionBarDrawerToggle.mSlider, contentDescRes);

		navigationView.setNavigationItemSelectedListener(new AdCallback(this));

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("Home");
		}
		// A recreated activity gets its fragments back from the saved state.
		if (savedInstanceState != null) {
			return;
		}
		HomeFragment homeFragment = new HomeFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		String tag = "Home";
		// The pop to the entry named "Home" is queued before the add is committed, so it runs
		// first. The add itself is not put on the back stack, so Back with only home showing
		// reaches the exit dialog. commitInternal(false) behaves like commit() and does not allow
		// state loss.
		BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
		fragmentTransaction.doAddOp(R.id.container, homeFragment, null, 1);
		fragmentManager.enqueueAction(fragmentManager.new PopBackStackState(tag, -1, NO_FLAGS), false);
		fragmentTransaction.commitInternal(false);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Activity's own onCreateOptionsMenu returns true, so the inflated menu is shown.
		getMenuInflater().inflate(R.menu.main_nav_menu,menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id=item.getItemId();
		if(id==R.id.optWhyAds) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			AlertController.AlertParams params = builder.P;
			params.mTitle = "Why Ads";
			params.mMessage = "We are rely on Advertising to help fund for maintaining this App." +
					" If you don't like Advertising you can get Ads Free Version of this App from side menu options." +
					" Thanks for Your Support.";
			params.mCancelable = true;
			params.mPositiveButtonText = "Dismiss";
			params.mPositiveButtonListener = new CancelClickListener(0);
			builder.create().show();
			// Returning true consumes the tap; every other item goes to super.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	// True from a registration until onPause, so onRestart and onResume register only once.
	private boolean receiverRegistered;

	/**
	 * Both branches register the same filter. Below API level M neither branch runs, yet
	 * receiverRegistered is still set.
	 */
	public final void registerNetworkReceiver() {
		if (receiverRegistered) {
			return;
		}
		receiverRegistered = true;
		IntentFilter intentFilter;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, intentFilter);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, intentFilter);
		}
	}

	@Override
	public final void onPause() {
		// The flag is cleared first so the next onResume registers again. Unregistering a receiver
		// that is not registered throws IllegalArgumentException, which is caught here.
		receiverRegistered = false;
		try {
			unregisterReceiver(networkReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();

	}

	@Override
	public final void onRestart() {
		// onResume always follows onRestart, and the guard turns its second registration into a
		// no-op.
		registerNetworkReceiver();
		super.onRestart();
	}

	@Override
	public final void onResume() {
		registerNetworkReceiver();
		super.onResume();
	}
}
