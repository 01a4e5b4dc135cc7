/*
 * Abstract binding for a tab screen. It holds twenty-seven public final fields: layouts, images,
 * progress and selection controls, text views, a button, a tab layout with a ViewPager, and two
 * included bindings for a heading frame and an empty screen. A subclass supplies every one of them
 * in a single constructor call, and none is reassigned afterwards, so the set of views is fixed
 * for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final CustomThemeImageView imageView;
    public final CustomThemeImageView secondImageView;
    public final CustomThemeLinearLayout themeLinearLayout;
    public final CustomThemeLinearLayout secondThemeLinearLayout;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final LinearLayout secondLinearLayout;
    public final LinearLayout thirdLinearLayout;
    /**
     * Typed as plain View, like secondView and thirdView, so callers get only View methods from
     * these fields.
     */
    public final View firstView;
    public final LinearLayout fourthLinearLayout;
    public final ProgressBar progressBar;
    public final RadioGroup radioGroup;
    public final HorizontalScrollView horizontalScrollView;
    public final RelativeLayout secondRelativeLayout;
    /**
     * Holds the binding of an included layout rather than a view; the views inside the include are
     * reached through this binding.
     */
    public final HeadingFrameBinding headingFrame;
    public final EmptyScreen2Binding emptyScreen;
    public final HDSCustomThemeSwitch themeSwitch;
    public final CustomThemeTabLayout tabLayout;
    public final View secondView;
    public final HDSCaptionTextView captionTextView;
    public final CustomThemeTextView textView;
    public final HDSCustomThemeButton button;
    public final HDSBodyTextView bodyTextView;
    public final View thirdView;
    public final ViewPager viewPager;
    public final CustomThemeDividerLine dividerLine;

    /**
     * Takes twenty-seven parameters, and many share a type: four LinearLayouts, two
     * CustomThemeImageViews, two CustomThemeLinearLayouts, two RelativeLayouts and three plain
     * Views. A subclass that passes any of these in the wrong order still compiles, so this
     * parameter order alone decides which field gets which view.
     */
    public TabLayoutBinding(Object obj, View view, RelativeLayout relativeLayout, CustomThemeImageView imageView, CustomThemeImageView secondImageView, CustomThemeLinearLayout themeLinearLayout, CustomThemeLinearLayout secondThemeLinearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, View firstView, LinearLayout fourthLinearLayout, ProgressBar progressBar, RadioGroup radioGroup, HorizontalScrollView horizontalScrollView, RelativeLayout secondRelativeLayout, HeadingFrameBinding headingFrame, EmptyScreen2Binding emptyScreen, HDSCustomThemeSwitch themeSwitch, CustomThemeTabLayout tabLayout, View secondView, HDSCaptionTextView captionTextView, CustomThemeTextView textView, HDSCustomThemeButton button, HDSBodyTextView bodyTextView, View thirdView, ViewPager viewPager, CustomThemeDividerLine dividerLine) {
        // Passes 2. Among the bindings in this package, those without an include pass 0,
        // ShimmerList4Binding with one include passes 1, and this one with two included bindings
        // passes 2.
        super(2, view, obj);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.themeLinearLayout = themeLinearLayout;
        this.secondThemeLinearLayout = secondThemeLinearLayout;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.firstView = firstView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.horizontalScrollView = horizontalScrollView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.headingFrame = headingFrame;
        this.emptyScreen = emptyScreen;
        this.themeSwitch = themeSwitch;
        this.tabLayout = tabLayout;
        this.secondView = secondView;
        this.captionTextView = captionTextView;
        this.textView = textView;
        this.button = button;
        this.bodyTextView = bodyTextView;
        this.thirdView = thirdView;
        this.viewPager = viewPager;
        this.dividerLine = dividerLine;
    }
}
