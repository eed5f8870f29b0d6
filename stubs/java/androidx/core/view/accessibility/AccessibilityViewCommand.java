// Stand-in for AndroidX Core's AccessibilityViewCommand: an action performed on a view.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
	/**
	 * AndroidX's perform also takes a CommandArguments.
	 */
	boolean perform(View view);
}
