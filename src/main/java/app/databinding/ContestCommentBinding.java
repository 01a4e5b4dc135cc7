package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of contest_comment: a contest entry's comment row with the signed-in user's avatar. */
public class ContestCommentBinding extends ViewDataBinding {

    public final ImageView imgAvatar;

    public ContestCommentBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.imgAvatar = root.findViewById(R.id.imgAvatar);
    }
}
