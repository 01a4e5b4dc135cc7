/*
 * Declares the binding for a layout of two HDSSuffixTextField views, an HDSSuffixTextInputLayout
 * and a CustomThemeLinearLayout, and the constructor stores each in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixFieldsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSSuffixTextField primaryField;

  public final HDSSuffixTextField secondaryField;

  public final HDSSuffixTextInputLayout suffixLayout;

  public final CustomThemeLinearLayout containerLayout;

  static {
    // A blank final set here, so it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  public SuffixFieldsBinding(Object _bindingComponent, View _root,
      HDSSuffixTextField primaryField, HDSSuffixTextField secondaryField,
      HDSSuffixTextInputLayout suffixLayout, CustomThemeLinearLayout containerLayout) {
    // primaryField and secondaryField share a type, so swapping those two arguments compiles
    // without error.
    super(0, _root, _bindingComponent);
    this.primaryField = primaryField;
    this.secondaryField = secondaryField;
    this.suffixLayout = suffixLayout;
    this.containerLayout = containerLayout;
  }
}
