/*
 * Abstract holder for one large layout: 78 views and included bindings, each kept in a public
 * final field that a subclass sets once through a single positional constructor. Nothing here
 * reads, updates or binds these views; it only stores references for code that works with the
 * screen. Many fields share a type, so the argument order in the subclass call alone decides which
 * view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class EventDetailBinding extends ViewDataBinding {

    public final CustomThemeAppBarLayout appBarLayout;

    /**
     * Holds a nested binding for an included layout, not a view; it is one of two such fields, the
     * other being emptyStateInclude.
     */
    public final TabPagerBinding toolbarInclude;

    public final LinearLayout contentLinearLayout;

    public final NestedScrollView nestedScrollView;

    public final CustomThemeCoordinatorLayout coordinatorLayout;

    public final HDSHeadingTextView headingText;

    /**
     * One of two PorterShapeImageView fields, with coverImage; a swapped pair would still compile.
     */
    public final PorterShapeImageView profileImage;

    public final FrameLayout frameLayout;

    public final FlowLayout flowLayout;

    public final PorterShapeImageView coverImage;

    /**
     * First of four AppCompatImageView fields, iconOne to iconFour, which only their argument
     * position tells apart.
     */
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    /**
     * LinearLayout is the most common field type here, with thirteen fields from
     * contentLinearLayout to layoutEleven, so these are the likeliest to be misordered without a
     * compile error.
     */
    public final LinearLayout rowOneLayout;

    public final LinearLayout rowTwoLayout;

    public final LinearLayout rowThreeLayout;

    public final CustomThemeFrameLayout frameContainer;

    /**
     * First of ten HDSCustomThemeButton fields, actionButtonOne to actionButtonTen, which are
     * spread among the layouts rather than grouped.
     */
    public final HDSCustomThemeButton actionButtonOne;

    public final LinearLayout actionLayoutOne;

    public final HDSCustomThemeButton actionButtonTwo;

    public final LinearLayout actionLayoutTwo;

    public final HDSCustomThemeButton actionButtonThree;

    public final LinearLayout actionLayoutThree;

    public final CustomThemeLinearLayout linearContainer;

    public final HDSCustomThemeButton actionButtonFour;

    public final HDSCustomThemeButton actionButtonFive;

    public final LinearLayout layoutSix;

    public final LinearLayout layoutSeven;

    public final LinearLayout layoutEight;

    public final LinearLayout layoutNine;

    public final HDSCustomThemeButton actionButtonSix;

    public final LinearLayout layoutTen;

    public final HDSCustomThemeButton actionButtonSeven;

    public final LinearLayout layoutEleven;

    /**
     * The only CustomThemeCardView field.
     */
    public final CustomThemeCardView cardView;

    public final HDSCustomThemeButton actionButtonEight;

    public final HDSCustomThemeButton actionButtonNine;

    /**
     * Declared as plain View, as is dividerViewTwo, so only View methods are available without a
     * cast.
     */
    public final View dividerView;

    public final ImageView imageViewExtra;

    /**
     * One of two WebView fields; the other, webViewTwo, comes at the end of the list.
     */
    public final WebView webView;

    public final RelativeLayout relativeLayoutOne;

    /**
     * The only HDSRatingBar field; this class attaches no listener to it.
     */
    public final HDSRatingBar ratingBar;

    /**
     * First of five RecyclerView fields, recyclerViewOne to recyclerViewFive; this class sets no
     * adapter or layout manager on them.
     */
    public final RecyclerView recyclerViewOne;

    public final RecyclerView recyclerViewTwo;

    public final RecyclerView recyclerViewThree;

    public final RecyclerView recyclerViewFour;

    /**
     * RelativeLayout fields run from relativeLayoutOne to relativeLayoutFive; the last sits far
     * down the list, next to dividerViewTwo.
     */
    public final RelativeLayout relativeLayoutTwo;

    public final RelativeLayout relativeLayoutThree;

    public final RelativeLayout relativeLayoutFour;

    public final RecyclerView recyclerViewFive;

    /**
     * The only SeekBar; no change listener is attached here.
     */
    public final SeekBar seekBar;

    /**
     * One of two plain TextView fields, with textViewTwo, alongside the themed and HDS text views.
     */
    public final TextView textViewOne;

    /**
     * The second included-binding field; like toolbarInclude, it holds a binding object, not a
     * view.
     */
    public final IncludedEmptyStateBinding emptyStateInclude;

    /**
     * A view from the shimmerlayout library; this class neither starts nor stops it.
     */
    public final ShimmerLayout shimmerLayout;

    public final TextView textViewTwo;

    /**
     * Heading fields are headingText plus headingTextOne to headingTextTen, eleven in all,
     * interleaved with caption and body text fields.
     */
    public final HDSHeadingTextView headingTextOne;

    public final CustomThemeTextView customTextView;

    public final HDSBodyTextView bodyTextOne;

    public final HDSBodyTextView bodyTextTwo;

    public final HDSCustomThemeButton actionButtonTen;

    public final HDSBodyTextView bodyTextThree;

    public final HDSHeadingTextView headingTextTwo;

    public final HDSHeadingTextView headingTextThree;

    public final HDSHeadingTextView headingTextFour;

    public final HDSHeadingTextView headingTextFive;

    public final HDSHeadingTextView headingTextSix;

    public final HDSHeadingTextView headingTextSeven;

    public final HDSHeadingTextView headingTextEight;

    /**
     * One of two HDSCaptionTextView fields, with captionTextTwo.
     */
    public final HDSCaptionTextView captionTextOne;

    public final HDSHeadingTextView headingTextNine;

    public final HDSHeadingTextView headingTextTen;

    public final HDSCaptionTextView captionTextTwo;

    public final RelativeLayout relativeLayoutFive;

    public final View dividerViewTwo;

    /**
     * One of two ProgressBar fields, with progressBarTwo.
     */
    public final ProgressBar progressBarOne;

    public final ProgressBar progressBarTwo;

    public final WebView webViewTwo;

    public EventDetailBinding(Object _bindingComponent, View _root, CustomThemeAppBarLayout appBarLayout, TabPagerBinding toolbarInclude, LinearLayout contentLinearLayout, NestedScrollView nestedScrollView, CustomThemeCoordinatorLayout coordinatorLayout, HDSHeadingTextView headingText, PorterShapeImageView profileImage, FrameLayout frameLayout, FlowLayout flowLayout, PorterShapeImageView coverImage, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout rowOneLayout, LinearLayout rowTwoLayout, LinearLayout rowThreeLayout, CustomThemeFrameLayout frameContainer, HDSCustomThemeButton actionButtonOne, LinearLayout actionLayoutOne, HDSCustomThemeButton actionButtonTwo, LinearLayout actionLayoutTwo, HDSCustomThemeButton actionButtonThree, LinearLayout actionLayoutThree, CustomThemeLinearLayout linearContainer, HDSCustomThemeButton actionButtonFour, HDSCustomThemeButton actionButtonFive, LinearLayout layoutSix, LinearLayout layoutSeven, LinearLayout layoutEight, LinearLayout layoutNine, HDSCustomThemeButton actionButtonSix, LinearLayout layoutTen, HDSCustomThemeButton actionButtonSeven, LinearLayout layoutEleven, CustomThemeCardView cardView, HDSCustomThemeButton actionButtonEight, HDSCustomThemeButton actionButtonNine, View dividerView, ImageView imageViewExtra, WebView webView, RelativeLayout relativeLayoutOne, HDSRatingBar ratingBar, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree, RecyclerView recyclerViewFour, RelativeLayout relativeLayoutTwo, RelativeLayout relativeLayoutThree, RelativeLayout relativeLayoutFour, RecyclerView recyclerViewFive, SeekBar seekBar, TextView textViewOne, IncludedEmptyStateBinding emptyStateInclude, ShimmerLayout shimmerLayout, TextView textViewTwo, HDSHeadingTextView headingTextOne, CustomThemeTextView customTextView, HDSBodyTextView bodyTextOne, HDSBodyTextView bodyTextTwo, HDSCustomThemeButton actionButtonTen, HDSBodyTextView bodyTextThree, HDSHeadingTextView headingTextTwo, HDSHeadingTextView headingTextThree, HDSHeadingTextView headingTextFour, HDSHeadingTextView headingTextFive, HDSHeadingTextView headingTextSix, HDSHeadingTextView headingTextSeven, HDSHeadingTextView headingTextEight, HDSCaptionTextView captionTextOne, HDSHeadingTextView headingTextNine, HDSHeadingTextView headingTextTen, HDSCaptionTextView captionTextTwo, RelativeLayout relativeLayoutFive, View dividerViewTwo, ProgressBar progressBarOne, ProgressBar progressBarTwo, WebView webViewTwo) {
        // The 2 equals the number of included-binding fields here, toolbarInclude and
        // emptyStateInclude, just as 7 and 1 do in the other bindings with includes.
        super(2, _root, _bindingComponent);
        // Each parameter goes to the field of the same name, one assignment per field and no
        // checks, so a null argument leaves that field null.
        this.appBarLayout = appBarLayout;
        this.toolbarInclude = toolbarInclude;
        this.contentLinearLayout = contentLinearLayout;
        this.nestedScrollView = nestedScrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.headingText = headingText;
        this.profileImage = profileImage;
        this.frameLayout = frameLayout;
        this.flowLayout = flowLayout;
        this.coverImage = coverImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rowOneLayout = rowOneLayout;
        this.rowTwoLayout = rowTwoLayout;
        this.rowThreeLayout = rowThreeLayout;
        this.frameContainer = frameContainer;
        this.actionButtonOne = actionButtonOne;
        this.actionLayoutOne = actionLayoutOne;
        this.actionButtonTwo = actionButtonTwo;
        this.actionLayoutTwo = actionLayoutTwo;
        this.actionButtonThree = actionButtonThree;
        this.actionLayoutThree = actionLayoutThree;
        this.linearContainer = linearContainer;
        this.actionButtonFour = actionButtonFour;
        this.actionButtonFive = actionButtonFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.actionButtonSix = actionButtonSix;
        this.layoutTen = layoutTen;
        this.actionButtonSeven = actionButtonSeven;
        this.layoutEleven = layoutEleven;
        this.cardView = cardView;
        this.actionButtonEight = actionButtonEight;
        this.actionButtonNine = actionButtonNine;
        this.dividerView = dividerView;
        this.imageViewExtra = imageViewExtra;
        this.webView = webView;
        this.relativeLayoutOne = relativeLayoutOne;
        this.ratingBar = ratingBar;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.recyclerViewThree = recyclerViewThree;
        this.recyclerViewFour = recyclerViewFour;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.relativeLayoutThree = relativeLayoutThree;
        this.relativeLayoutFour = relativeLayoutFour;
        this.recyclerViewFive = recyclerViewFive;
        this.seekBar = seekBar;
        this.textViewOne = textViewOne;
        this.emptyStateInclude = emptyStateInclude;
        this.shimmerLayout = shimmerLayout;
        this.textViewTwo = textViewTwo;
        this.headingTextOne = headingTextOne;
        this.customTextView = customTextView;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.actionButtonTen = actionButtonTen;
        this.bodyTextThree = bodyTextThree;
        this.headingTextTwo = headingTextTwo;
        this.headingTextThree = headingTextThree;
        this.headingTextFour = headingTextFour;
        this.headingTextFive = headingTextFive;
        this.headingTextSix = headingTextSix;
        this.headingTextSeven = headingTextSeven;
        this.headingTextEight = headingTextEight;
        this.captionTextOne = captionTextOne;
        this.headingTextNine = headingTextNine;
        this.headingTextTen = headingTextTen;
        this.captionTextTwo = captionTextTwo;
        this.relativeLayoutFive = relativeLayoutFive;
        this.dividerViewTwo = dividerViewTwo;
        this.progressBarOne = progressBarOne;
        this.progressBarTwo = progressBarTwo;
        this.webViewTwo = webViewTwo;
    }
}
