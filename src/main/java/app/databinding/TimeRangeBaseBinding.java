package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Holder for a time range: the end and the start time fields. */
public abstract class TimeRangeBaseBinding extends ViewDataBinding {

    public final EditText edtEndTime;

    public final EditText edtStartTime;

    public TimeRangeBaseBinding(Object bindingComponent, View root, EditText edtEndTime, EditText edtStartTime) {
        super(0, root, bindingComponent);
        this.edtEndTime = edtEndTime;
        this.edtStartTime = edtStartTime;
    }
}
