/*
 * Binds a session card: the constructor looks up 30 views by id in the inflated root and keeps
 * them as final fields. itemContainer and cardNew are the root itself rather than a lookup. The
 * card's parts (date and time, title, banner with progress, timer, location, speakers list, action
 * buttons, calendar buttons and certification) are all reached through these fields, and this
 * class does nothing more with them. The inflate method makes the binding from item_session
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/** Binding of item_session: a session card of the agenda and search lists. The row is its own container. */
public class SessionItemBinding extends ViewDataBinding {

    /**
     * itemContainer and cardNew both hold root, so hiding or resizing either one changes the whole
     * row, and the two can never point at different views.
     */
    public final View itemContainer;
    public final View cardNew;
    public final View featuredLayout;
    public final View constraintTime;
    public final TextView tvSessionCount;
    public final View badgeLayout;
    public final TextView tvSessionDate;
    public final View linearContainer;
    public final TextView tvSessionTime;
    public final TextView tvSessionType;
    public final TextView tvSessionTitle;
    public final TextView tvName;
    public final ImageView ivSessionBanner;
    public final View sessionBannerCard;
    public final View sessionTimerLayout;
    public final HDSBodyTextView tvSessionTimerHeading;
    public final HDSHeadingTextView tvSessionTimer;
    public final View sessionLocationGroup;
    public final HDSCaptionTextView tvSessionLocation;
    public final HDSCustomThemeButton chipLocation;
    public final TextView tvSpeakers;
    public final RecyclerView rvSpeakers;
    public final TextView tvSessionDesc;
    public final View speakerBtnDivider;
    /**
     * btnSessionActionCTA and btnSessionJoinActionCTA share a type, as do sessionProgress and
     * sessionProgressBanner. The compiler will therefore not flag code that updates one of a pair
     * when it meant the other.
     */
    public final HDSCustomThemeButton btnSessionActionCTA;
    public final HDSCustomThemeButton btnSessionJoinActionCTA;
    public final HDSDefaultChip btnRegistrationStatus;
    public final HDSLinearProgress sessionProgress;
    public final HDSLinearProgress sessionProgressBanner;
    /**
     * btnAddToCalender and btnAddedToCalender are typed View, so any view class under those ids
     * fits. The typed fields above throw ClassCastException at construction if the layout's view
     * has another type.
     */
    public final View btnAddToCalender;
    public final View btnAddedToCalender;
    public final View certificationLayout;

    /**
     * Lookups search root's whole subtree, so an id should be unique within item_session, or the
     * first match in traversal order is taken. A missing id leaves the field null.
     */
    public SessionItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        itemContainer = root;
        cardNew = root;
        featuredLayout = root.findViewById(R.id.featuredLayout);
        constraintTime = root.findViewById(R.id.constraintTime);
        tvSessionCount = root.findViewById(R.id.tvSessionCount);
        badgeLayout = root.findViewById(R.id.badgeLayout);
        tvSessionDate = root.findViewById(R.id.tvSessionDate);
        linearContainer = root.findViewById(R.id.linearContainer);
        tvSessionTime = root.findViewById(R.id.tvSessionTime);
        tvSessionType = root.findViewById(R.id.tvSessionType);
        tvSessionTitle = root.findViewById(R.id.tvSessionTitle);
        tvName = root.findViewById(R.id.tvName);
        ivSessionBanner = root.findViewById(R.id.ivSessionBanner);
        sessionBannerCard = root.findViewById(R.id.sessionBannerCard);
        sessionTimerLayout = root.findViewById(R.id.sessionTimerLayout);
        tvSessionTimerHeading = root.findViewById(R.id.tvSessionTimerHeading);
        tvSessionTimer = root.findViewById(R.id.tvSessionTimer);
        sessionLocationGroup = root.findViewById(R.id.sessionLocationGroup);
        tvSessionLocation = root.findViewById(R.id.tvSessionLocation);
        chipLocation = root.findViewById(R.id.chipLocation);
        tvSpeakers = root.findViewById(R.id.tvSpeakers);
        rvSpeakers = root.findViewById(R.id.rvSpeakers);
        tvSessionDesc = root.findViewById(R.id.tvSessionDesc);
        speakerBtnDivider = root.findViewById(R.id.speakerBtnDivider);
        btnSessionActionCTA = root.findViewById(R.id.btnSessionActionCTA);
        btnSessionJoinActionCTA = root.findViewById(R.id.btnSessionJoinActionCTA);
        btnRegistrationStatus = root.findViewById(R.id.btnRegistrationStatus);
        sessionProgress = root.findViewById(R.id.sessionProgress);
        sessionProgressBanner = root.findViewById(R.id.sessionProgressBanner);
        btnAddToCalender = root.findViewById(R.id.btnAddToCalender);
        btnAddedToCalender = root.findViewById(R.id.btnAddedToCalender);
        certificationLayout = root.findViewById(R.id.certificationLayout);
    }

    /**
     * The binding returned for item_session is cast to SessionItemBinding in this method, so a
     * mismatch fails here with ClassCastException.
     */
    public static SessionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_session, parent, attachToParent);
    }
}
