package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Forwards bounds, alpha, filter, tint and shape to the wrapped MaterialShapeDrawable, but draws it only
 * while the current state counts as active.
 */
public final class StatefulShapeDrawable extends Drawable implements Shapeable, TintAwareDrawable {
    public StatefulShapeState state;

    public StatefulShapeDrawable(StatefulShapeState state) {
        this.state = state;
    }

    @Override
    public void onBoundsChange(@NonNull Rect rect) {
        super.onBoundsChange(rect);
        // The wrapped shape always gets exactly these bounds.
        state.drawable.setBounds(rect);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // When inactive nothing is painted, yet the wrapped drawable still gets bounds and state
        // updates.
        if (state.stateActive) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    // Implement Tintable
    @Override
    public void setTintList(@Nullable ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public void setTint(int tintColor) {
        state.drawable.setTint(tintColor);
    }

    // Implement Stateful
    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        var changed = super.onStateChange(state);
        // setState runs first in the expression, so the wrapped drawable always gets the new state
        // even when super already reported a change.
        changed = this.state.drawable.setState(state) || changed;
        var activeState = StateUtils.isActive(state);
        // A flip of the active flag counts as a change so the view redraws and switches between
        // empty and the shape.
        if (this.state.stateActive != activeState) {
            this.state.stateActive = activeState;
            changed = true;
        }
        return changed;
    }

    // Implement Shapeable
    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    // Implement ConstantState
    @NonNull
    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        // Replaces the shared state with a copy, so later flag changes stay on this drawable. The
        // copied shape gets the bounds and state already set; its tint and alpha come with it.
        state = new StatefulShapeState(state);
        state.drawable.setBounds(getBounds());
        state.drawable.setState(getState());
        return this;
    }

}
