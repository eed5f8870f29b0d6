/*
 * Carries an activity and a kind tag set by whichever constructor ran: KIND_HOME from a Home
 * fragment, KIND_CONSENT from a ConsentManager, KIND_DRAWER from the drawer activity. openList
 * pushes a new category list into the container. AdManager.load and the interstitial's dismiss
 * both call it to finish a card tap, so the activity must be a FragmentActivity. The consent
 * failure path only writes a warning log.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.pelmevik.Specific_Gravity.DrawerBaseActivity;
import com.pelmevik.Specific_Gravity.R;

import app.screens.HomeFragment;
import app.screens.MaterialDataFragment;
import common.ConsentManager;

/**
 * One listener class, its role picked by the constructor: the home screen's next step after the ad
 * step, the consent update's failure listener, or the drawer's item listener.
 */
public class AdCallback implements NavigationView.OnNavigationItemSelectedListener,
		ConsentInformation.OnConsentInfoUpdateFailureListener {
	public static final int KIND_HOME = 0;
	public static final int KIND_CONSENT = 1;
	public static final int KIND_DRAWER = 2;

	public final int kind;
	public final Activity activity;

	public AdCallback(HomeFragment fragment) {
		this.kind = KIND_HOME;
		// getActivity() is read once here, so the fragment must already be attached or activity
		// stays null.
		this.activity = fragment.getActivity();
	}

	public AdCallback(ConsentManager consentManager) {
		this.kind = KIND_CONSENT;
		// The manager keeps its activity as an Object; the cast throws if it is not an Activity.
		this.activity = (Activity) consentManager.activity;
	}

	public AdCallback(DrawerBaseActivity activity) {
		this.kind = KIND_DRAWER;
		this.activity = activity;
	}

	/**
	 * Opens the list of the selected category over Home, on the back stack.
	 */
	public final void openList() {
		BackStackRecord transaction = new BackStackRecord(((FragmentActivity) activity).getSupportFragmentManager());
		// Command 2 puts the list in Home's place in R.id.container; while it shows, the tests
		// find no card.
		transaction.doAddOp(R.id.container, new MaterialDataFragment(), null, 2);
		// The back stack entry is what lets back bring Home's cards back.
		transaction.addToBackStack(null);
		// With false this takes the same path as commit(): it is queued for the main thread and
		// not allowed after state is saved.
		transaction.commitInternal(false);
	}

	@Override
	public final void onConsentInfoUpdateFailure(FormError formError) {
		// Error code and message are joined by ": ", so code 1 with "No connection" logs "1: No
		// connection".
		Log.w("ConsentManager", formError.getErrorCode() + ": " + formError.getMessage());
	}
}
