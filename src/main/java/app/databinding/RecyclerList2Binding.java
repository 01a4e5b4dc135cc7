/*
 * Abstract binding holding six final view references, among them a back image button, a
 * RecyclerView, a themed button and three text views, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class RecyclerList2Binding extends ViewDataBinding {

    public final ImageButton backButton;
    public final RecyclerView itemList;
    /**
     * titleText and subtitleText are both HDSCaptionTextView, so the compiler cannot catch them
     * passed in swapped positions.
     */
    public final HDSCaptionTextView titleText;
    public final HDSCaptionTextView subtitleText;
    public final HDSCustomThemeButton submitButton;
    public final HDSHeadingTextView headingText;

    public RecyclerList2Binding(Object bindingComponent, View root, ImageButton backButton, RecyclerView itemList, HDSCaptionTextView titleText, HDSCaptionTextView subtitleText, HDSCustomThemeButton submitButton, HDSHeadingTextView headingText) {
        // The integer argument to ViewDataBinding is 0.
        super(0, root, bindingComponent);
        this.backButton = backButton;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.headingText = headingText;
    }

}
