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
import app.databinding.BlockedUsersBinding;
import app.databinding.CaptionBinding;
import app.databinding.FragmentMyScheduleMeetingBottomSheetBinding;
import app.databinding.ItemAllEventsBinding;
import app.databinding.ItemChatDocumentBinding;
import app.databinding.ItemChatImageBinding;
import app.databinding.ItemChatTextBinding;
import app.databinding.ItemChatVideoBinding;
import app.databinding.ItemNotesBinding;
import app.databinding.LayoutBottomSheetBinding;
import app.databinding.LoggedInEventBinding;
import app.databinding.MeetingItemBinding;
import app.databinding.OngoingEventBinding;
import app.databinding.UserItemBinding;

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
        if (layoutId == R.layout.item_all_events) {
            return new ItemAllEventsBinding(component, view);
        }
        if (layoutId == R.layout.logged_in_event) {
            return new LoggedInEventBinding(component, view);
        }
        if (layoutId == R.layout.ongoing_event) {
            return new OngoingEventBinding(component, view);
        }
        if (layoutId == R.layout.blocked_users) {
            return new BlockedUsersBinding(component, view);
        }
        if (layoutId == R.layout.user_item) {
            return new UserItemBinding(component, view, view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.actionButton),
                    view.findViewById(R.id.bodyText)) {
            };
        }
        if (layoutId == R.layout.caption) {
            return new CaptionBinding(component, view, view.findViewById(R.id.captionText)) {
            };
        }
        if (layoutId == R.layout.item_notes) {
            return new ItemNotesBinding(component, view);
        }
        if (layoutId == R.layout.layout_phone_code_bottom_sheet) {
            return new LayoutBottomSheetBinding(component, view);
        }
        if (layoutId == R.layout.item_chat_text) {
            return new ItemChatTextBinding(component, view);
        }
        if (layoutId == R.layout.item_chat_image) {
            return new ItemChatImageBinding(component, view);
        }
        if (layoutId == R.layout.item_chat_video) {
            return new ItemChatVideoBinding(component, view);
        }
        if (layoutId == R.layout.item_chat_document) {
            return new ItemChatDocumentBinding(component, view);
        }
        if (layoutId == R.layout.meeting_item) {
            return new MeetingItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_my_schedule_meeting_bottm_sheet) {
            return new FragmentMyScheduleMeetingBottomSheetBinding(component, view);
        }
        return null;
    }
}
