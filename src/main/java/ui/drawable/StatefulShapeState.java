/*
 * Holds the MaterialShapeDrawable and active flag that a StatefulShapeDrawable uses. newDrawable
 * and the copy constructor give each new drawable its own shape, built from the shape's constant
 * state, and carry over the flag.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class StatefulShapeState extends Drawable.ConstantState {

    public final MaterialShapeDrawable drawable;
    /**
     * This is false until a state change marks it active, so nothing is drawn before then.
     */
    public boolean stateActive;

    public StatefulShapeState(MaterialShapeDrawable shapedDrawable){
        this.drawable = shapedDrawable;
        this.stateActive = false;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        return new StatefulShapeDrawable(new StatefulShapeState(this));
    }

    public StatefulShapeState(StatefulShapeState statefulShapeState) {
        this.drawable = (MaterialShapeDrawable) statefulShapeState.drawable.drawableState.newDrawable();
        this.stateActive = statefulShapeState.stateActive;
    }
}
