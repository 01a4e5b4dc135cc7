/*
 * Declares the event backend's HTTP endpoints for Retrofit. Apart from upload and download, each
 * call posts a JSON body, converted by Gson, to a path under the base URL and decodes the reply
 * into a CommonResponse of the named type. Calls return RxJava 2 Single values, so nothing is sent
 * until a caller subscribes, and each subscription sends the request anew. The companion's get
 * builds the client for the current Store.baseUrl and caches it with that URL; an instance a
 * caller holds keeps the URL it was built with.
 */
package com.torritra.di

import com.torritra.models.FileAttachment
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.ConversationResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.CommentsResponse
import com.torritra.models.feeds.FeedCreateRequest
import com.torritra.models.feeds.FeedListResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.speakers.SpeakersItem
import com.torritra.models.state.EventState
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.session.QuestionsResponse
import com.torritra.models.session.SessionDetail
import com.torritra.models.tagging.TagItem
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/** The event API's calls. */
interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path: a base ending
     * in /v1/ posts this to /v1/api/auth/login. An HTTP status outside 200 to 299 makes the Single
     * fail with retrofit2.HttpException instead of emitting a CommonResponse.
     */
    @POST("api/auth/login")
    fun login(@Body request: Request<Any>): Single<CommonResponse<LoginResponse>>

    /**
     * With Request<Any>, Gson writes the payload by its runtime class, so any object fits and the
     * compiler checks nothing about its fields.
     */
    @POST("api/event/state")
    fun getState(@Body request: Request<Any>): Single<CommonResponse<EventState>>

    @POST("api/speakers/list")
    fun getSpeakerList(@Body request: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>>

    /**
     * Speaker list and detail share the Request<SpeakerRequest> body and differ only by path and
     * reply type; getSpeakerFiles takes it too.
     */
    @POST("api/speakers/detail")
    fun getSpeakerDetail(@Body request: Request<SpeakerRequest>): Single<CommonResponse<SpeakersItem>>

    @POST("api/bookmarks/add")
    fun addBookmark(@Body request: Request<BookmarkRequest>): Single<CommonResponse<Any>>

    /**
     * Replies typed Any are decoded by Gson into maps, lists, strings, doubles and booleans, so a
     * number in them comes back as a Double.
     */
    @POST("api/bookmarks/remove")
    fun removeBookmark(@Body request: Request<BookmarkRequest>): Single<CommonResponse<Any>>

    /**
     * From here the feed calls take a bare Any body: even the wrapper is up to the caller, and a
     * map or model of the wrong shape is not caught at compile time.
     */
    @POST("api/feed/list")
    fun getFeeds(@Body request: Any): Single<CommonResponse<FeedListResponse>>

    @POST("api/feed/detail")
    fun getFeedDetail(@Body request: Any): Single<CommonResponse<FeedsItem>>

    @POST("api/feed/comments")
    fun getFeedComments(@Body request: Any): Single<CommonResponse<CommentsResponse>>

    @POST("api/feed/comment/add")
    fun addComment(@Body request: Any): Single<CommonResponse<CommentsItem>>

    /**
     * Like, vote and interested all reply with a FeedsItem, the same type getFeedDetail returns,
     * so one post model comes back from each.
     */
    @POST("api/feed/like")
    fun likeFeed(@Body request: Any): Single<CommonResponse<FeedsItem>>

    @POST("api/feed/vote")
    fun voteFeed(@Body request: Any): Single<CommonResponse<FeedsItem>>

    @POST("api/feed/interested")
    fun interestedFeed(@Body request: Any): Single<CommonResponse<FeedsItem>>

    @POST("api/feed/delete")
    fun deleteFeed(@Body request: Any): Single<CommonResponse<Any>>

    @POST("api/feed/report")
    fun reportFeed(@Body request: Any): Single<CommonResponse<Any>>

    /**
     * Unlike deleteFeed, which replies with Any, this reply is decoded as a CommentsItem.
     */
    @POST("api/feed/comment/delete")
    fun deleteComment(@Body request: Any): Single<CommonResponse<CommentsItem>>

    @POST("api/feed/posts")
    fun getFeedPosts(@Body request: Any): Single<CommonResponse<FeedListResponse>>

    @POST("api/feed/polls")
    fun getFeedPolls(@Body request: Any): Single<CommonResponse<FeedListResponse>>

    @POST("api/feed/media")
    fun getFeedMedia(@Body request: Any): Single<CommonResponse<FeedListResponse>>

    @POST("api/feed/reactions")
    fun getFeedReactions(@Body request: Any): Single<CommonResponse<FeedsItem>>

    @POST("api/navigate")
    fun getNavigateCall(@Body request: Any): Single<CommonResponse<NavigateCallResponse>>

    @POST("api/tagging/hover")
    fun getHoverDetails(@Body request: Any): Single<CommonResponse<TagItem>>

    /**
     * Declares List rather than ArrayList; Gson fills either with an ArrayList, but callers see
     * only the List interface.
     */
    @POST("api/tagging/search")
    fun searchTags(@Body request: Any): Single<CommonResponse<List<TagItem>>>
    /**
     * Likes come back as Attendees, the same type getAttendeeDetail and getQuestionUpvoters
     * return.
     */
    @POST("api/feed/likes")
    fun getFeedLikes(@Body request: Any): Single<CommonResponse<ArrayList<Attendees>>>

    @POST("api/attendees/detail")
    fun getAttendeeDetail(@Body request: Request<Map<String, String?>>): Single<CommonResponse<Attendees>>
    @POST("api/feed/create")
    fun createFeed(@Body request: Request<FeedCreateRequest>): Single<CommonResponse<Any>>

    @POST("api/feed/tags")
    fun getFeedTags(@Body request: Request<Any>): Single<CommonResponse<ArrayList<Tags>>>

    @POST("api/feed/templates")
    fun getFeedTemplates(@Body request: Request<Any>): Single<CommonResponse<ArrayList<TemplateVo>>>

    @POST("api/speakers/files")
    fun getSpeakerFiles(@Body request: Request<SpeakerRequest>): Single<CommonResponse<ArrayList<FileAttachment>>>

    /**
     * Maps of Any? values are written by each value's runtime class, so a number stays a JSON
     * number and a string a JSON string.
     */
    @POST("api/session/detail")
    fun getSessionDetail(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<SessionDetail>>

    @POST("api/session/polls")
    fun getSessionPolls(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ArrayList<PollListItem>>>

    @POST("api/session/poll/update")
    fun updateSessionPoll(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<Any>>

    @POST("api/session/questions")
    fun getSessionQuestions(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<QuestionsResponse>>

    @POST("api/session/question/update")
    fun updateSessionQuestion(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<Any>>

    @POST("api/session/question/upvoters")
    fun getQuestionUpvoters(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ArrayList<Attendees>>>

    @POST("api/session/list")
    fun getAgenda(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ArrayList<com.torritra.session.model.response.AgendaX>>>

    @POST("api/session/files")
    fun getSessionFiles(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ArrayList<com.torritra.models.session.MultipleFileItemDetail>>>

    /** My Schedule add and remove, register, unregister and join (the path's last part): the session as it now is. */
    @POST("api/session/{action}")
    fun sessionAction(
        @retrofit2.http.Path("action", encoded = true) action: String, @Body request: Request<Map<String, Any?>>
    ): Single<CommonResponse<com.torritra.session.model.response.AgendaX>>

    @POST("api/session/search")
    fun searchSessions(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ArrayList<com.torritra.session.model.response.Agenda>>>
    @POST("api/contest/list")
    fun getContests(@Body request: Request<Any>): Single<CommonResponse<ArrayList<com.torritra.models.contest.ContestsItem>>>

    @POST("api/contest/quiz")
    fun getQuiz(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.QuizResponse>>

    /**
     * Takes and returns the same types as getQuiz; only the path tells fetching a quiz from
     * answering it.
     */
    @POST("api/contest/quiz/answer")
    fun answerQuiz(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.QuizResponse>>

    @POST("api/contest/winners")
    fun getQuizWinners(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<ArrayList<com.torritra.models.contest.QuizContestItem>>>

    @POST("api/contest/report/reasons")
    fun getReportReasons(@Body request: Request<Any>): Single<CommonResponse<ArrayList<Tags>>>

    @POST("api/contest/report")
    fun reportContest(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<Any>>

    /**
     * The contest entry, like and comment calls below take a bare Any body, as the feed calls do.
     */
    @POST("api/contest/entries")
    fun getContestEntries(@Body request: Any): Single<CommonResponse<com.torritra.models.contest.ContestEntriesResponse>>

    @POST("api/contest/like")
    fun likeContestEntry(@Body request: Any): Single<CommonResponse<com.torritra.models.contest.ResponseContestItem>>

    @POST("api/contest/comment/add")
    fun addContestComment(@Body request: Any): Single<CommonResponse<com.torritra.models.contest.ResponseContestItem>>

    @POST("api/contest/comment/delete")
    fun deleteContestComment(@Body request: Any): Single<CommonResponse<com.torritra.models.contest.ResponseContestItem>>

    @POST("api/contest/entry")
    fun getContestEntry(@Body request: Any): Single<CommonResponse<com.torritra.models.contest.ResponseContestItem>>

    @POST("api/survey/questions")
    fun getSurveyQuestions(@Body request: Any): Single<CommonResponse<ArrayList<com.torritra.models.survey.SurveyQuestionsListItem>>>

    /**
     * Saving an answer replies with one SurveyQuestionsListItem, the type each entry of
     * getSurveyQuestions has.
     */
    @POST("api/survey/answer")
    fun saveSurveyAnswer(@Body request: Any): Single<CommonResponse<com.torritra.models.survey.SurveyQuestionsListItem>>
    /**
     * Here the map's values are non-null String, unlike the String? maps elsewhere, so the
     * compiler rejects a null value.
     */
    @POST("api/events/list")
    fun getEvents(@Body request: Request<Map<String, String>>): Single<CommonResponse<ArrayList<EventListItem>>>

    @POST("api/events/select")
    fun selectEvent(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>

    @POST("api/profile/blocked")
    fun getBlockedUsers(@Body request: Request<Any>): Single<CommonResponse<ArrayList<BlockedUsers>>>

    /**
     * Replies with the same list type as getBlockedUsers.
     */
    @POST("api/profile/unblock")
    fun unblockUser(@Body request: Request<Map<String, String?>>): Single<CommonResponse<ArrayList<BlockedUsers>>>

    @POST("api/profile/notes")
    fun getBriefcaseNotes(@Body request: Request<Any>): Single<CommonResponse<ArrayList<BriefcaseNote>>>

    @POST("api/profile/interests")
    fun getInterests(@Body request: Request<Any>): Single<CommonResponse<ArrayList<String>>>

    @POST("api/timezones")
    fun getTimezones(@Body request: Request<Any>): Single<CommonResponse<ArrayList<Timezone>>>

    /**
     * Takes and returns a Timezone, one of the items getTimezones lists.
     */
    @POST("api/profile/timezone")
    fun saveTimezone(@Body request: Request<Timezone>): Single<CommonResponse<Timezone>>

    @POST("api/meetings/list")
    fun getMeetings(@Body request: Request<Any>): Single<CommonResponse<ArrayList<ListSchedule>>>

    /**
     * Replies with a list of ListSchedule, the same type as getMeetings.
     */
    @POST("api/meetings/status")
    fun updateMeeting(@Body request: Request<Map<String, String?>>): Single<CommonResponse<ArrayList<ListSchedule>>>

    @POST("api/chat/messages")
    fun getMessages(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ConversationResponse>>

    /**
     * Sending replies with one ConversationItem, while getMessages replies with a
     * ConversationResponse.
     */
    @POST("api/chat/send")
    fun sendMessage(@Body request: Request<Map<String, Any?>>): Single<CommonResponse<ConversationItem>>
    @POST("api/exhibitors/list")
    fun getExhibitors(@Body request: Request<Any>): Single<CommonResponse<ArrayList<ExhibitorsItem>>>

    @POST("api/exhibitors/detail")
    fun getExhibitorDetail(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorResponse>>

    @POST("api/exhibitors/bookmarked")
    fun getBookmarkedExhibitors(@Body request: Request<Any>): Single<CommonResponse<ArrayList<ExhibitorItem>>>

    /**
     * The reply is decoded into the request's own type, ExhibitorListRequest.
     */
    @POST("api/exhibitors/consent")
    fun updateSponsorConsent(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListRequest>>

    @POST("api/exhibitors/update")
    fun updateExhibitor(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorResponse>>

    @POST("api/exhibitors/leads")
    fun getLeads(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ArrayList<AnalyticsItem>>>

    @POST("api/sessions/sponsors")
    fun getSessionSponsors(@Body request: Request<Map<String, String?>>): Single<CommonResponse<ArrayList<ExhibitorsItemDetail>>>

    @POST("api/upload/signed-url")
    fun getSignedUrl(@Body request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>>

    /** Puts a file at a signed URL. */
    @PUT
    fun upload(@Url url: String, @Body body: RequestBody): Single<ResponseBody>

    /** A file the server keeps, by its path below the base URL. */
    @GET
    fun download(@Url url: String): Single<ResponseBody>

    /** A contest's entries, newest first. */
    @POST("api/contest/feed")
    fun getContestFeed(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<ArrayList<com.torritra.models.contest.ResponseContestItem>>>
    @POST("api/exhibitors/files")
    fun getExhibitorFiles(@Body request: Request<Any>): Single<CommonResponse<ArrayList<com.torritra.models.dorteRex.ProductFilesModel>>>

    /**
     * Replies with the file list, the same type getExhibitorFiles returns.
     */
    @POST("api/exhibitors/files/visibility")
    fun updateFileVisibility(@Body request: Request<Map<String, String?>>): Single<CommonResponse<ArrayList<com.torritra.models.dorteRex.ProductFilesModel>>>

    @POST("api/rooms/list")
    fun getRooms(@Body request: Request<Any>): Single<CommonResponse<ArrayList<com.torritra.models.roomresponse.RoomsItem>>>

    /**
     * Replies with one RoomUsers, the type sendRoomRequest also returns.
     */
    @POST("api/rooms/users")
    fun getRoomUsers(@Body request: Request<Map<String, String?>>): Single<CommonResponse<com.torritra.models.joinroom.RoomUsers>>

    /** A moderator's request on a person in a room, by its type (ROOM_BAN_USER, ROOM_OFF_AV_BY_MODERATOR). */
    @POST("api/rooms/{type}")
    fun sendRoomRequest(@retrofit2.http.Path("type") type: String, @Body request: Any): Single<CommonResponse<com.torritra.models.joinroom.RoomUsers>>

    @POST("api/lounge/tables")
    fun getLoungeTables(@Body request: Request<Any>): Single<CommonResponse<ArrayList<com.torritra.models.lounge.LoungeTable>>>

    /**
     * Joining and leaving both reply with one LoungeTable.
     */
    @POST("api/lounge/join")
    fun joinLoungeTable(@Body request: Request<com.torritra.models.lounge.LoungeJoinRequest>): Single<CommonResponse<com.torritra.models.lounge.LoungeTable>>

    @POST("api/lounge/leave")
    fun leaveLoungeTable(@Body request: Request<Map<String, String?>>): Single<CommonResponse<com.torritra.models.lounge.LoungeTable>>

    companion object {
        // Pairs the base URL with the client built from it and is null until the first get. get is
        // @Synchronized on the companion, so threads cannot race to build or replace it.
        private var client: Pair<String, ApiService>? = null

        /** The client for the current Store.baseUrl. */
        @Synchronized
        fun get(): ApiService {
            // Store.baseUrl is read once per call, so a new URL takes effect on the next get.
            val url = Store.baseUrl
            // The cached client is reused only when its URL equals the current one; otherwise a
            // Retrofit with a new OkHttpClient is built and replaces it. Retrofit's baseUrl throws
            // IllegalArgumentException when the URL's path does not end in '/', and the cache then
            // stays as it was. RxJava2CallAdapterFactory.create() runs each call on the
            // subscribing thread, so callers need a background scheduler or Android throws
            // NetworkOnMainThreadException.
            return client?.takeIf { it.first == url }?.second
                ?: Retrofit.Builder().baseUrl(url).client(OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService::class.java).also { client = url to it }
        }
    }
}
