/*
 * Wraps the contest feed's header row, finding its close image by id under the root once so
 * callers reach it as a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of contest_row_header: the contest feed's top row with its close button. */
public class ContestRowHeaderBinding extends ViewDataBinding {

    public final ImageView imgClose;

    public ContestRowHeaderBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.imgClose = root.findViewById(R.id.imgClose);
    }

    /**
     * The row is inflated with no parent and is not attached, so the root's layout_ attributes
     * have nothing to resolve against until the caller adds the view to a container.
     */
    public static ContestRowHeaderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_row_header, null, false);
    }
}
