// Stand-in for AndroidX Core's OnApplyWindowInsetsListener.
package viewsupport;

import android.view.View;

public interface InsetsListener {
	WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
}
