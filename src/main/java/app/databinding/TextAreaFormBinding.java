/*
 * Declares the views of a form built around an HDSTextAreaTextField: three themed buttons, the
 * text area, a plain separator view, and a body and a caption text. A subclass supplies them, the
 * constructor stores each once and passes 0 to the superclass, and no nested binding is held.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class TextAreaFormBinding extends ViewDataBinding {
  public final HDSCustomThemeButton buttonFirst;

  public final HDSCustomThemeButton buttonSecond;

  public final HDSCustomThemeButton buttonThird;

  public final HDSTextAreaTextField textArea;

  public final View separatorView;

  public final HDSBodyTextView bodyText;

  public final HDSCaptionTextView captionText;

  /**
   * The three buttons share one type, so passing them out of order compiles but ties buttonFirst
   * and the others to the wrong views.
   */
  public TextAreaFormBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton buttonFirst, HDSCustomThemeButton buttonSecond,
      HDSCustomThemeButton buttonThird, HDSTextAreaTextField textArea, View separatorView,
      HDSBodyTextView bodyText, HDSCaptionTextView captionText) {
    super(0, _root, _bindingComponent);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.textArea = textArea;
    this.separatorView = separatorView;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }
}
