/*
 * Serves two layouts through one class. One constructor fills the four room card views and the
 * other fills the four reception list views, setting the other group to null. Code using a field
 * must know which constructor built the binding, or check for null first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.theme.views.CustomThemeRelativeLayout;

/** Holder shared by the room card and the reception list; each constructor takes its own layout's views. */
public abstract class RoomCardBaseBinding extends ViewDataBinding {

    public final CardView cardRoomMain;

    public final FrameLayout frLock;

    public final ImageView ivRoomLogo;

    public final LinearLayout relCircle;

    public final NestedScrollView nestedScroll;

    public final RecyclerView recyclerViewReception;

    public final CustomThemeRelativeLayout cardLayout;

    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Room card form: nestedScroll, recyclerViewReception, cardLayout and swipeToRefresh end up
     * null, so for example calling swipeToRefresh.setRefreshing on this form throws
     * NullPointerException.
     */
    public RoomCardBaseBinding(Object bindingComponent, View root, CardView cardRoomMain, FrameLayout frLock,
            ImageView ivRoomLogo, LinearLayout relCircle) {
        super(0, root, bindingComponent);
        this.cardRoomMain = cardRoomMain;
        this.frLock = frLock;
        this.ivRoomLogo = ivRoomLogo;
        this.relCircle = relCircle;
        this.nestedScroll = null;
        this.recyclerViewReception = null;
        this.cardLayout = null;
        this.swipeToRefresh = null;
    }

    /**
     * Reception form, the reverse of the one above. Overloads are picked by argument types, so a
     * call with four bare null literals is ambiguous and does not compile without casts.
     */
    public RoomCardBaseBinding(Object bindingComponent, View root, NestedScrollView nestedScroll,
            RecyclerView recyclerViewReception, CustomThemeRelativeLayout cardLayout,
            SwipeRefreshLayout swipeToRefresh) {
        super(0, root, bindingComponent);
        this.cardRoomMain = null;
        this.frLock = null;
        this.ivRoomLogo = null;
        this.relCircle = null;
        this.nestedScroll = nestedScroll;
        this.recyclerViewReception = recyclerViewReception;
        this.cardLayout = cardLayout;
        this.swipeToRefresh = swipeToRefresh;
    }
}
