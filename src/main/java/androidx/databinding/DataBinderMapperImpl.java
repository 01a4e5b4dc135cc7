/*
 * Maps a layout resource id, together with the view inflated from that layout, to the
 * ViewDataBinding that wraps it. getDataBinder checks the id against one R.layout constant after
 * another and returns a new binding from the first branch that matches, or null when none does.
 * Plain bindings get only the component and the root view. The others are anonymous subclasses
 * whose constructors also take child views looked up by id under that root. Some also take
 * bindings of included layouts, made by DataBindingUtil.bind with the included layout's own id,
 * and each of those ids has its own branch here too.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.CommentRowLayoutBindingImpl;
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

import app.databinding.ActivityControlsCheckBindingImpl;
import app.databinding.WelcomeVideoBinding;
import bindings.ActivityFeedDetailBinding;
import app.databinding.DelegateItemBinding;
import app.databinding.SessionAttendeeItemBinding;
import app.databinding.UserCardBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityWelcomeScreenBinding;
import app.databinding.CommentEditBinding;
import app.databinding.ItemPollBinding;
import app.databinding.MainStagePollBinding;
import app.databinding.MainStageQnaBinding;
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

    /**
     * Keeps no state of its own, so every call builds a new binding, and two calls with the same
     * view give two separate bindings over the same views. Ids in R.layout are distinct, so at
     * most one branch can match. The checks run from top to bottom, so tabbed_sheet, the last one,
     * is reached only after every earlier comparison has failed.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // component is never read in this method; it is only passed on to each binding
        // constructor, so a null component reaches the binding as null.
        if (layoutId == R.layout.activity_main) {
            // Plain construction: any child views this binding needs are not looked up here, only
            // the root is handed over.
            return new ActivityMainBinding(component, view);
        }
        // This layout name maps to a class in the databinding package, not app.databinding; the
        // import at the top decides which class is meant.
        if (layoutId == R.layout.layout_welcome_screen_activity) {
            return new ActivityWelcomeScreenBinding(component, view);
        }
        // Each matching branch returns at once, so no later comparison runs for this id.
        if (layoutId == R.layout.people_delegate_frag_layout) {
            return new PeopleDelegateFragLayoutBinding(component, view);
        }
        // The layout is item_people_card and the class is PeopleCardBinding; the names differ, and
        // this comparison is the only thing that pairs them.
        if (layoutId == R.layout.item_people_card) {
            return new PeopleCardBinding(component, view);
        }
        // Seven child views are fetched from the root and passed in the constructor's order.
        // findViewById searches the root and everything below it, and returns null for an id it
        // can't find, so a layout without dividerLine gives a binding with null in that slot.
        if (layoutId == R.layout.item_speaker_search) {
            // The empty braces after the arguments declare an anonymous subclass, so the object is
            // of an unnamed class that extends SpeakerItemBinding. Every branch that passes
            // looked-up views uses the same form.
            return new SpeakerItemBinding(component, view, view.findViewById(R.id.dividerLine),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.secondAvatarImage),
                    view.findViewById(R.id.containerLayout), view.findViewById(R.id.contentLayout),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.bodyText)) {
            };
        }
        // Only the component and the root view go to FeaturedSessionSpeakerRowBinding.
        if (layoutId == R.layout.featured_session_speaker_row) {
            return new FeaturedSessionSpeakerRowBinding(component, view);
        }
        // fragment_speaker_detail is paired with SpeakerProfileBinding; the layout name and the
        // class name share no stem.
        if (layoutId == R.layout.fragment_speaker_detail) {
            return new SpeakerProfileBinding(component, view);
        }
        // activity_controls_check gets ActivityControlsCheckBindingImpl, constructed directly with
        // the two common arguments.
        if (layoutId == R.layout.activity_controls_check) {
            return new ActivityControlsCheckBindingImpl(component, view);
        }
        // ActivityFeedDetailBinding comes from the bindings package, through its import, unlike
        // most classes here.
        if (layoutId == R.layout.activity_feed_detail) {
            return new ActivityFeedDetailBinding(component, view);
        }
        // comment_row_layout is paired with CommentRowLayoutBindingImpl, built with the component
        // and root only.
        if (layoutId == R.layout.comment_row_layout) {
            return new CommentRowLayoutBindingImpl(component, view);
        }
        // feed_filter_row_layout needs three views from its tree: iconView, containerLayout and
        // captionText.
        if (layoutId == R.layout.feed_filter_row_layout) {
            // The arguments are positional. Swapping two lookups whose parameters accept the same
            // view type still compiles, but the wrong views end up in those slots.
            return new FeedFilterRowLayoutBinding(component, view, view.findViewById(R.id.iconView),
                    view.findViewById(R.id.containerLayout), view.findViewById(R.id.captionText)) {
            };
        }
        // item_delegate builds DelegateItemBinding from the root alone.
        if (layoutId == R.layout.item_delegate) {
            return new DelegateItemBinding(component, view);
        }
        // item_session_attendee builds SessionAttendeeItemBinding from the root alone.
        if (layoutId == R.layout.item_session_attendee) {
            return new SessionAttendeeItemBinding(component, view);
        }
        // item_user_card passes nine views, from actionButton through headingText.
        if (layoutId == R.layout.item_user_card) {
            // Ids such as avatarImage and captionText also appear in other layouts here. That
            // causes no clash, because every lookup searches only the tree under this call's root.
            return new UserCardBinding(component, view, view.findViewById(R.id.actionButton),
                    view.findViewById(R.id.cardLayout), view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.avatar), view.findViewById(R.id.badgeImage),
                    view.findViewById(R.id.badgeAvatar), view.findViewById(R.id.container),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.headingText)) {
            };
        }
        // item_poll_option is paired with PollOptionBindingImpl.
        if (layoutId == R.layout.item_poll_option) {
            return new PollOptionBindingImpl(component, view);
        }
        // intro_image_thumb gets IntroImageThumbBinding with no looked-up views.
        if (layoutId == R.layout.intro_image_thumb) {
            return new IntroImageThumbBinding(component, view);
        }
        // layout_filter_item gets LayoutFilterItemBinding with no looked-up views.
        if (layoutId == R.layout.layout_filter_item) {
            return new LayoutFilterItemBinding(component, view);
        }
        // row_item_file_attachment passes five views: logoImage, ivFileIcon, footerRow, descText
        // and captionText.
        if (layoutId == R.layout.row_item_file_attachment) {
            // The order of these lookups must follow the constructor's parameter order, because a
            // slot is filled by its position and not by the id's name.
            return new RowItemFileAttachmentBinding(component, view, view.findViewById(R.id.logoImage),
                    view.findViewById(R.id.ivFileIcon), view.findViewById(R.id.footerRow),
                    view.findViewById(R.id.descText), view.findViewById(R.id.captionText)) {
            };
        }
        // popup_menu is paired with PopupMenuBinding.
        if (layoutId == R.layout.popup_menu) {
            return new PopupMenuBinding(component, view);
        }
        // activity_welcome_video is paired with WelcomeVideoBinding.
        if (layoutId == R.layout.activity_welcome_video) {
            return new WelcomeVideoBinding(component, view);
        }
        // item_poll builds ItemPollBinding, a class distinct from the poll option row's binding.
        if (layoutId == R.layout.item_poll) {
            return new ItemPollBinding(component, view);
        }
        // main_stage_poll is paired with MainStagePollBinding.
        if (layoutId == R.layout.main_stage_poll) {
            return new MainStagePollBinding(component, view);
        }
        // main_stage_qna is paired with MainStageQnaBinding.
        if (layoutId == R.layout.main_stage_qna) {
            return new MainStageQnaBinding(component, view);
        }
        // comment_edit passes twenty-three views, from edtAnswer to txtLikeCount, the most of any
        // row layout here.
        if (layoutId == R.layout.comment_edit) {
            // Java converts each lookup to the type of its parameter at the call. If an id belongs
            // to a view of another kind than a narrower parameter expects, ClassCastException is
            // thrown here, while the binding is built.
            return new CommentEditBinding(component, view, view.findViewById(R.id.edtAnswer), view.findViewById(R.id.btnLike),
                    view.findViewById(R.id.btnReply), view.findViewById(R.id.btnInputReply), view.findViewById(R.id.btnEdit),
                    view.findViewById(R.id.btnMore), view.findViewById(R.id.btnSubmit), view.findViewById(R.id.imgMoreMenu),
                    view.findViewById(R.id.imgProfile), view.findViewById(R.id.imgLike), view.findViewById(R.id.llReplyAction),
                    view.findViewById(R.id.llContainer), view.findViewById(R.id.llLike), view.findViewById(R.id.llReplyMenu),
                    view.findViewById(R.id.rlReplyLayout), view.findViewById(R.id.rlRepliedBy), view.findViewById(R.id.rlReplyInput),
                    view.findViewById(R.id.txtRepliedBy), view.findViewById(R.id.txtReplyChar), view.findViewById(R.id.txtComment),
                    view.findViewById(R.id.txtAskedBy), view.findViewById(R.id.viewHighlight), view.findViewById(R.id.txtLikeCount)) {
            };
        }
        // From here on many classes are written with their full package path instead of an import;
        // both forms name the same class.
        if (layoutId == R.layout.quiz_contest) {
            return new app.databinding.QuizContestBinding(component, view);
        }
        // quiz_option_row gets QuizOptionRowBinding from the root alone.
        if (layoutId == R.layout.quiz_option_row) {
            return new app.databinding.QuizOptionRowBinding(component, view);
        }
        // quiz_winners_item gets QuizWinnersItemBinding from the root alone.
        if (layoutId == R.layout.quiz_winners_item) {
            return new app.databinding.QuizWinnersItemBinding(component, view);
        }
        // report_option is paired with ReportOptionBinding.
        if (layoutId == R.layout.report_option) {
            return new app.databinding.ReportOptionBinding(component, view);
        }
        // fragment_contest_detail is paired with PostDetailBindingImpl; this branch alone decides
        // that pairing.
        if (layoutId == R.layout.fragment_contest_detail) {
            return new app.databinding.PostDetailBindingImpl(component, view);
        }
        // contest_post_name_title gets ContestPostNameTitleBinding.
        if (layoutId == R.layout.contest_post_name_title) {
            return new app.databinding.ContestPostNameTitleBinding(component, view);
        }
        // contest_like_count_layout gets ContestLikeCountLayoutBinding.
        if (layoutId == R.layout.contest_like_count_layout) {
            return new app.databinding.ContestLikeCountLayoutBinding(component, view);
        }
        // rating_bar_item is paired with RatingBarItemBindingImpl.
        if (layoutId == R.layout.rating_bar_item) {
            return new app.databinding.RatingBarItemBindingImpl(component, view);
        }
        // layout_suffix_fields passes four views: primaryField, secondaryField, suffixLayout and
        // containerLayout.
        if (layoutId == R.layout.layout_suffix_fields) {
            // The class is SuffixFieldsBinding, which is distinct from the SuffixFieldBinding that
            // the suffix_field layout builds further down.
            return new app.databinding.SuffixFieldsBinding(component, view, view.findViewById(R.id.primaryField),
                    view.findViewById(R.id.secondaryField), view.findViewById(R.id.suffixLayout),
                    view.findViewById(R.id.containerLayout)) {
            };
        }
        // item_all_events gets ItemAllEventsBinding from the root alone.
        if (layoutId == R.layout.item_all_events) {
            return new ItemAllEventsBinding(component, view);
        }
        // logged_in_event is paired with LoggedInEventBinding.
        if (layoutId == R.layout.logged_in_event) {
            return new LoggedInEventBinding(component, view);
        }
        // ongoing_event is paired with OngoingEventBinding.
        if (layoutId == R.layout.ongoing_event) {
            return new OngoingEventBinding(component, view);
        }
        // blocked_users builds BlockedUsersBinding; blocked_users2 has its own branch with another
        // class.
        if (layoutId == R.layout.blocked_users) {
            return new BlockedUsersBinding(component, view);
        }
        // user_item passes four views in the order avatarImage, captionText, actionButton,
        // bodyText.
        if (layoutId == R.layout.user_item) {
            return new UserItemBinding(component, view, view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.actionButton),
                    view.findViewById(R.id.bodyText)) {
            };
        }
        // caption needs only captionText, so its subclass gets a single looked-up view.
        if (layoutId == R.layout.caption) {
            return new CaptionBinding(component, view, view.findViewById(R.id.captionText)) {
            };
        }
        // item_notes is paired with ItemNotesBinding.
        if (layoutId == R.layout.item_notes) {
            return new ItemNotesBinding(component, view);
        }
        // layout_phone_code_bottom_sheet is paired with LayoutBottomSheetBinding, a class name
        // that leaves out the phone-code part.
        if (layoutId == R.layout.layout_phone_code_bottom_sheet) {
            return new LayoutBottomSheetBinding(component, view);
        }
        // The four chat message layouts, text, image, video and document, each get a binding class
        // of their own, starting with text here.
        if (layoutId == R.layout.item_chat_text) {
            return new ItemChatTextBinding(component, view);
        }
        // The chat image row gets ItemChatImageBinding.
        if (layoutId == R.layout.item_chat_image) {
            return new ItemChatImageBinding(component, view);
        }
        // The chat video row gets ItemChatVideoBinding.
        if (layoutId == R.layout.item_chat_video) {
            return new ItemChatVideoBinding(component, view);
        }
        // The chat document row gets ItemChatDocumentBinding, the last of the four chat rows.
        if (layoutId == R.layout.item_chat_document) {
            return new ItemChatDocumentBinding(component, view);
        }
        // meeting_item is paired with MeetingItemBinding.
        if (layoutId == R.layout.meeting_item) {
            return new MeetingItemBinding(component, view);
        }
        // The layout id is spelled fragment_my_schedule_meeting_bottm_sheet, and the comparison
        // matches it exactly as written.
        if (layoutId == R.layout.fragment_my_schedule_meeting_bottm_sheet) {
            return new FragmentMyScheduleMeetingBottomSheetBinding(component, view);
        }
        // The three virtual booth sizes, large, medium and small, each map to a class in the
        // databinding package.
        if (layoutId == R.layout.item_large_virtual_booth) {
            return new databinding.ItemLargeVirtualBoothBinding(component, view);
        }
        // The medium booth row gets ItemMediumVirtualBoothBinding.
        if (layoutId == R.layout.item_medium_virtual_booth) {
            return new databinding.ItemMediumVirtualBoothBinding(component, view);
        }
        // The small booth row gets ItemSmallVirtualBoothBinding.
        if (layoutId == R.layout.item_small_virtual_booth) {
            return new databinding.ItemSmallVirtualBoothBinding(component, view);
        }
        // layout_reception_exhibitor_sponsor_row gets its binding from the databinding package as
        // well.
        if (layoutId == R.layout.layout_reception_exhibitor_sponsor_row) {
            return new databinding.LayoutReceptionExhibitorSponsorRowBinding(component, view);
        }
        // item_thumbnail_avatar passes three views: thumbnailChip, avatarImage and cardView.
        if (layoutId == R.layout.item_thumbnail_avatar) {
            return new app.databinding.ThumbnailAvatarBinding(component, view, view.findViewById(R.id.thumbnailChip),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.cardView)) {
            };
        }
        // item_avatar_profile passes five views, from avatarView to companyHeading.
        if (layoutId == R.layout.item_avatar_profile) {
            return new app.databinding.AvatarProfileBinding(component, view, view.findViewById(R.id.avatarView),
                    view.findViewById(R.id.infoLayout), view.findViewById(R.id.nameHeading),
                    view.findViewById(R.id.roleCaption), view.findViewById(R.id.companyHeading)) {
            };
        }
        // item_session_speaker builds SessionSpeakerBinding from the databinding package.
        if (layoutId == R.layout.item_session_speaker) {
            return new databinding.SessionSpeakerBinding(component, view);
        }
        // item_booth_card is paired with BoothCardBinding.
        if (layoutId == R.layout.item_booth_card) {
            return new app.databinding.BoothCardBinding(component, view);
        }
        // item_file is paired with FileItemBindingImpl; file_item3 has its own branch with another
        // class.
        if (layoutId == R.layout.item_file) {
            return new app.databinding.FileItemBindingImpl(component, view);
        }
        // bottom_sheet_to_show_quiz_and_survey_buttons maps to QuizSurveyBottomSheetBinding.
        if (layoutId == R.layout.bottom_sheet_to_show_quiz_and_survey_buttons) {
            return new app.databinding.QuizSurveyBottomSheetBinding(component, view);
        }
        // card_recycler passes two views, cardView and recyclerView.
        if (layoutId == R.layout.card_recycler) {
            return new app.databinding.CardRecyclerBinding(component, view, view.findViewById(R.id.cardView),
                    view.findViewById(R.id.recyclerView)) {
            };
        }
        // item_dropdown is paired with DropdownItemBinding.
        if (layoutId == R.layout.item_dropdown) {
            return new app.databinding.DropdownItemBinding(component, view);
        }
        // item_exhibitor_engage is paired with ExhibitorEngageItemBinding.
        if (layoutId == R.layout.item_exhibitor_engage) {
            return new app.databinding.ExhibitorEngageItemBinding(component, view);
        }
        // fragment_exhibitor_central gets FragmentExhibitorCentralBinding from the root alone.
        if (layoutId == R.layout.fragment_exhibitor_central) {
            return new app.databinding.FragmentExhibitorCentralBinding(component, view);
        }
        // fragment_exhibitor_central_custom_cta maps to the shorter-named CustomCtaBinding.
        if (layoutId == R.layout.fragment_exhibitor_central_custom_cta) {
            return new app.databinding.CustomCtaBinding(component, view);
        }
        // fragment_exhibitor_central_add_product gets FragmentExhibitorCentralAddProductBinding.
        if (layoutId == R.layout.fragment_exhibitor_central_add_product) {
            return new app.databinding.FragmentExhibitorCentralAddProductBinding(component, view);
        }
        // item_sponsor is paired with SponsorItemBinding.
        if (layoutId == R.layout.item_sponsor) {
            return new app.databinding.SponsorItemBinding(component, view);
        }
        // spinner_item is paired with SpinnerItemBinding.
        if (layoutId == R.layout.spinner_item) {
            return new app.databinding.SpinnerItemBinding(component, view);
        }
        // time_range is paired with TimeRangeBinding.
        if (layoutId == R.layout.time_range) {
            return new app.databinding.TimeRangeBinding(component, view);
        }
        // week_day is paired with WeekDayBinding.
        if (layoutId == R.layout.week_day) {
            return new app.databinding.WeekDayBinding(component, view);
        }
        // user_profile_item is paired with UserProfileItemBindingImpl.
        if (layoutId == R.layout.user_profile_item) {
            return new app.databinding.UserProfileItemBindingImpl(component, view);
        }
        // text_pair passes bodyText before titleText. The constructor's parameter order, not the
        // ids, decides which slot each view fills.
        if (layoutId == R.layout.text_pair) {
            return new app.databinding.TextPairBinding(component, view, view.findViewById(R.id.bodyText),
                    view.findViewById(R.id.titleText)) {
            };
        }
        // emoji is paired with EmojiBinding.
        if (layoutId == R.layout.emoji) {
            return new app.databinding.EmojiBinding(component, view);
        }
        // view_pair passes primaryView and then secondaryView.
        if (layoutId == R.layout.view_pair) {
            return new app.databinding.ViewPairBinding(component, view, view.findViewById(R.id.primaryView),
                    view.findViewById(R.id.secondaryView)) {
            };
        }
        // title_banner passes four views. It is also included by left_icon_form and login_form,
        // and there the root is the included view, so the four lookups search only that subtree.
        if (layoutId == R.layout.title_banner) {
            return new app.databinding.TitleBannerBinding(component, view, view.findViewById(R.id.imageView),
                    view.findViewById(R.id.container), view.findViewById(R.id.bodyText),
                    view.findViewById(R.id.titleText)) {
            };
        }
        // shimmer_list passes relativeLayout and shimmerRecyclerView.
        if (layoutId == R.layout.shimmer_list) {
            return new app.databinding.ShimmerListBinding(component, view, view.findViewById(R.id.relativeLayout),
                    view.findViewById(R.id.shimmerRecyclerView)) {
            };
        }
        // shimmer_list5 passes container, shimmerList and actionButton; the shimmer_list2, 3 and 4
        // layouts each have their own branch.
        if (layoutId == R.layout.shimmer_list5) {
            return new app.databinding.ShimmerList5Binding(component, view, view.findViewById(R.id.container),
                    view.findViewById(R.id.shimmerList), view.findViewById(R.id.actionButton)) {
            };
        }
        // suffix_field passes three views: themeLayoutStart, suffixField and themeLayoutEnd.
        if (layoutId == R.layout.suffix_field) {
            return new app.databinding.SuffixFieldBinding(component, view, view.findViewById(R.id.themeLayoutStart),
                    view.findViewById(R.id.suffixField), view.findViewById(R.id.themeLayoutEnd)) {
            };
        }
        // themed_constraint passes rootConstraintLayout, bodyText and contentLayout.
        if (layoutId == R.layout.themed_constraint) {
            return new app.databinding.ThemedConstraintBinding(component, view,
                    view.findViewById(R.id.rootConstraintLayout), view.findViewById(R.id.bodyText),
                    view.findViewById(R.id.contentLayout)) {
            };
        }
        // tab_bar passes three tabs and then two labels, five views in all.
        if (layoutId == R.layout.tab_bar) {
            return new app.databinding.TabBarBinding(component, view, view.findViewById(R.id.tabOne),
                    view.findViewById(R.id.tabTwo), view.findViewById(R.id.tabThree),
                    view.findViewById(R.id.labelOne), view.findViewById(R.id.labelTwo)) {
            };
        }
        // remove_from_room is paired with RemoveFromRoomBinding.
        if (layoutId == R.layout.remove_from_room) {
            return new app.databinding.RemoveFromRoomBinding(component, view);
        }
        // report_delete is paired with ReportDeleteBindingImpl.
        if (layoutId == R.layout.report_delete) {
            return new app.databinding.ReportDeleteBindingImpl(component, view);
        }
        // room_banner is paired with RoomBannerBindingImpl.
        if (layoutId == R.layout.room_banner) {
            return new app.databinding.RoomBannerBindingImpl(component, view);
        }
        // social_links is paired with SocialLinksBinding.
        if (layoutId == R.layout.social_links) {
            return new app.databinding.SocialLinksBinding(component, view);
        }
        // video_info is paired with VideoInfoBindingImpl.
        if (layoutId == R.layout.video_info) {
            return new app.databinding.VideoInfoBindingImpl(component, view);
        }
        // text_area_form passes seven views: three buttons, then textArea, separatorView, bodyText
        // and captionText.
        if (layoutId == R.layout.text_area_form) {
            return new app.databinding.TextAreaFormBinding(component, view, view.findViewById(R.id.buttonFirst),
                    view.findViewById(R.id.buttonSecond), view.findViewById(R.id.buttonThird),
                    view.findViewById(R.id.textArea), view.findViewById(R.id.separatorView),
                    view.findViewById(R.id.bodyText), view.findViewById(R.id.captionText)) {
            };
        }
        // theme_switch passes eight views, from imageIcon to titleText.
        if (layoutId == R.layout.theme_switch) {
            return new app.databinding.ThemeSwitchBinding(component, view, view.findViewById(R.id.imageIcon),
                    view.findViewById(R.id.headerLayout), view.findViewById(R.id.contentLayout),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.scrollView),
                    view.findViewById(R.id.recyclerList), view.findViewById(R.id.themeSwitch),
                    view.findViewById(R.id.titleText)) {
            };
        }
        // session_item2 gets SessionItem2Binding; item_session, further down, maps to a different
        // class.
        if (layoutId == R.layout.session_item2) {
            return new app.databinding.SessionItem2Binding(component, view);
        }
        // user_rank is paired with UserRankBinding.
        if (layoutId == R.layout.user_rank) {
            return new app.databinding.UserRankBinding(component, view);
        }
        // search_bar passes searchView, closeButton and container. list_screen also binds this
        // layout for its loadingBinding include.
        if (layoutId == R.layout.search_bar) {
            return new app.databinding.SearchBarBinding(component, view, view.findViewById(R.id.searchView),
                    view.findViewById(R.id.closeButton), view.findViewById(R.id.container)) {
            };
        }
        // settings_toggle passes seven views: two checkboxes, two rows and three switches.
        if (layoutId == R.layout.settings_toggle) {
            return new app.databinding.SettingsToggleBinding(component, view, view.findViewById(R.id.cbFirst),
                    view.findViewById(R.id.cbSecond), view.findViewById(R.id.llFirstRow),
                    view.findViewById(R.id.llSecondRow), view.findViewById(R.id.switchFirst),
                    view.findViewById(R.id.switchSecond), view.findViewById(R.id.switchThird)) {
            };
        }
        // avatar_caption passes avatarImage and captionText.
        if (layoutId == R.layout.avatar_caption) {
            return new app.databinding.AvatarCaptionBinding(component, view, view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.captionText)) {
            };
        }
        // check_box passes checkBox and labelText; check_box_item has its own plain branch.
        if (layoutId == R.layout.check_box) {
            return new app.databinding.CheckBoxBinding(component, view, view.findViewById(R.id.checkBox),
                    view.findViewById(R.id.labelText)) {
            };
        }
        // container_layout passes its single containerLayout view.
        if (layoutId == R.layout.container_layout) {
            return new app.databinding.ContainerBinding(component, view, view.findViewById(R.id.containerLayout)) {
            };
        }
        // count_text passes its single countView.
        if (layoutId == R.layout.count_text) {
            return new app.databinding.CountTextBinding(component, view, view.findViewById(R.id.countView)) {
            };
        }
        // avatar_card passes five views, from imageView to roleText.
        if (layoutId == R.layout.avatar_card) {
            return new app.databinding.AvatarCardBinding(component, view, view.findViewById(R.id.imageView),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.contentLayout),
                    view.findViewById(R.id.nameCaption), view.findViewById(R.id.roleText)) {
            };
        }
        // caption_row passes captionRoot and then three captions, four views in all.
        if (layoutId == R.layout.caption_row) {
            return new app.databinding.CaptionRowBinding(component, view, view.findViewById(R.id.captionRoot),
                    view.findViewById(R.id.captionOne), view.findViewById(R.id.captionTwo),
                    view.findViewById(R.id.captionThree)) {
            };
        }
        // avatar passes seven views, from avatarIcon to bodyText.
        if (layoutId == R.layout.avatar) {
            return new app.databinding.AvatarBinding(component, view, view.findViewById(R.id.avatarIcon),
                    view.findViewById(R.id.badgeIcon), view.findViewById(R.id.backgroundIcon),
                    view.findViewById(R.id.infoRow), view.findViewById(R.id.avatarView),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.bodyText)) {
            };
        }
        // chip_list passes six views, among them btnViewAll, rvSessions and
        // tvSlotTimeSessionCount.
        if (layoutId == R.layout.chip_list) {
            return new app.databinding.ChipListBinding(component, view, view.findViewById(R.id.badgeLayout),
                    view.findViewById(R.id.separatorView), view.findViewById(R.id.btnViewAll),
                    view.findViewById(R.id.chipSessionStartsIn), view.findViewById(R.id.rvSessions),
                    view.findViewById(R.id.tvSlotTimeSessionCount)) {
            };
        }
        // button_panel passes ten views: panelLayout, three buttons, four layouts, bodyText and
        // headingText.
        if (layoutId == R.layout.button_panel) {
            return new app.databinding.ButtonPanelBinding(component, view, view.findViewById(R.id.panelLayout),
                    view.findViewById(R.id.primaryButton), view.findViewById(R.id.secondaryButton),
                    view.findViewById(R.id.tertiaryButton), view.findViewById(R.id.buttonLayout),
                    view.findViewById(R.id.themeLinearLayout), view.findViewById(R.id.footerLayout),
                    view.findViewById(R.id.contentLayout), view.findViewById(R.id.bodyText),
                    view.findViewById(R.id.headingText)) {
            };
        }
        // card_image passes eleven views, from topCard to bodyText.
        if (layoutId == R.layout.card_image) {
            return new app.databinding.CardImageBinding(component, view, view.findViewById(R.id.topCard),
                    view.findViewById(R.id.bottomCard), view.findViewById(R.id.cardImage),
                    view.findViewById(R.id.dividerView), view.findViewById(R.id.shapeImage),
                    view.findViewById(R.id.contentLayout), view.findViewById(R.id.overlayLayout),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.titleCaption),
                    view.findViewById(R.id.subtitleCaption), view.findViewById(R.id.bodyText)) {
            };
        }
        // active_users is paired with ActiveUsersBinding.
        if (layoutId == R.layout.active_users) {
            return new app.databinding.ActiveUsersBinding(component, view);
        }
        // files_list is paired with FilesListBinding.
        if (layoutId == R.layout.files_list) {
            return new app.databinding.FilesListBinding(component, view);
        }
        // check_box_item gets CheckBoxItemBinding from the root alone.
        if (layoutId == R.layout.check_box_item) {
            return new app.databinding.CheckBoxItemBinding(component, view);
        }
        // chip is paired with ChipBinding.
        if (layoutId == R.layout.chip) {
            return new app.databinding.ChipBinding(component, view);
        }
        // empty_layout gets EmptyLayoutBinding; several other empty-state layouts have branches of
        // their own.
        if (layoutId == R.layout.empty_layout) {
            return new app.databinding.EmptyLayoutBinding(component, view);
        }
        // blocked_users2 is also bound as the includedHeader of scrollable_header, so both paths
        // lead here.
        if (layoutId == R.layout.blocked_users2) {
            return new app.databinding.BlockedUsers2Binding(component, view);
        }
        // content_detail passes twenty views, from headerRow to summaryText.
        if (layoutId == R.layout.content_detail) {
            return new app.databinding.ContentDetailBinding(component, view, view.findViewById(R.id.headerRow),
                    view.findViewById(R.id.replyButton), view.findViewById(R.id.profileAvatar),
                    view.findViewById(R.id.attachmentIcon), view.findViewById(R.id.reactionRow),
                    view.findViewById(R.id.statusRow), view.findViewById(R.id.commentRow),
                    view.findViewById(R.id.footerRow), view.findViewById(R.id.timeLayout),
                    view.findViewById(R.id.likeButton), view.findViewById(R.id.titleText),
                    view.findViewById(R.id.shareButton), view.findViewById(R.id.countText),
                    view.findViewById(R.id.likeCountText), view.findViewById(R.id.descriptionText),
                    view.findViewById(R.id.pollVotesText), view.findViewById(R.id.pollPercentText),
                    view.findViewById(R.id.pollLabelText), view.findViewById(R.id.endTimeText),
                    view.findViewById(R.id.summaryText)) {
            };
        }
        // event_screen passes twenty-one views, from scrollContainer to dividerLine.
        if (layoutId == R.layout.event_screen) {
            return new app.databinding.EventScreenBinding(component, view, view.findViewById(R.id.scrollContainer),
                    view.findViewById(R.id.topCard), view.findViewById(R.id.bottomCard),
                    view.findViewById(R.id.searchField), view.findViewById(R.id.iconImage),
                    view.findViewById(R.id.divider), view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.actionsLayout), view.findViewById(R.id.leftColumn),
                    view.findViewById(R.id.rightColumn), view.findViewById(R.id.headerLayout),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.itemsList),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.bodyText),
                    view.findViewById(R.id.secondaryBodyText), view.findViewById(R.id.primaryButton),
                    view.findViewById(R.id.titleText), view.findViewById(R.id.secondaryButton),
                    view.findViewById(R.id.subtitleText), view.findViewById(R.id.dividerLine)) {
            };
        }
        // banner_upload is paired with BannerUploadBinding.
        if (layoutId == R.layout.banner_upload) {
            return new app.databinding.BannerUploadBinding(component, view);
        }
        // layout_empty_screen is included by four other layouts: shimmer_list3, shimmer_list4,
        // refresh_list and search_list.
        if (layoutId == R.layout.layout_empty_screen) {
            return new app.databinding.LayoutEmptyScreenBindingImpl(component, view);
        }
        // file_item3 is paired with FileItem3Binding.
        if (layoutId == R.layout.file_item3) {
            return new app.databinding.FileItem3Binding(component, view);
        }
        // card_item is the only branch that casts its lookups explicitly, to CardView,
        // ConstraintLayout, ImageView and RelativeLayout.
        if (layoutId == R.layout.card_item) {
            // If the view under cardView is not a CardView, this cast throws ClassCastException at
            // once, before the binding exists.
            return new app.databinding.CardItemBinding(component, view,
                    (androidx.cardview.widget.CardView) view.findViewById(R.id.cardView),
                    (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.leftView),
                    (android.widget.ImageView) view.findViewById(R.id.topView),
                    (android.widget.RelativeLayout) view.findViewById(R.id.bottomView)) {
            };
        }
        // four_row passes rowOne through rowFour in order.
        if (layoutId == R.layout.four_row) {
            return new app.databinding.FourRowBinding(component, view, view.findViewById(R.id.rowOne),
                    view.findViewById(R.id.rowTwo), view.findViewById(R.id.rowThree), view.findViewById(R.id.rowFour)) {
            };
        }
        // layout_bottom_loader passes only rootLayout. It is included by shimmer_list3 and
        // list_screen, and each of those gets its own instance.
        if (layoutId == R.layout.layout_bottom_loader) {
            return new app.databinding.LayoutBottomLoaderBinding(component, view, view.findViewById(R.id.rootLayout)) {
            };
        }
        // heading_frame passes headingView and frameLayout. It is included by shimmer_list3,
        // refresh_list and tab_layout.
        if (layoutId == R.layout.heading_frame) {
            return new app.databinding.HeadingFrameBinding(component, view, view.findViewById(R.id.headingView),
                    view.findViewById(R.id.frameLayout)) {
            };
        }
        // image_caption passes imageView, containerLayout and captionText.
        if (layoutId == R.layout.image_caption) {
            return new app.databinding.ImageCaptionBinding(component, view, view.findViewById(R.id.imageView),
                    view.findViewById(R.id.containerLayout), view.findViewById(R.id.captionText)) {
            };
        }
        // image_text passes five views, from imageIcon to footerLayout.
        if (layoutId == R.layout.image_text) {
            return new app.databinding.ImageTextBinding(component, view, view.findViewById(R.id.imageIcon),
                    view.findViewById(R.id.titleText), view.findViewById(R.id.containerLayout),
                    view.findViewById(R.id.bodyText), view.findViewById(R.id.footerLayout)) {
            };
        }
        // list_content passes five views, ending with itemList.
        if (layoutId == R.layout.list_content) {
            return new app.databinding.ListContentBinding(component, view, view.findViewById(R.id.relativeLayoutOne),
                    view.findViewById(R.id.relativeLayoutTwo), view.findViewById(R.id.titleText),
                    view.findViewById(R.id.subtitleText), view.findViewById(R.id.itemList)) {
            };
        }
        // profile_card passes eight views, from avatarCard to actionButton.
        if (layoutId == R.layout.profile_card) {
            return new app.databinding.ProfileCardBinding(component, view, view.findViewById(R.id.avatarCard),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.infoLayout),
                    view.findViewById(R.id.nameCaption), view.findViewById(R.id.titleHeading),
                    view.findViewById(R.id.subtitleCaption), view.findViewById(R.id.statusHeading),
                    view.findViewById(R.id.actionButton)) {
            };
        }
        // profile_stat passes four views: imageView, leftRow, rightRow and labelText.
        if (layoutId == R.layout.profile_stat) {
            return new app.databinding.ProfileStatBinding(component, view, view.findViewById(R.id.imageView),
                    view.findViewById(R.id.leftRow), view.findViewById(R.id.rightRow),
                    view.findViewById(R.id.labelText)) {
            };
        }
        // recycler_image passes itemList, imageView, themeFrame and footer.
        if (layoutId == R.layout.recycler_image) {
            return new app.databinding.RecyclerImageBinding(component, view, view.findViewById(R.id.itemList),
                    view.findViewById(R.id.imageView), view.findViewById(R.id.themeFrame),
                    view.findViewById(R.id.footer)) {
            };
        }
        // recycler_layout passes llContainer, rlContainer and rvList.
        if (layoutId == R.layout.recycler_layout) {
            return new app.databinding.RecyclerLayoutBinding(component, view, view.findViewById(R.id.llContainer),
                    view.findViewById(R.id.rlContainer), view.findViewById(R.id.rvList)) {
            };
        }
        // recycler_list passes four views. recycler_list2 has its own branch with a different set.
        if (layoutId == R.layout.recycler_list) {
            return new app.databinding.RecyclerListBinding(component, view, view.findViewById(R.id.recyclerView),
                    view.findViewById(R.id.imageView), view.findViewById(R.id.frameLayout),
                    view.findViewById(R.id.linearLayout)) {
            };
        }
        // info_card passes ten views, from titleText to bodyTwo.
        if (layoutId == R.layout.info_card) {
            return new app.databinding.InfoCardBinding(component, view, view.findViewById(R.id.titleText),
                    view.findViewById(R.id.subtitleText), view.findViewById(R.id.contentLayout),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.themeLayout),
                    view.findViewById(R.id.captionOne), view.findViewById(R.id.captionTwo),
                    view.findViewById(R.id.captionThree), view.findViewById(R.id.bodyOne),
                    view.findViewById(R.id.bodyTwo)) {
            };
        }
        // item_list passes ten views, from frameLayout to captionTwo.
        if (layoutId == R.layout.item_list) {
            return new app.databinding.ItemListBinding(component, view, view.findViewById(R.id.frameLayout),
                    view.findViewById(R.id.imageView), view.findViewById(R.id.recyclerView),
                    view.findViewById(R.id.leftPanel), view.findViewById(R.id.rightPanel),
                    view.findViewById(R.id.relativePanel), view.findViewById(R.id.linearPanel),
                    view.findViewById(R.id.captionOne), view.findViewById(R.id.bodyText),
                    view.findViewById(R.id.captionTwo)) {
            };
        }
        // media_loading passes seven views, among them mediaImage, placeholderImage and
        // loadingProgress.
        if (layoutId == R.layout.media_loading) {
            return new app.databinding.MediaLoadingBinding(component, view, view.findViewById(R.id.frameContainer),
                    view.findViewById(R.id.mediaImage), view.findViewById(R.id.placeholderImage),
                    view.findViewById(R.id.loadingProgress), view.findViewById(R.id.contentLayout),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.titleText)) {
            };
        }
        // mention_item passes seven views. tab_pager also binds this layout as its headerInclude.
        if (layoutId == R.layout.mention_item) {
            return new app.databinding.MentionItemBinding(component, view, view.findViewById(R.id.layoutRoot),
                    view.findViewById(R.id.frameContainer), view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.mentionText), view.findViewById(R.id.captionFirst),
                    view.findViewById(R.id.captionSecond), view.findViewById(R.id.actionButton)) {
            };
        }
        // profile_action passes twenty-one views: seven header views, five rows, then footer,
        // titleText, ctaButton, four infos and two extras.
        if (layoutId == R.layout.profile_action) {
            return new app.databinding.ProfileActionBinding(component, view, view.findViewById(R.id.headerRow),
                    view.findViewById(R.id.backButton), view.findViewById(R.id.shareIcon),
                    view.findViewById(R.id.saveIcon), view.findViewById(R.id.likeIcon),
                    view.findViewById(R.id.commentIcon), view.findViewById(R.id.moreIcon),
                    view.findViewById(R.id.rowOne), view.findViewById(R.id.rowTwo), view.findViewById(R.id.rowThree),
                    view.findViewById(R.id.rowFour), view.findViewById(R.id.rowFive), view.findViewById(R.id.footer),
                    view.findViewById(R.id.titleText), view.findViewById(R.id.ctaButton),
                    view.findViewById(R.id.infoOne), view.findViewById(R.id.infoTwo), view.findViewById(R.id.infoThree),
                    view.findViewById(R.id.infoFour), view.findViewById(R.id.extraOne),
                    view.findViewById(R.id.extraTwo)) {
            };
        }
        // profile_actions, with an s, passes eleven views and is a separate layout from
        // profile_action.
        if (layoutId == R.layout.profile_actions) {
            return new app.databinding.ProfileActionsBinding(component, view, view.findViewById(R.id.divider),
                    view.findViewById(R.id.primaryRow), view.findViewById(R.id.avatar),
                    view.findViewById(R.id.followButton), view.findViewById(R.id.coverAvatar),
                    view.findViewById(R.id.statsRow), view.findViewById(R.id.actionRow),
                    view.findViewById(R.id.shareButton), view.findViewById(R.id.infoLayout),
                    view.findViewById(R.id.nameText), view.findViewById(R.id.titleText)) {
            };
        }
        // layout_no_data_found maps to NoDataBinding with three views.
        if (layoutId == R.layout.layout_no_data_found) {
            return new app.databinding.NoDataBinding(component, view, view.findViewById(R.id.iconView),
                    view.findViewById(R.id.rootLayout), view.findViewById(R.id.messageText)) {
            };
        }
        // likes is paired with LikesBinding.
        if (layoutId == R.layout.likes) {
            return new app.databinding.LikesBinding(component, view);
        }
        // interest_item is paired with InterestItemBinding.
        if (layoutId == R.layout.interest_item) {
            return new app.databinding.InterestItemBinding(component, view);
        }
        // participate_list gets ParticipateListBinding; layout_participate_list_item has its own
        // branch.
        if (layoutId == R.layout.participate_list) {
            return new app.databinding.ParticipateListBinding(component, view);
        }
        // people_list is paired with PeopleListBinding.
        if (layoutId == R.layout.people_list) {
            return new app.databinding.PeopleListBinding(component, view);
        }
        // profile_pic_menu is paired with ProfilePicMenuBinding.
        if (layoutId == R.layout.profile_pic_menu) {
            return new app.databinding.ProfilePicMenuBinding(component, view);
        }
        // qna_state is paired with QnaStateBindingImpl.
        if (layoutId == R.layout.qna_state) {
            return new app.databinding.QnaStateBindingImpl(component, view);
        }
        // looking_for is paired with LookingForBinding.
        if (layoutId == R.layout.looking_for) {
            return new app.databinding.LookingForBinding(component, view);
        }
        // recycler_list2 passes six views, from backButton to headingText.
        if (layoutId == R.layout.recycler_list2) {
            return new app.databinding.RecyclerList2Binding(component, view, view.findViewById(R.id.backButton),
                    view.findViewById(R.id.itemList), view.findViewById(R.id.titleText),
                    view.findViewById(R.id.subtitleText), view.findViewById(R.id.submitButton),
                    view.findViewById(R.id.headingText)) {
            };
        }
        // left_icon_form2 passes six views, from btnSubmit to etSecond. left_icon_form, further
        // down, also binds two includes.
        if (layoutId == R.layout.left_icon_form2) {
            return new app.databinding.LeftIconForm2Binding(component, view, view.findViewById(R.id.btnSubmit),
                    view.findViewById(R.id.flContainer), view.findViewById(R.id.tilLeftIcon),
                    view.findViewById(R.id.etLeftIcon), view.findViewById(R.id.tvHint),
                    view.findViewById(R.id.etSecond)) {
            };
        }
        // meeting_session is paired with MeetingSessionBinding.
        if (layoutId == R.layout.meeting_session) {
            return new app.databinding.MeetingSessionBinding(component, view);
        }
        // rating_form passes thirteen views, among them ratingBar, three radio buttons and
        // ratingGroup.
        if (layoutId == R.layout.rating_form) {
            return new app.databinding.RatingFormBinding(component, view, view.findViewById(R.id.linearLayout),
                    view.findViewById(R.id.primaryButton), view.findViewById(R.id.circularAvatar),
                    view.findViewById(R.id.shapeImage), view.findViewById(R.id.secondaryButton),
                    view.findViewById(R.id.ratingBar), view.findViewById(R.id.radioButtonOne),
                    view.findViewById(R.id.radioButtonTwo), view.findViewById(R.id.radioButtonThree),
                    view.findViewById(R.id.relativeLayout), view.findViewById(R.id.ratingGroup),
                    view.findViewById(R.id.captionText), view.findViewById(R.id.headingText)) {
            };
        }
        // profile_item is paired with ProfileItemBinding.
        if (layoutId == R.layout.profile_item) {
            return new app.databinding.ProfileItemBinding(component, view);
        }
        // profile_settings is paired with ProfileSettingsBinding.
        if (layoutId == R.layout.profile_settings) {
            return new app.databinding.ProfileSettingsBinding(component, view);
        }
        // language_row is also bound as the headerInclude of login_form.
        if (layoutId == R.layout.language_row) {
            return new app.databinding.LanguageRowBinding(component, view);
        }
        // item_session maps to SessionItemBinding.
        if (layoutId == R.layout.item_session) {
            return new app.databinding.SessionItemBinding(component, view);
        }
        // item_session_date maps to SessionListItemBinding; session_list has its own branch.
        if (layoutId == R.layout.item_session_date) {
            return new app.databinding.SessionListItemBinding(component, view);
        }
        // feed_intro is paired with FeedIntroBinding.
        if (layoutId == R.layout.feed_intro) {
            return new app.databinding.FeedIntroBinding(component, view);
        }
        // contest_text_post maps to DraroRexBinding; only this comparison links the two.
        if (layoutId == R.layout.contest_text_post) {
            return new app.databinding.DraroRexBinding(component, view);
        }
        // contest_image_post is paired with ContestImagePostBinding.
        if (layoutId == R.layout.contest_image_post) {
            return new app.databinding.ContestImagePostBinding(component, view);
        }
        // contest_video_post is paired with ContestVideoPostBinding.
        if (layoutId == R.layout.contest_video_post) {
            return new app.databinding.ContestVideoPostBinding(component, view);
        }
        // contest_row_header is paired with ContestRowHeaderBinding.
        if (layoutId == R.layout.contest_row_header) {
            return new app.databinding.ContestRowHeaderBinding(component, view);
        }
        // empty_contest_list is paired with EmptyContestListBinding.
        if (layoutId == R.layout.empty_contest_list) {
            return new app.databinding.EmptyContestListBinding(component, view);
        }
        // contest_comment is paired with ContestCommentBinding.
        if (layoutId == R.layout.contest_comment) {
            return new app.databinding.ContestCommentBinding(component, view);
        }
        // layout_participate_list_item is paired with LayoutParticipateListItemBinding.
        if (layoutId == R.layout.layout_participate_list_item) {
            return new app.databinding.LayoutParticipateListItemBinding(component, view);
        }
        // bottom_sheet_lounge_table maps to LoungeTableSheetBinding.
        if (layoutId == R.layout.bottom_sheet_lounge_table) {
            return new app.databinding.LoungeTableSheetBinding(component, view);
        }
        // add_picture is paired with AddPictureBinding.
        if (layoutId == R.layout.add_picture) {
            return new app.databinding.AddPictureBinding(component, view);
        }
        // feed_item, feed_item2 and feed_item3 each get their own binding class.
        if (layoutId == R.layout.feed_item) {
            return new app.databinding.FeedItemBinding(component, view);
        }
        if (layoutId == R.layout.feed_item2) {
            return new app.databinding.FeedItem2Binding(component, view);
        }
        if (layoutId == R.layout.feed_item3) {
            return new app.databinding.FeedItem3Binding(component, view);
        }
        // time_picker is paired with TimePickerBinding.
        if (layoutId == R.layout.time_picker) {
            return new app.databinding.TimePickerBinding(component, view);
        }
        // room_card is paired with RoomCardBinding.
        if (layoutId == R.layout.room_card) {
            return new app.databinding.RoomCardBinding(component, view);
        }
        // reception is paired with ReceptionBinding.
        if (layoutId == R.layout.reception) {
            return new app.databinding.ReceptionBinding(component, view);
        }
        // video_grid is paired with VideoGridBinding.
        if (layoutId == R.layout.video_grid) {
            return new app.databinding.VideoGridBinding(component, view);
        }
        // feed_name_title is paired with FeedNameTitleBinding.
        if (layoutId == R.layout.feed_name_title) {
            return new app.databinding.FeedNameTitleBinding(component, view);
        }
        // feed_like_count_layout is paired with FeedLikeCountLayoutBinding.
        if (layoutId == R.layout.feed_like_count_layout) {
            return new app.databinding.FeedLikeCountLayoutBinding(component, view);
        }
        // feed_comment is paired with FeedCommentBinding.
        if (layoutId == R.layout.feed_comment) {
            return new app.databinding.FeedCommentBinding(component, view);
        }
        // layout_video_call_item is paired with LayoutVideoCallItemBinding.
        if (layoutId == R.layout.layout_video_call_item) {
            return new app.databinding.LayoutVideoCallItemBinding(component, view);
        }
        // summit_header is reached both directly and as the summitHeader include of detail_screen.
        if (layoutId == R.layout.summit_header) {
            return new app.databinding.SummitHeaderBinding(component, view);
        }
        // included_empty_state is reached as the emptyStateInclude of event_detail.
        if (layoutId == R.layout.included_empty_state) {
            return new app.databinding.IncludedEmptyStateBinding(component, view);
        }
        // header3 is reached as the headerInclude of event_detail2.
        if (layoutId == R.layout.header3) {
            return new app.databinding.Header3Binding(component, view);
        }
        // session_banner is reached as the sessionBanner include of event_detail3.
        if (layoutId == R.layout.session_banner) {
            return new app.databinding.SessionBannerBinding(component, view);
        }
        // toolbar2 is reached as the toolbarInclude of shimmer_list2.
        if (layoutId == R.layout.toolbar2) {
            return new app.databinding.Toolbar2Binding(component, view);
        }
        // included_state is reached as the emptyState include of shimmer_recycler.
        if (layoutId == R.layout.included_state) {
            return new app.databinding.IncludedStateBinding(component, view);
        }
        // empty_state2 is included by tab_pager and by tabbed_sheet.
        if (layoutId == R.layout.empty_state2) {
            return new app.databinding.EmptyState2Binding(component, view);
        }
        // empty_screen2 is included by shimmer_list3, refresh_list and tab_layout.
        if (layoutId == R.layout.empty_screen2) {
            return new app.databinding.EmptyScreen2Binding(component, view);
        }
        // app_bar_list passes nineteen views, from appBar to captionText, with four bodyText views
        // among them.
        if (layoutId == R.layout.app_bar_list) {
            return new app.databinding.AppBarListBinding(component, view, view.findViewById(R.id.appBar),
                    view.findViewById(R.id.headerFrame), view.findViewById(R.id.coverImage),
                    view.findViewById(R.id.backButton), view.findViewById(R.id.emptyLayout),
                    view.findViewById(R.id.headerLayout), view.findViewById(R.id.scrollView),
                    view.findViewById(R.id.toolbarLayout), view.findViewById(R.id.profileLayout),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.shimmerList),
                    view.findViewById(R.id.nameText), view.findViewById(R.id.roleText),
                    view.findViewById(R.id.titleText), view.findViewById(R.id.bodyTextOne),
                    view.findViewById(R.id.bodyTextTwo), view.findViewById(R.id.bodyTextThree),
                    view.findViewById(R.id.bodyTextFour), view.findViewById(R.id.captionText)) {
            };
        }
        // barcode_scanner passes themeLayout, containerLayout and scannerView.
        if (layoutId == R.layout.barcode_scanner) {
            return new app.databinding.BarcodeScannerBinding(component, view, view.findViewById(R.id.themeLayout),
                    view.findViewById(R.id.containerLayout), view.findViewById(R.id.scannerView)) {
            };
        }
        // bottom_sheet_pager passes seven views, among them tabLayout, sheetPager and two buttons.
        if (layoutId == R.layout.bottom_sheet_pager) {
            return new app.databinding.BottomSheetPagerBinding(component, view, view.findViewById(R.id.dividerView),
                    view.findViewById(R.id.tabContainer), view.findViewById(R.id.sheetPager),
                    view.findViewById(R.id.bottomBar), view.findViewById(R.id.tabLayout),
                    view.findViewById(R.id.primaryButton), view.findViewById(R.id.secondaryButton)) {
            };
        }
        // detail_screen mixes looked-up views with one include binding. The summitHeader view is
        // bound as summit_header, whose own branch builds it.
        if (layoutId == R.layout.detail_screen) {
            // Java evaluates all the arguments, the nested bind among them, before the constructor
            // runs, so the included binding already exists when the outer binding receives it.
            return new app.databinding.DetailScreenBinding(component, view, view.findViewById(R.id.appBarLayout),
                    view.findViewById(R.id.headerLayout), view.findViewById(R.id.scrollContainer),
                    view.findViewById(R.id.frameContainer), view.findViewById(R.id.actionButton1),
                    view.findViewById(R.id.actionButton2), view.findViewById(R.id.actionButton3),
                    view.findViewById(R.id.actionButton4), view.findViewById(R.id.actionButton5),
                    view.findViewById(R.id.avatarImage), view.findViewById(R.id.coverImage),
                    view.findViewById(R.id.detailsLayout), view.findViewById(R.id.shareButton),
                    view.findViewById(R.id.joinButton), view.findViewById(R.id.infoLayout),
                    view.findViewById(R.id.tagsLayout), view.findViewById(R.id.followButton),
                    view.findViewById(R.id.speakerLayout), view.findViewById(R.id.agendaLayout),
                    view.findViewById(R.id.themeLinearLayout), view.findViewById(R.id.footerLayout),
                    view.findViewById(R.id.bottomLayout), view.findViewById(R.id.descriptionText),
                    view.findViewById(R.id.attendeeLayout), view.findViewById(R.id.speakerList),
                    view.findViewById(R.id.attendeeList), view.findViewById(R.id.leftPanel),
                    view.findViewById(R.id.rightPanel), view.findViewById(R.id.themeRelativeLayout1),
                    view.findViewById(R.id.themeRelativeLayout2), view.findViewById(R.id.sessionList),
                    view.findViewById(R.id.exhibitorList), view.findViewById(R.id.sponsorList),
                    view.findViewById(R.id.tagList), view.findViewById(R.id.relatedList),
                    DataBindingUtil.bind(component, view.findViewById(R.id.summitHeader), R.layout.summit_header),
                    view.findViewById(R.id.shimmerLayout), view.findViewById(R.id.nameText),
                    view.findViewById(R.id.roleText), view.findViewById(R.id.titleHeading),
                    view.findViewById(R.id.dateCaption), view.findViewById(R.id.timeHeading),
                    view.findViewById(R.id.locationHeading), view.findViewById(R.id.hostHeading),
                    view.findViewById(R.id.countCaption), view.findViewById(R.id.statusHeading),
                    view.findViewById(R.id.statusCaption), view.findViewById(R.id.dividerLine)) {
            };
        }
        // event_detail has two includes: toolbarInclude bound as tab_pager and emptyStateInclude
        // bound as included_empty_state.
        if (layoutId == R.layout.event_detail) {
            // Binding tab_pager binds its own two includes in turn, so one call for event_detail
            // builds bindings three levels deep: event_detail, tab_pager, then mention_item and
            // empty_state2.
            return new app.databinding.EventDetailBinding(component, view, view.findViewById(R.id.appBarLayout),
                    DataBindingUtil.bind(component, view.findViewById(R.id.toolbarInclude), R.layout.tab_pager),
                    view.findViewById(R.id.contentLinearLayout), view.findViewById(R.id.nestedScrollView),
                    view.findViewById(R.id.coordinatorLayout), view.findViewById(R.id.headingText),
                    view.findViewById(R.id.profileImage), view.findViewById(R.id.frameLayout),
                    view.findViewById(R.id.flowLayout), view.findViewById(R.id.coverImage),
                    view.findViewById(R.id.iconOne), view.findViewById(R.id.iconTwo), view.findViewById(R.id.iconThree),
                    view.findViewById(R.id.iconFour), view.findViewById(R.id.rowOneLayout),
                    view.findViewById(R.id.rowTwoLayout), view.findViewById(R.id.rowThreeLayout),
                    view.findViewById(R.id.frameContainer), view.findViewById(R.id.actionButtonOne),
                    view.findViewById(R.id.actionLayoutOne), view.findViewById(R.id.actionButtonTwo),
                    view.findViewById(R.id.actionLayoutTwo), view.findViewById(R.id.actionButtonThree),
                    view.findViewById(R.id.actionLayoutThree), view.findViewById(R.id.linearContainer),
                    view.findViewById(R.id.actionButtonFour), view.findViewById(R.id.actionButtonFive),
                    view.findViewById(R.id.layoutSix), view.findViewById(R.id.layoutSeven),
                    view.findViewById(R.id.layoutEight), view.findViewById(R.id.layoutNine),
                    view.findViewById(R.id.actionButtonSix), view.findViewById(R.id.layoutTen),
                    view.findViewById(R.id.actionButtonSeven), view.findViewById(R.id.layoutEleven),
                    view.findViewById(R.id.cardView), view.findViewById(R.id.actionButtonEight),
                    view.findViewById(R.id.actionButtonNine), view.findViewById(R.id.dividerView),
                    view.findViewById(R.id.imageViewExtra), view.findViewById(R.id.webView),
                    view.findViewById(R.id.relativeLayoutOne), view.findViewById(R.id.ratingBar),
                    view.findViewById(R.id.recyclerViewOne), view.findViewById(R.id.recyclerViewTwo),
                    view.findViewById(R.id.recyclerViewThree), view.findViewById(R.id.recyclerViewFour),
                    view.findViewById(R.id.relativeLayoutTwo), view.findViewById(R.id.relativeLayoutThree),
                    view.findViewById(R.id.relativeLayoutFour), view.findViewById(R.id.recyclerViewFive),
                    view.findViewById(R.id.seekBar), view.findViewById(R.id.textViewOne),
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyStateInclude), R.layout.included_empty_state),
                    view.findViewById(R.id.shimmerLayout), view.findViewById(R.id.textViewTwo),
                    view.findViewById(R.id.headingTextOne), view.findViewById(R.id.customTextView),
                    view.findViewById(R.id.bodyTextOne), view.findViewById(R.id.bodyTextTwo),
                    view.findViewById(R.id.actionButtonTen), view.findViewById(R.id.bodyTextThree),
                    view.findViewById(R.id.headingTextTwo), view.findViewById(R.id.headingTextThree),
                    view.findViewById(R.id.headingTextFour), view.findViewById(R.id.headingTextFive),
                    view.findViewById(R.id.headingTextSix), view.findViewById(R.id.headingTextSeven),
                    view.findViewById(R.id.headingTextEight), view.findViewById(R.id.captionTextOne),
                    view.findViewById(R.id.headingTextNine), view.findViewById(R.id.headingTextTen),
                    view.findViewById(R.id.captionTextTwo), view.findViewById(R.id.relativeLayoutFive),
                    view.findViewById(R.id.dividerViewTwo), view.findViewById(R.id.progressBarOne),
                    view.findViewById(R.id.progressBarTwo), view.findViewById(R.id.webViewTwo)) {
            };
        }
        // event_detail2 binds headerInclude as header3, its only include, among its looked-up
        // views.
        if (layoutId == R.layout.event_detail2) {
            // The header3 binding sits in the middle of the argument list, so it is built after
            // the lookups before it and before those after it.
            return new app.databinding.EventDetail2Binding(component, view, view.findViewById(R.id.dividerTop),
                    view.findViewById(R.id.followButton), view.findViewById(R.id.shareButton),
                    view.findViewById(R.id.saveButton), view.findViewById(R.id.reminderButton),
                    view.findViewById(R.id.joinButton), view.findViewById(R.id.moreButton),
                    view.findViewById(R.id.filterChip), view.findViewById(R.id.applyButton),
                    view.findViewById(R.id.contentLayout),
                    DataBindingUtil.bind(component, view.findViewById(R.id.headerInclude), R.layout.header3),
                    view.findViewById(R.id.actionRow), view.findViewById(R.id.spacer), view.findViewById(R.id.cardView),
                    view.findViewById(R.id.speakerList), view.findViewById(R.id.sessionList),
                    view.findViewById(R.id.trackList), view.findViewById(R.id.roomList),
                    view.findViewById(R.id.coverImage), view.findViewById(R.id.topLayout),
                    view.findViewById(R.id.bottomLayout), view.findViewById(R.id.tagChip),
                    view.findViewById(R.id.dividerMiddle), view.findViewById(R.id.dividerBottom),
                    view.findViewById(R.id.captionTitle), view.findViewById(R.id.headingTitle),
                    view.findViewById(R.id.bodyText), view.findViewById(R.id.captionDate),
                    view.findViewById(R.id.captionVenue), view.findViewById(R.id.bodyDescription),
                    view.findViewById(R.id.headingSpeaker), view.findViewById(R.id.bodyRole),
                    view.findViewById(R.id.headingOne), view.findViewById(R.id.headingTwo),
                    view.findViewById(R.id.headingThree)) {
            };
        }
        // event_detail3 has the longest argument list here. Its single include, sessionBanner, is
        // bound as session_banner.
        if (layoutId == R.layout.event_detail3) {
            // Every lookup here searches the same root, so an id missing from event_detail3 only
            // puts null into its own slot and leaves the other lookups unaffected.
            return new app.databinding.EventDetail3Binding(component, view, view.findViewById(R.id.appBarTop),
                    view.findViewById(R.id.appBar), view.findViewById(R.id.headerLayout),
                    view.findViewById(R.id.bodyLayout), view.findViewById(R.id.scrollView),
                    view.findViewById(R.id.bannerImage), view.findViewById(R.id.divider1),
                    view.findViewById(R.id.divider2), view.findViewById(R.id.divider3),
                    view.findViewById(R.id.divider4), view.findViewById(R.id.divider5),
                    view.findViewById(R.id.divider6), view.findViewById(R.id.flowTags),
                    view.findViewById(R.id.flowSpeakers), view.findViewById(R.id.infoLayout),
                    view.findViewById(R.id.joinButton), view.findViewById(R.id.ticketFrame),
                    view.findViewById(R.id.shareButton), view.findViewById(R.id.saveButton),
                    view.findViewById(R.id.reportButton), view.findViewById(R.id.menuFrame),
                    view.findViewById(R.id.overlayFrame), view.findViewById(R.id.logoImage),
                    view.findViewById(R.id.coverImage), view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.shapeAvatar), view.findViewById(R.id.badgeImage),
                    view.findViewById(R.id.iconImage), view.findViewById(R.id.closeImage),
                    DataBindingUtil.bind(component, view.findViewById(R.id.sessionBanner), R.layout.session_banner),
                    view.findViewById(R.id.attendeeLayout), view.findViewById(R.id.backImage),
                    view.findViewById(R.id.starIcon), view.findViewById(R.id.mapIcon),
                    view.findViewById(R.id.phoneIcon), view.findViewById(R.id.mailIcon),
                    view.findViewById(R.id.webIcon), view.findViewById(R.id.tagLayout),
                    view.findViewById(R.id.speakerLayout), view.findViewById(R.id.sponsorLayout),
                    view.findViewById(R.id.hostLayout), view.findViewById(R.id.moderatorLayout),
                    view.findViewById(R.id.agendaLayout), view.findViewById(R.id.pollLayout),
                    view.findViewById(R.id.qaLayout), view.findViewById(R.id.noteLayout),
                    view.findViewById(R.id.linkLayout), view.findViewById(R.id.fileLayout),
                    view.findViewById(R.id.mediaLayout), view.findViewById(R.id.photoLayout),
                    view.findViewById(R.id.docLayout), view.findViewById(R.id.chatLayout),
                    view.findViewById(R.id.surveyLayout), view.findViewById(R.id.rewardLayout),
                    view.findViewById(R.id.statusLayout), view.findViewById(R.id.bookingLayout),
                    view.findViewById(R.id.ticketLayout), view.findViewById(R.id.couponLayout),
                    view.findViewById(R.id.feedbackLayout), view.findViewById(R.id.separatorView),
                    view.findViewById(R.id.playIcon), view.findViewById(R.id.ratingContainer),
                    view.findViewById(R.id.loadingBar), view.findViewById(R.id.ratingBar),
                    view.findViewById(R.id.speakerList), view.findViewById(R.id.attendeeList),
                    view.findViewById(R.id.sessionList), view.findViewById(R.id.exhibitorList),
                    view.findViewById(R.id.slotLayout), view.findViewById(R.id.timerLayout),
                    view.findViewById(R.id.priceLayout), view.findViewById(R.id.discountLayout),
                    view.findViewById(R.id.promoLayout), view.findViewById(R.id.seekBar),
                    view.findViewById(R.id.descriptionText), view.findViewById(R.id.summaryText),
                    view.findViewById(R.id.commentLayout), view.findViewById(R.id.dateCaption),
                    view.findViewById(R.id.timeText), view.findViewById(R.id.themeLabel),
                    view.findViewById(R.id.titleHeading), view.findViewById(R.id.subtitleHeading),
                    view.findViewById(R.id.sectionHeading), view.findViewById(R.id.locationCaption),
                    view.findViewById(R.id.registerButton), view.findViewById(R.id.priceText),
                    view.findViewById(R.id.statusCaption), view.findViewById(R.id.payButton),
                    view.findViewById(R.id.countCaption), view.findViewById(R.id.ratingCaption),
                    view.findViewById(R.id.viewsCaption), view.findViewById(R.id.likesCaption),
                    view.findViewById(R.id.nameHeading), view.findViewById(R.id.bioText),
                    view.findViewById(R.id.roleText), view.findViewById(R.id.emailText),
                    view.findViewById(R.id.phoneText), view.findViewById(R.id.organizerHeading),
                    view.findViewById(R.id.promoVideo), view.findViewById(R.id.uploadBar),
                    view.findViewById(R.id.downloadBar), view.findViewById(R.id.aboutWeb),
                    view.findViewById(R.id.termsWeb)) {
            };
        }
        // shimmer_list2 passes five views and then, last, the toolbarInclude bound as toolbar2.
        if (layoutId == R.layout.shimmer_list2) {
            return new app.databinding.ShimmerList2Binding(component, view, view.findViewById(R.id.actionButton),
                    view.findViewById(R.id.overlayView), view.findViewById(R.id.contentFrame),
                    view.findViewById(R.id.headerLayout), view.findViewById(R.id.shimmerList),
                    DataBindingUtil.bind(component, view.findViewById(R.id.toolbarInclude), R.layout.toolbar2)) {
            };
        }
        // shimmer_list3 binds four includes: emptyScreen as layout_empty_screen, bottomLoader as
        // layout_bottom_loader, placeholder as heading_frame and footer as empty_screen2.
        if (layoutId == R.layout.shimmer_list3) {
            // Each bind call gets the view found under this root together with the id of the
            // layout that view was inflated from. The id is what picks the branch for the inner
            // binding, so a wrong id here builds the wrong class.
            return new app.databinding.ShimmerList3Binding(component, view,
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyScreen), R.layout.layout_empty_screen),
                    view.findViewById(R.id.imageLeft), view.findViewById(R.id.imageRight),
                    DataBindingUtil.bind(component, view.findViewById(R.id.bottomLoader), R.layout.layout_bottom_loader),
                    view.findViewById(R.id.layoutFirst), view.findViewById(R.id.layoutSecond),
                    view.findViewById(R.id.layoutThird), view.findViewById(R.id.layoutFourth),
                    view.findViewById(R.id.layoutFifth), view.findViewById(R.id.shimmerList),
                    view.findViewById(R.id.nestedScroll), view.findViewById(R.id.headerLayout),
                    view.findViewById(R.id.contentLayout), view.findViewById(R.id.themeLayout),
                    DataBindingUtil.bind(component, view.findViewById(R.id.placeholder), R.layout.heading_frame),
                    DataBindingUtil.bind(component, view.findViewById(R.id.footer), R.layout.empty_screen2),
                    view.findViewById(R.id.refreshLayout), view.findViewById(R.id.themeSwitch),
                    view.findViewById(R.id.titleText)) {
            };
        }
        // shimmer_list4 binds includedHeader as layout_empty_screen, then passes emptyContainer,
        // shimmerList and swipeRefresh.
        if (layoutId == R.layout.shimmer_list4) {
            return new app.databinding.ShimmerList4Binding(component, view,
                    DataBindingUtil.bind(component, view.findViewById(R.id.includedHeader), R.layout.layout_empty_screen),
                    view.findViewById(R.id.emptyContainer), view.findViewById(R.id.shimmerList),
                    view.findViewById(R.id.swipeRefresh)) {
            };
        }
        // shimmer_recycler passes placeholder, then the emptyState include bound as
        // included_state, then four views.
        if (layoutId == R.layout.shimmer_recycler) {
            return new app.databinding.ShimmerRecyclerBinding(component, view, view.findViewById(R.id.placeholder),
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyState), R.layout.included_state),
                    view.findViewById(R.id.scrollContainer), view.findViewById(R.id.rootLayout),
                    view.findViewById(R.id.shimmerList), view.findViewById(R.id.recyclerView)) {
            };
        }
        // tab_pager binds two includes: headerInclude as mention_item and bottomInclude as
        // empty_state2. It is itself the toolbarInclude of event_detail.
        if (layoutId == R.layout.tab_pager) {
            return new app.databinding.TabPagerBinding(component, view, view.findViewById(R.id.layoutRoot),
                    view.findViewById(R.id.imageFirst), view.findViewById(R.id.imageSecond),
                    DataBindingUtil.bind(component, view.findViewById(R.id.headerInclude), R.layout.mention_item),
                    view.findViewById(R.id.layoutFirst), view.findViewById(R.id.layoutSecond),
                    view.findViewById(R.id.layoutThird), view.findViewById(R.id.separatorView),
                    DataBindingUtil.bind(component, view.findViewById(R.id.bottomInclude), R.layout.empty_state2),
                    view.findViewById(R.id.layoutRelative), view.findViewById(R.id.divider),
                    view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager)) {
            };
        }
        // scrollable_header binds includedHeader as blocked_users2 and then passes a long run of
        // buttons, layouts, lists, texts and dividers.
        if (layoutId == R.layout.scrollable_header) {
            return new app.databinding.ScrollableHeaderBinding(component, view, view.findViewById(R.id.appBarLayout),
                    DataBindingUtil.bind(component, view.findViewById(R.id.includedHeader), R.layout.blocked_users2),
                    view.findViewById(R.id.layoutContent), view.findViewById(R.id.scrollContent),
                    view.findViewById(R.id.headerImage), view.findViewById(R.id.frameContainer),
                    view.findViewById(R.id.actionButton1), view.findViewById(R.id.actionButton2),
                    view.findViewById(R.id.actionButton3), view.findViewById(R.id.actionButton4),
                    view.findViewById(R.id.actionButton5), view.findViewById(R.id.avatarImage),
                    view.findViewById(R.id.shapeImage), view.findViewById(R.id.roundImage),
                    view.findViewById(R.id.actionButton6), view.findViewById(R.id.actionButton7),
                    view.findViewById(R.id.actionButton8), view.findViewById(R.id.layoutFooter),
                    view.findViewById(R.id.layoutRelative), view.findViewById(R.id.layoutLeft),
                    view.findViewById(R.id.layoutMiddle), view.findViewById(R.id.layoutRight),
                    view.findViewById(R.id.layoutCustomTheme), view.findViewById(R.id.layoutBottom),
                    view.findViewById(R.id.actionButton9), view.findViewById(R.id.layoutTop),
                    view.findViewById(R.id.layoutTopRight), view.findViewById(R.id.layoutCustomTop),
                    view.findViewById(R.id.bodyTextMain), view.findViewById(R.id.layoutSection),
                    view.findViewById(R.id.recyclerFirst), view.findViewById(R.id.recyclerSecond),
                    view.findViewById(R.id.layoutInfo), view.findViewById(R.id.layoutActions),
                    view.findViewById(R.id.layoutCustomRelative), view.findViewById(R.id.recyclerThird),
                    view.findViewById(R.id.recyclerFourth), view.findViewById(R.id.recyclerFifth),
                    view.findViewById(R.id.recyclerSixth), view.findViewById(R.id.dividerLine),
                    view.findViewById(R.id.bodyTextFirst), view.findViewById(R.id.bodyTextSecond),
                    view.findViewById(R.id.headingTextFirst), view.findViewById(R.id.captionTextFirst),
                    view.findViewById(R.id.headingTextSecond), view.findViewById(R.id.headingTextThird),
                    view.findViewById(R.id.headingTextFourth), view.findViewById(R.id.headingTextFifth),
                    view.findViewById(R.id.captionTextSecond), view.findViewById(R.id.captionTextThird),
                    view.findViewById(R.id.dividerFirst), view.findViewById(R.id.dividerSecond)) {
            };
        }
        // chat_list is paired with ChatListBinding.
        if (layoutId == R.layout.chat_list) {
            return new app.databinding.ChatListBinding(component, view);
        }
        // feedback_sheet is paired with FeedbackSheetBinding.
        if (layoutId == R.layout.feedback_sheet) {
            return new app.databinding.FeedbackSheetBinding(component, view);
        }
        // event_logo_activity is paired with EventLogoActivityBinding.
        if (layoutId == R.layout.event_logo_activity) {
            return new app.databinding.EventLogoActivityBinding(component, view);
        }
        // filter_search is paired with FilterSearchBinding.
        if (layoutId == R.layout.filter_search) {
            return new app.databinding.FilterSearchBinding(component, view);
        }
        // session_list is paired with SessionListBinding.
        if (layoutId == R.layout.session_list) {
            return new app.databinding.SessionListBinding(component, view);
        }
        // From here several layouts use the anonymous-subclass form but pass no looked-up views,
        // only the component and root.
        if (layoutId == R.layout.search_layout_with_back) {
            return new app.databinding.SearchLayoutWithBackBinding(component, view) {
            };
        }
        // layout_main_bottom_sheet_logo builds an anonymous subclass with the two common arguments
        // only.
        if (layoutId == R.layout.layout_main_bottom_sheet_logo) {
            return new app.databinding.LayoutMainBottomSheetLogoBinding(component, view) {
            };
        }
        // empty_state3 is also the emptyStateBinding include of list_screen.
        if (layoutId == R.layout.empty_state3) {
            return new app.databinding.EmptyState3Binding(component, view) {
            };
        }
        // bottom_sheet is included by left_icon_form and login_form, and each of them gets its own
        // instance from this branch.
        if (layoutId == R.layout.bottom_sheet) {
            return new app.databinding.BottomSheetBinding(component, view) {
            };
        }
        // toolbar is included by list_container.
        if (layoutId == R.layout.toolbar) {
            return new app.databinding.ToolbarBinding(component, view) {
            };
        }
        // feed_header is the toolbar include of refresh_list.
        if (layoutId == R.layout.feed_header) {
            return new app.databinding.FeedHeaderBinding(component, view) {
            };
        }
        // header2 is the header include of refresh_list.
        if (layoutId == R.layout.header2) {
            return new app.databinding.Header2Binding(component, view) {
            };
        }
        // left_icon_form binds two includes, headerState as title_banner and footerState as
        // bottom_sheet, among eight looked-up views.
        if (layoutId == R.layout.left_icon_form) {
            return new app.databinding.LeftIconFormBinding(component, view, view.findViewById(R.id.nameLayout),
                    view.findViewById(R.id.nameField), view.findViewById(R.id.emailLayout),
                    view.findViewById(R.id.emailField), view.findViewById(R.id.frameLayout),
                    view.findViewById(R.id.iconView),
                    DataBindingUtil.bind(component, view.findViewById(R.id.headerState), R.layout.title_banner),
                    DataBindingUtil.bind(component, view.findViewById(R.id.footerState), R.layout.bottom_sheet),
                    view.findViewById(R.id.errorText), view.findViewById(R.id.submitButton)) {
            };
        }
        // list_container wraps emptyState in a ViewStubProxy, which needs a ViewStub. If that id
        // holds any other kind of view, the conversion throws ClassCastException here.
        if (layoutId == R.layout.list_container) {
            // The toolbar include is bound as the toolbar layout before the ViewStubProxy is
            // created, because Java evaluates arguments from left to right.
            return new app.databinding.ListContainerBinding(component, view, view.findViewById(R.id.container),
                    DataBindingUtil.bind(component, view.findViewById(R.id.toolbar), R.layout.toolbar),
                    new ViewStubProxy(view.findViewById(R.id.emptyState)), view.findViewById(R.id.recyclerView),
                    view.findViewById(R.id.swipeRefresh)) {
            };
        }
        // list_screen binds three includes: emptyStateBinding as empty_state3, rootLayout as
        // layout_bottom_loader and loadingBinding as search_bar.
        if (layoutId == R.layout.list_screen) {
            // Binding the loadingBinding view as search_bar runs that branch's three lookups,
            // searchView, closeButton and container, inside the included subtree only.
            return new app.databinding.ListScreenBinding(component, view, view.findViewById(R.id.shimmerList),
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyStateBinding), R.layout.empty_state3),
                    DataBindingUtil.bind(component, view.findViewById(R.id.rootLayout), R.layout.layout_bottom_loader),
                    view.findViewById(R.id.tabLayout), view.findViewById(R.id.filterLayout),
                    view.findViewById(R.id.sortLayout), view.findViewById(R.id.categoryLayout),
                    view.findViewById(R.id.dateLayout), view.findViewById(R.id.priceLayout),
                    view.findViewById(R.id.locationLayout), view.findViewById(R.id.timeLayout),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.recyclerView),
                    view.findViewById(R.id.scrollView), view.findViewById(R.id.shimmerGrid),
                    view.findViewById(R.id.radioOne), view.findViewById(R.id.radioTwo),
                    view.findViewById(R.id.radioGroupOne), view.findViewById(R.id.radioGroupTwo),
                    view.findViewById(R.id.tabScroll), view.findViewById(R.id.radioThree),
                    view.findViewById(R.id.headerRelative), view.findViewById(R.id.themeRelative),
                    view.findViewById(R.id.shimmerCards),
                    DataBindingUtil.bind(component, view.findViewById(R.id.loadingBinding), R.layout.search_bar),
                    view.findViewById(R.id.shimmerFeed), view.findViewById(R.id.refreshLayout),
                    view.findViewById(R.id.titleText), view.findViewById(R.id.bodyOne),
                    view.findViewById(R.id.bodyTwo), view.findViewById(R.id.headingOne),
                    view.findViewById(R.id.bodyThree), view.findViewById(R.id.bodyFour),
                    view.findViewById(R.id.headingTwo), view.findViewById(R.id.bodyFive),
                    view.findViewById(R.id.bodySix), view.findViewById(R.id.bodySeven),
                    view.findViewById(R.id.listOne), view.findViewById(R.id.listTwo)) {
            };
        }
        // login_form binds three includes: headerInclude as language_row, toolbarInclude as
        // title_banner and bottomInclude as bottom_sheet.
        if (layoutId == R.layout.login_form) {
            return new app.databinding.LoginFormBinding(component, view, view.findViewById(R.id.emailField),
                    view.findViewById(R.id.emailFieldLayout), view.findViewById(R.id.passwordField),
                    view.findViewById(R.id.passwordFieldLayout), view.findViewById(R.id.overlayFrame),
                    view.findViewById(R.id.logoImage), view.findViewById(R.id.imageOne),
                    view.findViewById(R.id.imageTwo), view.findViewById(R.id.imageThree),
                    DataBindingUtil.bind(component, view.findViewById(R.id.headerInclude), R.layout.language_row),
                    view.findViewById(R.id.actionLayoutOne), view.findViewById(R.id.actionLayoutTwo),
                    view.findViewById(R.id.actionLayoutThree), view.findViewById(R.id.actionLayoutFour),
                    DataBindingUtil.bind(component, view.findViewById(R.id.toolbarInclude), R.layout.title_banner),
                    view.findViewById(R.id.rootLayout),
                    DataBindingUtil.bind(component, view.findViewById(R.id.bottomInclude), R.layout.bottom_sheet),
                    view.findViewById(R.id.overlayLayout), view.findViewById(R.id.listView),
                    view.findViewById(R.id.submitButton), view.findViewById(R.id.titleText),
                    view.findViewById(R.id.descriptionText)) {
            };
        }
        // refresh_list binds five includes, the most of any layout here: layout_empty_screen,
        // feed_header, heading_frame, header2 and empty_screen2.
        if (layoutId == R.layout.refresh_list) {
            // The five inner bindings are built in argument order, each before the constructor
            // runs, with the plain lookups in between.
            return new app.databinding.RefreshListBinding(component, view,
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyScreen), R.layout.layout_empty_screen),
                    DataBindingUtil.bind(component, view.findViewById(R.id.toolbar), R.layout.feed_header),
                    view.findViewById(R.id.shimmerList), view.findViewById(R.id.containerLayout),
                    view.findViewById(R.id.nestedScroll), view.findViewById(R.id.progressBar),
                    view.findViewById(R.id.contentLayout), view.findViewById(R.id.listView),
                    DataBindingUtil.bind(component, view.findViewById(R.id.placeholder), R.layout.heading_frame),
                    DataBindingUtil.bind(component, view.findViewById(R.id.header), R.layout.header2),
                    DataBindingUtil.bind(component, view.findViewById(R.id.footer), R.layout.empty_screen2),
                    view.findViewById(R.id.scrollView), view.findViewById(R.id.refreshLayout)) {
            };
        }
        // search_list binds emptyScreen as layout_empty_screen and then passes six views, from
        // searchView to headingText.
        if (layoutId == R.layout.search_list) {
            return new app.databinding.SearchListBinding(component, view,
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyScreen), R.layout.layout_empty_screen),
                    view.findViewById(R.id.searchView), view.findViewById(R.id.headerLayout),
                    view.findViewById(R.id.contentLayout), view.findViewById(R.id.listView),
                    view.findViewById(R.id.actionButton), view.findViewById(R.id.headingText)) {
            };
        }
        // tab_layout binds headingFrame as heading_frame and emptyScreen as empty_screen2, among
        // its looked-up views.
        if (layoutId == R.layout.tab_layout) {
            return new app.databinding.TabLayoutBinding(component, view, view.findViewById(R.id.relativeLayout),
                    view.findViewById(R.id.imageView), view.findViewById(R.id.secondImageView),
                    view.findViewById(R.id.themeLinearLayout), view.findViewById(R.id.secondThemeLinearLayout),
                    view.findViewById(R.id.constraintLayout), view.findViewById(R.id.linearLayout),
                    view.findViewById(R.id.secondLinearLayout), view.findViewById(R.id.thirdLinearLayout),
                    view.findViewById(R.id.firstView), view.findViewById(R.id.fourthLinearLayout),
                    view.findViewById(R.id.progressBar), view.findViewById(R.id.radioGroup),
                    view.findViewById(R.id.horizontalScrollView), view.findViewById(R.id.secondRelativeLayout),
                    DataBindingUtil.bind(component, view.findViewById(R.id.headingFrame), R.layout.heading_frame),
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyScreen), R.layout.empty_screen2),
                    view.findViewById(R.id.themeSwitch), view.findViewById(R.id.tabLayout),
                    view.findViewById(R.id.secondView), view.findViewById(R.id.captionTextView),
                    view.findViewById(R.id.textView), view.findViewById(R.id.button),
                    view.findViewById(R.id.bodyTextView), view.findViewById(R.id.thirdView),
                    view.findViewById(R.id.viewPager), view.findViewById(R.id.dividerLine)) {
            };
        }
        // tabbed_sheet is the last layout checked. It binds emptyState as empty_state2 among its
        // views.
        if (layoutId == R.layout.tabbed_sheet) {
            return new app.databinding.TabbedSheetBinding(component, view, view.findViewById(R.id.contentView),
                    view.findViewById(R.id.toolbarContainer), view.findViewById(R.id.closeIcon),
                    view.findViewById(R.id.searchInput), view.findViewById(R.id.frameContainer),
                    view.findViewById(R.id.dragHandle), view.findViewById(R.id.backgroundImage),
                    view.findViewById(R.id.rowOne), view.findViewById(R.id.rowTwo), view.findViewById(R.id.rowThree),
                    view.findViewById(R.id.rowFour), view.findViewById(R.id.divider),
                    DataBindingUtil.bind(component, view.findViewById(R.id.emptyState), R.layout.empty_state2),
                    view.findViewById(R.id.bottomBar), view.findViewById(R.id.primaryButton),
                    view.findViewById(R.id.footerLayout), view.findViewById(R.id.secondaryButton),
                    view.findViewById(R.id.tertiaryButton), view.findViewById(R.id.closeButton),
                    view.findViewById(R.id.confirmButton), view.findViewById(R.id.cancelButton),
                    view.findViewById(R.id.messageText), view.findViewById(R.id.tabLayout),
                    view.findViewById(R.id.sheetContainer), view.findViewById(R.id.saveButton),
                    view.findViewById(R.id.titleText), view.findViewById(R.id.pager)) {
            };
        }
        // Reached only when no branch matched, so the caller gets null for any layout id this
        // method does not list.
        return null;
    }
}
