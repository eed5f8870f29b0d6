package androidx.appcompat.widget;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * View binding of fragment_home: the root and the five category cards b to f.
 */
public final class x_2 {
	public final LinearLayout a;
	public final CardView b;
	public final CardView c;
	public final CardView d;
	public final CardView e;
	public final CardView f;

	public x_2(LinearLayout root, CardView card1, CardView card2, CardView card3, CardView card4, CardView card5) {
		a = root;
		b = card1;
		c = card2;
		d = card3;
		e = card4;
		f = card5;
	}
}
