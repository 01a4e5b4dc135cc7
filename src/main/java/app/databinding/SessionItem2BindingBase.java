package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Holder for a session row: the join button, the buttons' row, the live mark and the time. */
public abstract class SessionItem2BindingBase extends ViewDataBinding {

    public final View btnJoinSession;

    public final LinearLayout linSessionBtns;

    public final View txtSessionLive;

    public final View txtSessionTime;

    public SessionItem2BindingBase(Object bindingComponent, View root, View btnJoinSession, LinearLayout linSessionBtns,
            View txtSessionLive, View txtSessionTime) {
        super(0, root, bindingComponent);
        this.btnJoinSession = btnJoinSession;
        this.linSessionBtns = linSessionBtns;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionTime = txtSessionTime;
    }
}
