/*
 * Holds the views of a file row that FileItem3Binding maps by id: two buttons, the name and format
 * text and the root. That subclass's executeBindings only clears its flag, so nothing here is
 * filled automatically.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

/** Holder for a file download row: its briefcase and download buttons, its name and its format. */
public abstract class FileItemBaseBinding extends ViewDataBinding {

    public final HDSCustomThemeButton ivBriefCase;

    public final HDSCustomThemeButton ivDownload;

    public final CustomThemeConstraintLayout rootLayout;

    public final HDSCaptionTextView tvFileFormat;

    public final HDSBodyTextView tvFileName;

    /**
     * FileItem3Binding passes slots 5, 4, 0, 3 and 2 in that order; the file icon in slot 1 has no
     * field.
     */
    public FileItemBaseBinding(Object bindingComponent, View root, HDSCustomThemeButton ivBriefCase,
            HDSCustomThemeButton ivDownload, CustomThemeConstraintLayout rootLayout, HDSCaptionTextView tvFileFormat,
            HDSBodyTextView tvFileName) {
        super(0, root, bindingComponent);
        this.ivBriefCase = ivBriefCase;
        this.ivDownload = ivDownload;
        this.rootLayout = rootLayout;
        this.tvFileFormat = tvFileFormat;
        this.tvFileName = tvFileName;
    }
}
