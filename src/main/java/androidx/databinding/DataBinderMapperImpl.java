package androidx.databinding;

import android.view.View;

import app.databinding.CommentItemBinding2;
import app.databinding.FeaturedSessionSpeakerRowBinding;
import app.databinding.FeedFilterRowLayoutBinding;
import app.databinding.IntroImageThumbBinding;
import app.databinding.LayoutFilterItemBinding;
import app.databinding.PeopleCardBinding;
import app.databinding.PeopleDelegateFragLayoutBinding;
import app.databinding.PollOptionBindingImpl;
import app.databinding.PopupMenuBinding;
import app.databinding.RowItemFileAttachmentBinding;
import app.databinding.SpeakerItemBinding;
import app.databinding.SpeakerProfileBinding;

import com.torritra.dcxsummit23.R;

import app.databinding.SessionDetailBindingImpl;
import bindings.ActivityFeedDetailBinding;
import app.databinding.DelegateItemBinding;
import app.databinding.SessionAttendeeItemBinding;
import app.databinding.UserCardBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityWelcomeScreenBinding;

/**
 * The app's map of layouts to the binding classes that DataBindingUtil makes for them.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(component, view);
        }
        if (layoutId == R.layout.layout_welcome_screen_activity) {
            return new ActivityWelcomeScreenBinding(component, view);
        }
        if (layoutId == R.layout.people_delegate_frag_layout) {
            return new PeopleDelegateFragLayoutBinding(component, view);
        }
        if (layoutId == R.layout.item_people_card) {
            return new PeopleCardBinding(component, view);
        }
        if (layoutId == R.layout.item_speaker_search) {
            return new SpeakerItemBinding(component, view, view.findViewById(R.id.dividerLine),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.secondAvatarImage),
                    view.findViewById(R.id.containerLayout), view.findViewById(R.id.contentLayout),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.bodyText)) {
            };
        }
        if (layoutId == R.layout.featured_session_speaker_row) {
            return new FeaturedSessionSpeakerRowBinding(component, view);
        }
        if (layoutId == R.layout.fragment_speaker_detail) {
            return new SpeakerProfileBinding(component, view);
        }
        if (layoutId == R.layout.activity_controls_check) {
            return new SessionDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_feed_detail) {
            return new ActivityFeedDetailBinding(component, view);
        }
        if (layoutId == R.layout.comment_row_layout) {
            return new CommentItemBinding2(component, view);
        }
        if (layoutId == R.layout.feed_filter_row_layout) {
            return new FeedFilterRowLayoutBinding(component, view, view.findViewById(R.id.iconView),
                    view.findViewById(R.id.containerLayout), view.findViewById(R.id.captionText)) {
            };
        }
        if (layoutId == R.layout.item_delegate) {
            return new DelegateItemBinding(component, view);
        }
        if (layoutId == R.layout.item_session_attendee) {
            return new SessionAttendeeItemBinding(component, view);
        }
        if (layoutId == R.layout.item_user_card) {
            return new UserCardBinding(component, view, view.findViewById(R.id.actionButton),
                    view.findViewById(R.id.cardLayout), view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.avatar), view.findViewById(R.id.badgeImage),
                    view.findViewById(R.id.badgeAvatar), view.findViewById(R.id.container),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.headingText)) {
            };
        }
        if (layoutId == R.layout.item_poll_option) {
            return new PollOptionBindingImpl(component, view);
        }
        if (layoutId == R.layout.intro_image_thumb) {
            return new IntroImageThumbBinding(component, view);
        }
        if (layoutId == R.layout.layout_filter_item) {
            return new LayoutFilterItemBinding(component, view);
        }
        if (layoutId == R.layout.row_item_file_attachment) {
            return new RowItemFileAttachmentBinding(component, view, view.findViewById(R.id.logoImage),
                    view.findViewById(R.id.ivFileIcon), view.findViewById(R.id.footerRow),
                    view.findViewById(R.id.descText), view.findViewById(R.id.captionText)) {
            };
        }
        if (layoutId == R.layout.popup_menu) {
            return new PopupMenuBinding(component, view);
        }
        if (layoutId == R.layout.item_large_virtual_booth) {
            return new databinding.ItemLargeVirtualBoothBinding(component, view);
        }
        if (layoutId == R.layout.item_medium_virtual_booth) {
            return new databinding.ItemMediumVirtualBoothBinding(component, view);
        }
        if (layoutId == R.layout.item_small_virtual_booth) {
            return new databinding.ItemSmallVirtualBoothBinding(component, view);
        }
        if (layoutId == R.layout.layout_reception_exhibitor_sponsor_row) {
            return new databinding.LayoutReceptionExhibitorSponsorRowBinding(component, view);
        }
        if (layoutId == R.layout.item_thumbnail_avatar) {
            return new app.databinding.ThumbnailAvatarBinding(component, view, view.findViewById(R.id.thumbnailChip),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.cardView)) {
            };
        }
        if (layoutId == R.layout.item_avatar_profile) {
            return new app.databinding.AvatarProfileBinding(component, view, view.findViewById(R.id.avatarView),
                    view.findViewById(R.id.infoLayout), view.findViewById(R.id.nameHeading),
                    view.findViewById(R.id.roleCaption), view.findViewById(R.id.companyHeading)) {
            };
        }
        if (layoutId == R.layout.item_session_speaker) {
            return new databinding.SessionSpeakerBinding(component, view);
        }
        if (layoutId == R.layout.item_booth_card) {
            return new app.databinding.BoothCardBinding(component, view);
        }
        if (layoutId == R.layout.item_file) {
            return new app.databinding.FileItemBinding2(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_to_show_quiz_and_survey_buttons) {
            return new app.databinding.QuizSurveyBottomSheetBinding(component, view);
        }
        if (layoutId == R.layout.card_recycler) {
            return new app.databinding.CardRecyclerBinding(component, view, view.findViewById(R.id.cardView),
                    view.findViewById(R.id.recyclerView)) {
            };
        }
        if (layoutId == R.layout.item_dropdown) {
            return new app.databinding.DropdownItemBinding(component, view);
        }
        if (layoutId == R.layout.item_exhibitor_engage) {
            return new app.databinding.ExhibitorEngageItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_exhibitor_central) {
            return new app.databinding.FragmentExhibitorCentralBinding(component, view);
        }
        if (layoutId == R.layout.fragment_exhibitor_central_custom_cta) {
            return new app.databinding.CustomCtaBinding(component, view);
        }
        if (layoutId == R.layout.fragment_exhibitor_central_add_product) {
            return new app.databinding.FragmentExhibitorCentralAddProductBinding(component, view);
        }
        if (layoutId == R.layout.item_sponsor) {
            return new app.databinding.SponsorItemBinding(component, view);
        }
        return null;
    }
}
