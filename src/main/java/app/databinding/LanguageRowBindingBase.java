/*
 * Abstract base for a language row. It stores a constraint-layout root and its caption label, both
 * passed in by a subclass, and looks nothing up itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

/** Binding of language_row: a language's flag and label. */
public abstract class LanguageRowBindingBase extends ViewDataBinding {

    public final CustomThemeConstraintLayout rootLayout;
    public final HDSCaptionTextView tvLanguageLabel;

    public LanguageRowBindingBase(Object component, View root, CustomThemeConstraintLayout rootLayout,
            HDSCaptionTextView tvLanguageLabel) {
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.tvLanguageLabel = tvLanguageLabel;
    }
}
