/*
 * Abstract binding that holds a LinearLayout, a RelativeLayout and a RecyclerView as final fields.
 * They are set once by a constructor that a subclass calls with views it has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final LinearLayout llContainer;
    public final RelativeLayout rlContainer;
    public final RecyclerView rvList;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, LinearLayout llContainer, RelativeLayout rlContainer, RecyclerView rvList) {
        super(0, _root, _bindingComponent);
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
    }
}
