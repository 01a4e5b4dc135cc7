/*
 * Exposes the social links form as public final fields, each set once by the constructor: six
 * left-icon text fields (one per network plus a website) and the frame holding the save bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;

/** Holder for the social links form: one field per network and the save bar. */
public abstract class SocialLinksBindingBase extends ViewDataBinding {

    public final HDSLeftIconTextField edtFacebook;

    public final HDSLeftIconTextField edtInstagram;

    public final HDSLeftIconTextField edtLinkedIn;

    public final HDSLeftIconTextField edtTwitter;

    public final HDSLeftIconTextField edtWebsite;

    public final HDSLeftIconTextField edtWhatssapp;

    public final CustomThemeFrameLayout llSaveChangesBottomView;

    /**
     * Six parameters share the type HDSLeftIconTextField, so a caller that swaps two still
     * compiles and binds one network's field under another's name; keep this exact order.
     */
    public SocialLinksBindingBase(Object bindingComponent, View root, HDSLeftIconTextField edtFacebook,
            HDSLeftIconTextField edtInstagram, HDSLeftIconTextField edtLinkedIn, HDSLeftIconTextField edtTwitter,
            HDSLeftIconTextField edtWebsite, HDSLeftIconTextField edtWhatssapp,
            CustomThemeFrameLayout llSaveChangesBottomView) {
        super(0, root, bindingComponent);
        this.edtFacebook = edtFacebook;
        this.edtInstagram = edtInstagram;
        this.edtLinkedIn = edtLinkedIn;
        this.edtTwitter = edtTwitter;
        this.edtWebsite = edtWebsite;
        this.edtWhatssapp = edtWhatssapp;
        this.llSaveChangesBottomView = llSaveChangesBottomView;
    }
}
