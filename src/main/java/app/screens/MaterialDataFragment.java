/*
 * Shows a scrolling list of material names with numeric values for the category picked on the home
 * screen. onViewCreated reads HomeFragment.selection and fills the parallel names and values
 * arrays from one of five hard-coded tables. populateList then pairs the arrays into
 * spGravityModel items and hands them to a GravityAdapter on the RecyclerView that onCreateView
 * bound. A selection outside 1 to 5 leaves both arrays null and sets no adapter, so the list shows
 * nothing.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gravity.GravityAdapter;

import com.pelmevik.Specific_Gravity.DrawerBaseActivity;
import com.pelmevik.Specific_Gravity.Models.spGravityModel;
import com.pelmevik.Specific_Gravity.R;

import androidx.appcompat.app.AppCompatActivity;
import base.MaterialBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public class MaterialDataFragment
extends Fragment {
    public MaterialBinding binding;
    /**
     * Parallel arrays: values[i] belongs to names[i]. Both are replaced each time onViewCreated
     * runs.
     */
    public String[] names;
    public String[] values;

    /**
     * Builds one spGravityModel per name, pairing it with the value at the same index. Values must
     * therefore be at least as long as names, or the loop throws, while extra values are ignored.
     * The adapter and a vertical LinearLayoutManager are set anew on every call, replacing any
     * earlier list. It needs binding from onCreateView and non-null names.
     */
    public final void populateList() {
        ArrayList<spGravityModel> list = new ArrayList<spGravityModel>();
        int n = 0;
        while (n < this.names.length) {
            list.add(new spGravityModel(this.names[n], this.values[n]));
            ++n;
        }
        GravityAdapter adapter = new GravityAdapter(list, this.getActivity());
        this.binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_input, viewGroup, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            // The layout root must be a LinearLayout for this cast to succeed.
            MaterialBinding materialBinding = new MaterialBinding(15, (LinearLayout)view, recyclerView);
            this.binding = materialBinding;
            return materialBinding.root;
        }
        // Reached only when the layout has no RecyclerView with this ID. The message then names
        // that resource.
        String resourceName = view.getResources().getResourceName(R.id.recyclerView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The host must be a DrawerBaseActivity, or this cast throws.
        AppCompatActivity activity = (DrawerBaseActivity)this.getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle("Sp. Gravity");
        }
        // The category picked on the home screen decides which table is shown
        int selection = HomeFragment.selection;
        // Values are strings shown as written, so entries that give a range with a dash pass
        // through without being parsed.
        if (selection == 1) {
            this.names = new String[]{"ALUMINIUM", "ANTIMONY", "BARIUM", "BISMUTH", "BORON", "BRASS-80C,2OZ", "BRASS-70C,2OZ", "BRASS-60C,2OZ", "BRASS-50C,2OZ", "BRONZE-90C, 10T", "CADMIUM", "CALCIUM", "CHROMIUM", "COBALT", "COPPER", "GOLD", "IRRADIUM", "IRON CAST", "IRON WROUGHT", "LEAD", "MAGMNESIUM", "MAGANESE", "MERCURY", "MOLYBDENUM", "NICKEL", "PLATINUM", "POTASSIUM", "SILVER", "SODIUM", "CARBON STEEL", "STAINLESS STEEL", "TANTALUM", "TELLURIUM", "TIN", "TITANIUM", "TUNGUSTON", "URANIUM", "VANADIUM", "ZINC"};
            // Each entry lines up with the name at the same index. Adding or removing a name needs
            // the matching value at the same position.
            this.values = new String[]{"2.70", "6.618", "3.78", "9.781", "2.535", "8.60", "8.44", "8.36", "8.20", "8.78", "8.648", "1.54", "6.93", "8.71", "8.89", "19.3", "22.42", "7.03 - 7.73", "7.80 - 7.90", "11.342", "1.741", "7.3", "13.546", "10.2", "8.8", "21.37", "0.870", "10.42 - 10.53", "0.9712", "7.85", "8", "16.6", "6.25", "7.29", "6.25", "18.6 - 19.", "18.7", "5.6", "7.04 - 7.16"};
            this.populateList();
            return;
        }
        // Each branch fills both arrays, builds the list and returns, so only one table is loaded
        // per view.
        if (selection == 2) {
            this.names = new String[]{"ETHANE", "PROPANE", "N-BUTANE", "ISO-BUTANE", "N-PENTANE", "ISO-PENTANE", "N-HEXANE", "2-METHYLPENTANE", "3-METHYLEPENTANE", "2,2 DIMETHYLBUTANE (NEOHEXANE)", "N-HEPTANE", "2-METHYLHEXANE", "3-METHYLHEXANE", "2,2-DIMETHYLPENTANE", "2,4-DIMETHYLPENTANE", "1,1-DIMETHYLEOPENTANE", "N-OCTANE", "CYCLOPENTANE", "METHYLECYCLOPENTANE", "CYCLOHEXANE", "METHYLECYCLOHEXANE", "BENZENE", "TOULENE"};
            this.values = new String[]{"0.3564", "0.5077", "0.5844", "0.5631", "0.6310", "0.6247", "0.6640", "0.6579", "0.6689", "0.6540", "0.6882", "0.6830", "0.6917", "0.6782", "0.6773", "0.7592", "0.7068", "0.7504", "0.7536", "0.7834", "0.7740", "0.8844", "0.8718"};
            this.populateList();
            return;
        }
        if (selection == 3) {
            this.names = new String[]{"ACETIC ACID", "ALCOHOL COMMERSIAL", "ALCOHOL PURE", "AMMONIA", "BENZINE", "BROMINE", "CARBOLIC ACID", "CARBON DISULPHIDE", "COTTONSEED OIL", "ETHER, SULPHURIC", "FLUORIC ACID", "GASOLINE", "KEROSENE", "LINSEED OIL", "MINERAL OIL", "MURIATIC ACID", "NAPTHA", "NITRIC ACID", "OLIVE OIL", "PALM OIL", "PETROLEUM OIL", "PHOSPHURIC ACID", "RAPE OIL", "SULPHURIC ACID", "TAR", "TURPENTINE OIL", "VINEGAR", "WATER", "WATER SEA", "WHALE OIL"};
            this.values = new String[]{"1.06", "0.83", "0.79", "0.89", "0.69", "2.97", "0.96", "1.26", "0.93", "0.72", "1.5", "0.70", "0.80", "0.94", "0.92", "1.20", "0.76", "1.50", "0.92", "0.97", "0.82", "1.78", "0.92", "1.84", "1", "0.87", "1.08", "1", "1.03", "0.92"};
            this.populateList();
            return;
        }
        if (selection == 4) {
            this.names = new String[]{"AIR", "ACETYLENE", "ALCOHOLE VAPOR", "AMMONIA", "CARBON DIOXIDE", "CARBON MONOXIDE", "CHLORINE", "ETHER VAPOR", "ETHYLENE", "HYDROPHLURIC ACID", "HYDROGEN", "ILLUMINATING GAS", "MERCURY VAPOUR", "MARSH GAS", "NITROGEN", "NITRIC ACID", "NITROUS OXIDE", "OXYGEN", "SULPHUR DIOXIDE", "WATER VAPOR"};
            this.values = new String[]{"1", "0.92", "1.601", "0.592", "1.520", "0.967", "2.423", "2.586", "0.967", "1.261", "0.069", "0.4", "6.904", "0.555", "0.971", "1.039", "1.527", "1.106", "2.250", "0.623"};
            this.populateList();
            return;
        }
        // The last table has no return, but it falls through to the end of the method, so the
        // effect is the same.
        if (selection == 5) {
            this.names = new String[]{"ASBESTOS", "ASPHALTUM", "BORAX", "BRICK, COMMON", "BRICK FIRE", "BRICK HARD", "BRICK, PRESSED", "BRICK WORK IN MORTER", "BRICK WORK IN CEMENT", "CEMENT,PORTLAND (SET)", "CHALK", "CHARCOAL", "COAL,ANTRACITE", "COAL, BITUMINIOS", "CONCRETE", "EARTH DRY", "EARTH WET", "EMERY", "GLASS", "GRANITE", "GYPSUM", "ICE", "IRON SLAG", "LIMESTONE", "MARBLE", "MASONARY", "MICA", "MORTER", "PHOSPHORU", "PLASTER OF PARIS", "QUARTZ", "SAND DRY", "SAND WET", "SAND STON", "SLATE", "SOAP STONE", "SULPHUR", "TAR, BITUMINOUS", "TILE", "TAP ROCK"};
            this.values = new String[]{"2.4", "1.4", "1.8", "1.8", "2.3", "2", "2.2", "1.6", "1.8", "3.1", "2.3", "0.4", " 1.5", "1.3", "2.2", "1.2", "1.7", "4", "2.6", "2.7", "2.4", "0.9", "2.7", "2.6", "2.7", "2.4", "2.8", "1.5", "1.8", "1.8", "2.6", "1.6", "2", "2.3", "2.8", "2.7", "2", "1.2", "1.8", "3"};
            this.populateList();
        }
    }
}
