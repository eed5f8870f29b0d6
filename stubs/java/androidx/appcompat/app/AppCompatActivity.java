// Stand-in for AndroidX AppCompat's AppCompatActivity: the delegate, its action bar and menu inflater.
package androidx.appcompat.app;

import android.view.MenuInflater;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
	private AppCompatDelegateImpl mDelegate;

	public AppCompatDelegateImpl getDelegate() {
		if (mDelegate == null) {
			mDelegate = new AppCompatDelegateImpl(this);
		}
		return mDelegate;
	}

	public ActionBar getSupportActionBar() {
		// Reads the field without first calling initWindowDecorActionBar, which AndroidX does.
		return getDelegate().mActionBar;
	}

	@Override
	public MenuInflater getMenuInflater() {
		AppCompatDelegateImpl delegate = getDelegate();
		if (delegate.mMenuInflater == null) {
			delegate.mMenuInflater = new MenuInflater(this);
		}
		return delegate.mMenuInflater;
	}
}
