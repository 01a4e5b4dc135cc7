/*
 * Holds the welcome screen's four views, found by id in the root once when the binding is built. A
 * missing id leaves that field null. Because the fields are final, they cannot be reassigned
 * later.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of layout_welcome_screen_activity: the avatar, the greeting, the event name and Next. */
public class ActivityWelcomeScreenBinding extends ViewDataBinding {

    public final ImageView imgAvatar;

    public final TextView tvHello;

    public final TextView textOther;

    public final Button btnNext;

    /**
     * The view model or screen sets the text and the click handler on these fields after
     * construction.
     */
    public ActivityWelcomeScreenBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.imgAvatar = root.findViewById(R.id.imgAvatar);
        this.tvHello = root.findViewById(R.id.tvHello);
        this.textOther = root.findViewById(R.id.textOther);
        this.btnNext = root.findViewById(R.id.btnNext);
    }
}
