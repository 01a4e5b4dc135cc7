/*
 * Exposes the banner upload sheet's views as final fields for callers to drive: two banner images,
 * each with its own replace and remove buttons, the upload and replace containers, and two size
 * texts. A subclass finds the views and passes all thirteen to the constructor, which stores them
 * unchanged after handing root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

/** Holder for the banner upload sheet: the large and small banners with their upload, replace and remove controls. */
public abstract class BannerUploadBindingBase extends ViewDataBinding {

    /**
     * The large banner's image; ivSmallBanner is the same type and is its counterpart for the
     * small banner.
     */
    public final PorterShapeImageView ivLargeBanner;
    /**
     * The four button fields share one type, so only their names tell the large banner's controls
     * from the small banner's.
     */
    public final HDSCustomThemeButton ivRemoveBanner;
    public final HDSCustomThemeButton ivRemoveSmallBanner;
    public final HDSCustomThemeButton ivReplaceBanner;
    public final HDSCustomThemeButton ivReplaceSmallBanner;
    public final PorterShapeImageView ivSmallBanner;
    /**
     * The replace and upload rows are plain LinearLayouts for each banner;
     * llUploadBannerBottomView is the exception.
     */
    public final LinearLayout llReplaceBanner;
    public final LinearLayout llReplaceSmallBanner;
    public final LinearLayout llUploadBanner;
    /**
     * Declared as CustomThemeFrameLayout rather than LinearLayout, despite sharing the other rows'
     * prefix.
     */
    public final CustomThemeFrameLayout llUploadBannerBottomView;
    public final LinearLayout llUploadSmallBanner;
    /**
     * Both text fields are HDSBodyTextView, so they are told apart only by name and position.
     */
    public final HDSBodyTextView txtFileSize;
    public final HDSBodyTextView txtUploadSize;

    /**
     * The parameters run in the same order as the fields. Several neighbours share a type (four
     * buttons, three LinearLayouts, two image views, two texts), so the caller's argument order is
     * the only thing keeping each view in its right field.
     */
    public BannerUploadBindingBase(Object bindingComponent, View root, PorterShapeImageView ivLargeBanner,
            HDSCustomThemeButton ivRemoveBanner, HDSCustomThemeButton ivRemoveSmallBanner,
            HDSCustomThemeButton ivReplaceBanner, HDSCustomThemeButton ivReplaceSmallBanner,
            PorterShapeImageView ivSmallBanner, LinearLayout llReplaceBanner, LinearLayout llReplaceSmallBanner,
            LinearLayout llUploadBanner, CustomThemeFrameLayout llUploadBannerBottomView,
            LinearLayout llUploadSmallBanner, HDSBodyTextView txtFileSize, HDSBodyTextView txtUploadSize) {
        super(0, root, bindingComponent);
        this.ivLargeBanner = ivLargeBanner;
        this.ivRemoveBanner = ivRemoveBanner;
        this.ivRemoveSmallBanner = ivRemoveSmallBanner;
        this.ivReplaceBanner = ivReplaceBanner;
        this.ivReplaceSmallBanner = ivReplaceSmallBanner;
        this.ivSmallBanner = ivSmallBanner;
        this.llReplaceBanner = llReplaceBanner;
        this.llReplaceSmallBanner = llReplaceSmallBanner;
        this.llUploadBanner = llUploadBanner;
        this.llUploadBannerBottomView = llUploadBannerBottomView;
        this.llUploadSmallBanner = llUploadSmallBanner;
        this.txtFileSize = txtFileSize;
        this.txtUploadSize = txtUploadSize;
    }
}
