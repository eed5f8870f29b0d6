// Stand-in for AndroidX Fragment's Fragment: a piece of screen whose view its manager puts in a container.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
	FragmentActivity mHost;
	int mContainerId;
	View mView;

	public final FragmentActivity getActivity() {
		return mHost;
	}

	/**
	 * Always null, unlike AndroidX with a constructor layout id.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
	}
}
