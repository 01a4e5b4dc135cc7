/*
 * Holds final references to the views of one screen layout: an app bar with a cover image and back
 * button, header, profile and toolbar layouts, a scroll view, a shimmer list, an empty-state
 * layout, a footer and several text views. Being abstract, it is used only through a subclass,
 * whose call to the single constructor stores every view once. Nothing here reads, changes or
 * observes the views afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FrameLayout headerFrame;

    public final RoundishImageView coverImage;

    public final AppCompatImageView backButton;

    public final LinearLayout emptyLayout;

    public final CustomThemeLinearLayout headerLayout;

    public final NestedScrollView scrollView;

    public final RelativeLayout toolbarLayout;

    public final CustomThemeRelativeLayout profileLayout;

    public final RelativeLayout footerLayout;

    /**
     * ShimmerRecyclerView is a RecyclerView that can draw shimmering placeholder rows in place of
     * real items.
     */
    public final ShimmerRecyclerView shimmerList;

    public final HDSBodyTextView nameText;

    public final HDSCaptionTextView roleText;

    public final HDSHeadingTextView titleText;

    public final HDSBodyTextView bodyTextOne;

    public final HDSBodyTextView bodyTextTwo;

    public final HDSBodyTextView bodyTextThree;

    public final HDSBodyTextView bodyTextFour;

    public final HDSCaptionTextView captionText;

    /**
     * Stores each argument unchanged and checks none for null. Arguments are matched by position
     * only, and five share the HDSBodyTextView type and two the HDSCaptionTextView type. Swapping
     * bodyTextTwo and bodyTextThree at a call site, for example, still compiles but binds the
     * wrong views.
     */
    public AppBarListBinding(Object _bindingComponent, View _root,
        AppBarLayout appBar, FrameLayout headerFrame, RoundishImageView coverImage,
        AppCompatImageView backButton, LinearLayout emptyLayout, CustomThemeLinearLayout headerLayout,
        NestedScrollView scrollView, RelativeLayout toolbarLayout, CustomThemeRelativeLayout profileLayout,
        RelativeLayout footerLayout, ShimmerRecyclerView shimmerList, HDSBodyTextView nameText,
        HDSCaptionTextView roleText, HDSHeadingTextView titleText, HDSBodyTextView bodyTextOne,
        HDSBodyTextView bodyTextTwo, HDSBodyTextView bodyTextThree, HDSBodyTextView bodyTextFour,
        HDSCaptionTextView captionText) {
        // The 0 is the first value handed to ViewDataBinding. SearchBarBinding also passes 0,
        // while LeftIconFormBinding passes 2 and TabbedSheetBinding 1, each equal to its number of
        // nested binding fields.
        super(0, _root, _bindingComponent);
        this.appBar = appBar;
        this.headerFrame = headerFrame;
        this.coverImage = coverImage;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.profileLayout = profileLayout;
        this.footerLayout = footerLayout;
        this.shimmerList = shimmerList;
        this.nameText = nameText;
        this.roleText = roleText;
        this.titleText = titleText;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.bodyTextThree = bodyTextThree;
        this.bodyTextFour = bodyTextFour;
        this.captionText = captionText;
    }
}
