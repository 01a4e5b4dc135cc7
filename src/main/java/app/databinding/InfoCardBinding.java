/*
 * Abstract holder for an info card layout: the constructor stores title and subtitle TextViews,
 * content and footer LinearLayouts, a themed RelativeLayout, three caption views and two body text
 * views, and inflate builds R.layout.info_card through DataBindingUtil and returns it as this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class InfoCardBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;


    public final HDSCaptionTextView captionOne;

    public final HDSCaptionTextView captionTwo;

    public final HDSCaptionTextView captionThree;

    public final HDSBodyTextView bodyOne;

    public final HDSBodyTextView bodyTwo;

    static {
        ZERO = 0;
    }

    /**
     * Several parameters share a type: three HDSCaptionTextView, two HDSBodyTextView, two TextView
     * and two LinearLayout. A swap between same-typed arguments still type-checks, so this
     * parameter order alone fixes which view each field names.
     */
    public InfoCardBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout contentLayout, LinearLayout footerLayout, CustomThemeRelativeLayout themeLayout, HDSCaptionTextView captionOne, HDSCaptionTextView captionTwo, HDSCaptionTextView captionThree, HDSBodyTextView bodyOne, HDSBodyTextView bodyTwo) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.themeLayout = themeLayout;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.bodyOne = bodyOne;
        this.bodyTwo = bodyTwo;

    }
    public final CustomThemeRelativeLayout themeLayout;


    /**
     * Passes a null parent and false, so the card is attached nowhere and its root gets no layout
     * params from a parent; the caller has to add it to a view group itself.
     */
    public static InfoCardBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.info_card, null, false);
    }
}
