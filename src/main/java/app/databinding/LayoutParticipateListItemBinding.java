/*
 * Looks up the name text and the more icon by id when built, and offers an inflate that passes the
 * parent and the attach choice straight through to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of layout_participate_list_item: a person in a room, with the moderator's more icon. */
public class LayoutParticipateListItemBinding extends ViewDataBinding {

    public final TextView tvName;
    public final ImageView imgMore;

    public LayoutParticipateListItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        tvName = root.findViewById(R.id.tvName);
        imgMore = root.findViewById(R.id.imgMore);
    }

    /**
     * Passing true adds the inflated root to parent at once; a view that a RecyclerView will
     * attach itself needs false.
     */
    public static LayoutParticipateListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_participate_list_item, parent, attachToParent);
    }
}
