// Stand-in for AndroidX Fragment's FragmentActivity: an activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class FragmentActivity extends Activity {
	private FragmentManager mFragments;

	public FragmentManager getSupportFragmentManager() {
		if (mFragments == null) {
			mFragments = new FragmentManager(this);
		}
		return mFragments;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity gets back the fragments it showed and its back stack.
		if (savedInstanceState != null && savedInstanceState.containsKey(FragmentManager.SAVED_STATE)) {
			getSupportFragmentManager().restoreAllState(savedInstanceState.getBundle(FragmentManager.SAVED_STATE));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle(FragmentManager.SAVED_STATE, getSupportFragmentManager().saveAllState());
	}
}
