// Stand-in for AndroidX Fragment's FragmentActivity: an activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
	private FragmentManager mFragments;

	public FragmentManager getSupportFragmentManager() {
		if (mFragments == null) {
			mFragments = new FragmentManager(this);
		}
		return mFragments;
	}
}
