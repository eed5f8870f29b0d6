/*
 * Shows a list of materials as cards. `onCreateViewHolder` inflates the item layout into a
 * GravityViewHolder. `onBindViewHolder` casts the list entry at the position to spGravityModel,
 * writes its name and value, and attaches a new click listener. The list is untyped, so every
 * entry must be an spGravityModel or binding throws ClassCastException.
 */
package app.gravity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevik.Specific_Gravity.Models.spGravityModel;
import com.pelmevik.Specific_Gravity.R;

import java.util.ArrayList;

/**
 * Adapter that populates the material data in a recyclerview
 */
public final class GravityAdapter extends RecyclerView.Adapter {

    /**
     * items (ArrayList) of material object. Each material {@link spGravityModel} has name and specific gravity
     */
    public final ArrayList items;

    /**
     * Used only to get the inflater for item views.
     */
    public final Context context;

    public GravityAdapter(ArrayList items, FragmentActivity context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent, final int viewType) {
        // Passing the parent with false gives the view the parent's layout params without
        // attaching it; RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.sample_recyclerview, parent, false);
        return new GravityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GravityViewHolder gravityViewHolder = (GravityViewHolder) holder;
        spGravityModel spGravityModel = (spGravityModel) items.get(position);

        // Populate data
        final String materialName = spGravityModel.getMaterialName();
        gravityViewHolder.nameText.setText(materialName);
        gravityViewHolder.spGravityText.setText(spGravityModel.getSpGravity());

        // On item click listener
        GravityItemClickListener clickListener = new GravityItemClickListener(this, spGravityModel);
        gravityViewHolder.cardView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so changes to the list show only after the
        // adapter is notified.
        return items.size();
    }
}
