/*
 * Abstract binding for the chip_list layout. It holds final references to six views, including a
 * RecyclerView, a thumbnail chip and a button, and adds a static inflate helper. That helper hands
 * the layout to DataBindingUtil, which returns the binding created for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ChipListBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout badgeLayout;
    public final View separatorView;
    public final HDSCustomThemeButton btnViewAll;
    public final HDSThumbnailChip chipSessionStartsIn;
    public final RecyclerView rvSessions;
    public final HDSHeadingTextView tvSlotTimeSessionCount;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChipListBinding(Object bindingComponent, View root, LinearLayout badgeLayout, View separatorView, HDSCustomThemeButton btnViewAll, HDSThumbnailChip chipSessionStartsIn, RecyclerView rvSessions, HDSHeadingTextView tvSlotTimeSessionCount) {
        super(0, root, bindingComponent);
        this.badgeLayout = badgeLayout;
        this.separatorView = separatorView;
        this.btnViewAll = btnViewAll;
        this.chipSessionStartsIn = chipSessionStartsIn;
        this.rvSessions = rvSessions;
        this.tvSlotTimeSessionCount = tvSlotTimeSessionCount;
    }

    /**
     * The result type is inferred from the return, so no explicit cast appears. When
     * attachToParent is true, the inflated root is added to parent. With a null parent, the root's
     * layout parameters from the XML are not applied.
     */
    public static ChipListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.chip_list, parent, attachToParent);
    }
}
