/*
 * Holds the single caption text view of the caption layout and offers inflate, which builds that
 * layout through DataBindingUtil and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class CaptionBinding extends ViewDataBinding {

    public static final int ZERO;

    public final HDSCaptionTextView captionText;

    static {
        ZERO = 0;
    }

    public CaptionBinding(Object bindingComponent, View root, HDSCaptionTextView captionText) {
        super(0, root, bindingComponent);
        this.captionText = captionText;
    }

    /**
     * With attachToParent true the new root is added to parent; with false, parent only supplies
     * layout params. The result is used as a CaptionBinding, so R.layout.caption has to be a
     * binding layout of this type.
     */
    public static CaptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.caption, parent, attachToParent);
    }
}
