/*
 * Abstract holder for a layout of an avatar, caption, action button and body text, each stored
 * once in a public final field. It also has a static inflate helper that builds the layout and
 * returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class UserItemBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAG = 0;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final HDSCaptionTextView captionText;

    public final HDSCustomThemeButton actionButton;

    public final HDSBodyTextView bodyText;

    public UserItemBinding(Object _bindingComponent, View _root, HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView captionText, HDSCustomThemeButton actionButton, HDSBodyTextView bodyText) {
        super(0, _root, _bindingComponent);
        this.avatarImage = avatarImage;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
    }

    public static UserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding generated for R.layout.user_item, typed here by
        // inference, so that layout must produce a UserItemBinding or the return fails with
        // ClassCastException. With attachToParent true the new view is added to parent; with
        // false, parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.user_item, parent, attachToParent);
    }
}
