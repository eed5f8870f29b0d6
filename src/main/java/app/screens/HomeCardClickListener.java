/*
 * Turns a tapped home-screen card's index into a category number and passes it to the fragment's
 * onSelect.
 */
package app.screens;

import android.view.View;

public final class HomeCardClickListener
implements View.OnClickListener {
    public final int cardIndex;
    public final HomeFragment fragment;

    public HomeCardClickListener(HomeFragment fragment, int cardIndex) {
        this.cardIndex = cardIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each index becomes index plus one, so 2 gives selection 3. Case 0 leaves the switch and
        // reaches onSelect(1) below. Index 4 and any other unlisted index fall to default and give
        // 5.
        switch (this.cardIndex) {
            default: {
                fragment.onSelect(5);
                return;
            }
            case 3: {
                fragment.onSelect(4);
                return;
            }
            case 2: {
                fragment.onSelect(3);
                return;
            }
            case 1: {
                fragment.onSelect(2);
                return;
            }
            case 0: 
        }
        fragment.onSelect(1);
    }
}
