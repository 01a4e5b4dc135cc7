/*
 * Base binding for a layout that exposes one LinearLayoutCompat. The 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayoutCompat containerLayout;

    public ContainerBinding(Object bindingComponent, View root, LinearLayoutCompat containerLayout) {
        super(0, root, bindingComponent);
        this.containerLayout = containerLayout;
    }
}
