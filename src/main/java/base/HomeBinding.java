/*
 * Holder whose final fields are set once by the constructor, with card1 to card5 stored in order
 * as cardHome1 to cardHome5. It keeps no other state and looks nothing up itself.
 */
package base;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * View binding of fragment_home: the root and the five category cards.
 */
public final class HomeBinding {
	public final LinearLayout root;
	public final CardView cardHome1;
	public final CardView cardHome2;
	public final CardView cardHome3;
	public final CardView cardHome4;
	public final CardView cardHome5;

	public HomeBinding(LinearLayout root, CardView card1, CardView card2, CardView card3, CardView card4, CardView card5) {
		this.root = root;
		cardHome1 = card1;
		cardHome2 = card2;
		cardHome3 = card3;
		cardHome4 = card4;
		cardHome5 = card5;
	}
}
