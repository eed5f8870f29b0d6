// Stand-in for AndroidX AppCompat's Toolbar: the framework toolbar with the setter this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
	// Whether Back may collapse an expanded action view of this toolbar.
	public boolean mBackInvokedCallbackEnabled;

	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBackInvokedCallbackEnabled(boolean enabled) {
		// Only stores the flag; AndroidX also updates back handling.
		mBackInvokedCallbackEnabled = enabled;
	}
}
