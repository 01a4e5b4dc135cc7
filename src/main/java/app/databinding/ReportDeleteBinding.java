/*
 * Keeps the notch layout and the close, delete and report buttons that a caller passes in, each in
 * a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Holder for the report and delete sheet: the notch and its report, delete and close buttons. */
public abstract class ReportDeleteBinding extends ViewDataBinding {

    public final RelativeLayout relNotch;

    public final HDSCustomThemeButton tvClose;

    public final HDSCustomThemeButton tvDelete;

    public final HDSCustomThemeButton tvReport;

    /**
     * tvClose, tvDelete and tvReport share one type, so swapping those arguments still compiles
     * but attaches each name to the wrong button.
     */
    public ReportDeleteBinding(Object bindingComponent, View root, RelativeLayout relNotch, HDSCustomThemeButton tvClose,
            HDSCustomThemeButton tvDelete, HDSCustomThemeButton tvReport) {
        super(0, root, bindingComponent);
        this.relNotch = relNotch;
        this.tvClose = tvClose;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
    }
}
