/*
 * Keeps five views of a file attachment row, passed in by a subclass constructor. The inflate
 * method builds the concrete binding from row_item_file_attachment through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Binding of row_item_file_attachment: the file's icon, name and format, and its action icon.
 */
public abstract class RowItemFileAttachmentBinding extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    public final CustomThemeImageView logoImage;
    public final AppCompatImageView ivFileIcon;
    public final LinearLayout footerRow;
    public final HDSBodyTextView descText;
    public final HDSCaptionTextView captionText;

    /**
     * Arguments map to fields by position and nothing checks them; a null stays in its final field
     * for good, since the fields cannot be reassigned later.
     */
    public RowItemFileAttachmentBinding(Object bindingComponent, View root, CustomThemeImageView logoImage,
                           AppCompatImageView ivFileIcon, LinearLayout footerRow,
                           HDSBodyTextView descText, HDSCaptionTextView captionText) {

        // Passes 0 like the other bindings that hold only views. All fields are final and set once
        // below.
        super(0, root, bindingComponent);

        this.logoImage = logoImage;
        this.ivFileIcon = ivFileIcon;
        this.footerRow = footerRow;
        this.descText = descText;
        this.captionText = captionText;
    }

    /**
     * DataBindingUtil.inflate takes its return type from this method. If the binding made for
     * row_item_file_attachment is not a RowItemFileAttachmentBinding, the cast fails here with
     * ClassCastException.
     */
    public static RowItemFileAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_item_file_attachment, parent, attachToParent);
    }
}
