/*
 * Finds the menu's two entries, each a button, label and divider, by id when constructed, then
 * exposes the same views under a second set of names and looks up two icons; inflate builds it
 * with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of popup_menu: a file's menu, Download and Add to or Remove from briefcase. */
public class PopupMenuBinding extends ViewDataBinding {

    public final View downloadButton;

    public final TextView downloadLabel;

    public final View downloadDivider;

    public final View briefcaseButton;

    public final TextView briefcaseLabel;

    public final View briefcaseDivider;

    /** The same entries under the names the product files' menu uses, with their icons. */
    public final View downloadLayout;
    public final TextView downloadTextView;
    public final ImageView downloadIcon;
    public final View briefcaseLayout;
    public final TextView briefcaseTextView;
    public final ImageView briefcaseImageView;

    public final ImageView briefcaseIcon;

    public PopupMenuBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.downloadLabel = root.findViewById(R.id.downloadLabel);
        this.downloadDivider = root.findViewById(R.id.downloadDivider);
        this.briefcaseButton = root.findViewById(R.id.briefcaseButton);
        this.briefcaseLabel = root.findViewById(R.id.briefcaseLabel);
        this.briefcaseDivider = root.findViewById(R.id.briefcaseDivider);
        // Alias fields copy references rather than looking views up again, so downloadLayout and
        // downloadButton are one object, as are downloadTextView and downloadLabel; they must come
        // after the originals are assigned.
        this.downloadLayout = downloadButton;
        this.downloadTextView = downloadLabel;
        this.downloadIcon = root.findViewById(R.id.downloadIcon);
        this.briefcaseLayout = briefcaseButton;
        this.briefcaseTextView = briefcaseLabel;
        this.briefcaseImageView = root.findViewById(R.id.briefcaseImageView);
        // briefcaseIcon and briefcaseImageView are the same ImageView; because this line reads the
        // field through this, moving it above the lookup would still compile and store null.
        this.briefcaseIcon = this.briefcaseImageView;
    }

    public static PopupMenuBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_menu, null, false);
    }
}
