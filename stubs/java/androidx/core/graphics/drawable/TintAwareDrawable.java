// Stand-in for AndroidX Core's TintAwareDrawable.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintAwareDrawable {
	void setTint(int tintColor);

	void setTintList(ColorStateList tint);

	void setTintMode(PorterDuff.Mode tintMode);
}
