// Stand-in for AndroidX Core's TintAwareDrawable.
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintAware {
	void setTint(int tintColor);

	void setTintList(ColorStateList tint);

	void setTintMode(PorterDuff.Mode tintMode);
}
