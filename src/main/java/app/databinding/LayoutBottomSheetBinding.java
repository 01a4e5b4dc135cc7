/*
 * Binds the time-zone sheet's views in the constructor and groups the recommended section into
 * nested holders. RecommendedLayout wraps the view found under recommendedLayout, and it wraps
 * recLayout1 and recLayout2 as ZoneRow instances. Each holder searches only its own root, so the
 * two rows can reuse the ids imgSelected, spinnerText and divider and still yield separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;

/**
 * Binding of layout_phone_code_bottom_sheet: the time-zone sheet's notch, header, search, the two
 * recommended rows, the list, its no-results text and Save.
 */
public class LayoutBottomSheetBinding extends ViewDataBinding {

    public final View relNotch;
    public final View viewHeader;
    public final TextView tvTitle;
    public final ImageView imgClose;
    public final HDSSearchView searchView;
    public final RecommendedLayout recommendedLayout;
    public final TextView noResultsView;
    public final RecyclerView recyclerView;
    public final HDSCustomThemeButton btnSave;

    public LayoutBottomSheetBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        relNotch = root.findViewById(R.id.relNotch);
        viewHeader = root.findViewById(R.id.viewHeader);
        tvTitle = root.findViewById(R.id.tvTitle);
        imgClose = root.findViewById(R.id.imgClose);
        searchView = root.findViewById(R.id.searchView);
        // RecommendedLayout calls findViewById on the view passed in. If recommendedLayout is
        // missing from the layout, this line throws NullPointerException instead of leaving a null
        // field.
        recommendedLayout = new RecommendedLayout(root.findViewById(R.id.recommendedLayout));
        noResultsView = root.findViewById(R.id.noResultsView);
        recyclerView = root.findViewById(R.id.recyclerView);
        btnSave = root.findViewById(R.id.btnSave);
    }

    /** The recommended rows: the device's zone and the profile's. */
    public static class RecommendedLayout {
        /**
         * Kept so getRoot can hand back the whole section view.
         */
        private final View root;
        public final TextView tvLabel;
        public final ZoneRow recLayout1;
        public final ZoneRow recLayout2;

        RecommendedLayout(View root) {
            this.root = root;
            tvLabel = root.findViewById(R.id.tvLabel);
            // Each row lookup is scoped to its own subtree: imgSelected is found under recLayout1
            // here, then looked up again under recLayout2 on the next line.
            recLayout1 = new ZoneRow(root.findViewById(R.id.recLayout1));
            recLayout2 = new ZoneRow(root.findViewById(R.id.recLayout2));
        }

        public View getRoot() {
            return root;
        }
    }

    /** One zone row: its label, check mark and divider. */
    public static class ZoneRow {
        private final View root;
        public final ImageView imgSelected;
        public final TextView spinnerText;
        public final View divider;

        /**
         * A null root throws NullPointerException on the first lookup. Ids absent inside the row
         * leave those fields null.
         */
        ZoneRow(View root) {
            this.root = root;
            imgSelected = root.findViewById(R.id.imgSelected);
            spinnerText = root.findViewById(R.id.spinnerText);
            divider = root.findViewById(R.id.divider);
        }

        public View getRoot() {
            return root;
        }
    }
}
