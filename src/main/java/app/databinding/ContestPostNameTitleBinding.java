/*
 * Binds an entry's author header (avatar, name and time) and its more button by looking up four
 * views under the given root. ContestImagePostBinding builds it on its included header; inflate
 * creates it from its own layout.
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

/** Binding of contest_post_name_title: an entry's author (avatar, name and time) and its more button. */
public class ContestPostNameTitleBinding extends ViewDataBinding {

    public final TextView timeText;

    /**
     * Held as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    public final View imgMore;

    public final TextView userNameText;

    public final ImageView userAvatar;

    /**
     * Lookups run once under root. A missing id leaves its field null rather than failing here.
     */
    public ContestPostNameTitleBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.timeText = root.findViewById(R.id.timeText);
        this.imgMore = root.findViewById(R.id.imgMore);
        this.userNameText = root.findViewById(R.id.userNameText);
        this.userAvatar = root.findViewById(R.id.userAvatar);
    }

    /**
     * Inflates contest_post_name_title via DataBindingUtil and casts the result to this type.
     * parent must be non-null when attachToParent is true.
     */
    public static ContestPostNameTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_post_name_title, parent, attachToParent);
    }
}
