/*
 * Finds four views of the filter chip layout by id when constructed and keeps them in final
 * fields; the static inflate builds the layout through DataBindingUtil, which creates the binding
 * registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Binding of layout_filter_item: a tag chip with its title, its add or close icon and an optional avatar. */
public class LayoutFilterItemBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout linShaped;

    public final HDSCaptionTextView filterText;

    public final CustomThemeImageView ivCheck;

    public final ImageView ivSpeakerProfile;

    /**
     * Each lookup returns null when the id is absent from root's tree, and a view whose type
     * differs from its field throws ClassCastException here.
     */
    public LayoutFilterItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.linShaped = root.findViewById(R.id.linShaped);
        this.filterText = root.findViewById(R.id.filterText);
        this.ivCheck = root.findViewById(R.id.ivCheck);
        this.ivSpeakerProfile = root.findViewById(R.id.ivSpeakerProfile);
    }

    public static LayoutFilterItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_filter_item, null, false);
    }
}
