/*
 * Stores three tab frames and two label text views as public final fields; the constructor first
 * passes 0, the root and the binding component to the base class. With three frames and only two
 * labels, the fields do not pair one-to-one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class TabBarBinding extends ViewDataBinding {

    public final FrameLayout tabOne;
    public final FrameLayout tabTwo;
    public final FrameLayout tabThree;
    public final HDSBodyTextView labelOne;
    public final HDSBodyTextView labelTwo;

    public TabBarBinding(Object bindingComponent, View root,
                         FrameLayout tabOne, FrameLayout tabTwo, FrameLayout tabThree,
                         HDSBodyTextView labelOne, HDSBodyTextView labelTwo) {

        super(0, root, bindingComponent);

        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
