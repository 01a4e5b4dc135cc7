/*
 * Exposes the chat list screen's views as final fields: the toolbar and its buttons, the list with
 * swipe-to-refresh, the message count, and two included layouts. The included layouts are held as
 * their own bindings, not as views. A subclass finds and builds everything, then passes it to the
 * constructor, which stores each item as given after handing root and component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/** Holder for the chat list: its toolbar, its search and empty-screen includes, and the list. */
public abstract class ChatListBindingBase extends ViewDataBinding {

    public final CustomThemeLinearLayout rootLayout;

    /**
     * Binding of the included empty-screen layout; reach that layout's views through it, not
     * through this class.
     */
    public final LayoutEmptyScreenBinding includeEmptyScreen;

    /**
     * frmCancel and frmNewChat are both CustomThemeFrameLayout, so only their argument position
     * keeps them apart.
     */
    public final CustomThemeFrameLayout frmCancel;

    public final CustomThemeFrameLayout frmNewChat;

    public final LinearLayout linNewChat;

    /**
     * Container of the search area; the search views themselves are in includeSearch.
     */
    public final LinearLayout searchContainer;

    public final HDSBodyTextView nameToolbar;

    /**
     * Container for the empty state, separate from the includeEmptyScreen binding.
     */
    public final RelativeLayout emptyContainer;

    /**
     * The message list, a ShimmerRecyclerView.
     */
    public final ShimmerRecyclerView rvMessagesList;

    /**
     * Binding of the included search-with-back layout, used in the same way as includeEmptyScreen.
     */
    public final SearchLayoutWithBackBinding includeSearch;

    /**
     * Wraps the list for pull-to-refresh; any refresh listener is attached by the code that uses
     * this binding.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final CustomThemeTextView tvMessagesCount;

    public final TextView tvNewChat;

    /**
     * The thirteen views follow the field order. linNewChat and searchContainer share a type, as
     * do frmCancel and frmNewChat, so swapped arguments would compile and bind the wrong view.
     */
    public ChatListBindingBase(Object bindingComponent, View root, CustomThemeLinearLayout rootLayout,
            LayoutEmptyScreenBinding includeEmptyScreen, CustomThemeFrameLayout frmCancel,
            CustomThemeFrameLayout frmNewChat, LinearLayout linNewChat, LinearLayout searchContainer,
            HDSBodyTextView nameToolbar, RelativeLayout emptyContainer, ShimmerRecyclerView rvMessagesList,
            SearchLayoutWithBackBinding includeSearch, SwipeRefreshLayout swipeRefreshLayout,
            CustomThemeTextView tvMessagesCount, TextView tvNewChat) {
        super(2, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.includeEmptyScreen = includeEmptyScreen;
        this.frmCancel = frmCancel;
        this.frmNewChat = frmNewChat;
        this.linNewChat = linNewChat;
        this.searchContainer = searchContainer;
        this.nameToolbar = nameToolbar;
        this.emptyContainer = emptyContainer;
        this.rvMessagesList = rvMessagesList;
        this.includeSearch = includeSearch;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMessagesCount = tvMessagesCount;
        this.tvNewChat = tvNewChat;
    }
}
