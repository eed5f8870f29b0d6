/*
 * Holds the name text, gravity text and card of one item view. They are looked up once by id when
 * the holder is created, so binding can reuse them without searching the view again.
 */
package app.gravity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevik.Specific_Gravity.R;

public final class GravityViewHolder extends RecyclerView.ViewHolder {

	public final TextView nameText;
	public final TextView spGravityText;
	public final CardView cardView;

	public GravityViewHolder(View itemView) {
		super(itemView);
		nameText = itemView.findViewById(R.id.txtMaterialName);
		spGravityText = itemView.findViewById(R.id.txtSpGravity);
		cardView = itemView.findViewById(R.id.spGravityCard);
	}
}
