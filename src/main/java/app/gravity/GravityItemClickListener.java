/*
 * Click listener set on every material card; it keeps the adapter, ignores the model it is given,
 * and does nothing when clicked.
 */
package app.gravity;

import android.view.View;

import com.pelmevik.Specific_Gravity.Models.spGravityModel;

public final class GravityItemClickListener implements View.OnClickListener {
	public final GravityAdapter adapter;

	public GravityItemClickListener(final GravityAdapter gravityAdapter, spGravityModel spGravityModel) {
		adapter = gravityAdapter;
	}

	@Override
	public void onClick(final View view) {
		// Clicking an item has no action
	}
}
