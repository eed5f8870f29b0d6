/*
 * Builds a RippleDrawable whose content is a white oval inset by insetPx on every side. The ripple
 * color is the theme's colorControlHighlight, or transparent if that attribute does not resolve.
 * With no mask layer, the ripple is clipped to the oval content.
 */
package ui.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.MaterialAttributes;
import com.pelmevik.Specific_Gravity.R;

public abstract class RippleDrawables {
    public static Drawable createRippleDrawable(Context ctx, int insetPx) {
        return buildRippleDrawable(ctx, insetPx);
    }


    /**
     * For example, a 48px view with insetPx 8 draws a 32px oval centred in it, since 48 − 2×8 =
     * 32.
     */
    private static Drawable buildRippleDrawable(Context ctx, int insetPx) {
        // White oval content, inset on every side
        GradientDrawable content = new GradientDrawable();
        content.setColor(Color.WHITE);
        content.setShape(GradientDrawable.OVAL);

        InsetDrawable insetContent = new InsetDrawable(content,
                insetPx, insetPx, insetPx, insetPx);

        // Use theme’s colorControlHighlight so it matches your app’s ripple color.
        ColorStateList base = ColorStateList.valueOf(Color.TRANSPARENT);
        ColorStateList ripple = colorFromAttr(ctx, R.attr.colorControlHighlight);
        if (ripple == null) {
            // Fallback: transparent
            ripple = base;
        }
        return new RippleDrawable(ripple, null, insetContent);
    }

    private static ColorStateList colorFromAttr(Context ctx, int attrId) {
        TypedValue tv = MaterialAttributes.resolve(ctx, attrId);
        if (tv != null) {
            // A non-zero resourceId means the attribute points to a color resource, possibly a
            // selector. Otherwise data holds the color value directly, and null means the
            // attribute did not resolve.
            if (tv.resourceId != 0) return AppCompatResources.getColorStateList(ctx, tv.resourceId);
            return ColorStateList.valueOf(tv.data);
        }
        return null;
    }

}
