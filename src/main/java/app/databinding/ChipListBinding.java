package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Abstract binding that keeps six views as final fields, each set once by the constructor.
 */
public abstract class ChipListBinding extends ViewDataBinding {

    /**
     * This is assigned in the static block, so it is not a compile-time constant and callers read
     * it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout chipLayout;
    /**
     * Typed as plain View, so any kind of view fits this field.
     */
    public final View separatorView;
    public final HDSCustomThemeButton actionButton;
    public final HDSThumbnailChip thumbnailChip;
    public final RecyclerView chipList;
    public final HDSHeadingTextView chipHeading;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChipListBinding(Object bindingComponent, View root, LinearLayout chipLayout, View separatorView, HDSCustomThemeButton actionButton, HDSThumbnailChip thumbnailChip, RecyclerView chipList, HDSHeadingTextView chipHeading) {
        super(0, root, bindingComponent);
        this.chipLayout = chipLayout;
        this.separatorView = separatorView;
        this.actionButton = actionButton;
        this.thumbnailChip = thumbnailChip;
        this.chipList = chipList;
        this.chipHeading = chipHeading;
    }

}
