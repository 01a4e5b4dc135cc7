/*
 * Feeds speaker rows into a RecyclerView for several screens, choosing the row count, layout and
 * binding logic from the screenName string. The same screenName test runs in getItemCount,
 * onCreateViewHolder, the SpeakerViewHolder init block and onBindViewHolder, and all four must
 * pick the same branch, because the holder keeps only the one binding that matches and the bind
 * code reads it with !!. Featured and upcoming session screens bind sessionSpeakers or
 * upcomingSpeakers into a compact avatar row. The search screen and every other screen bind
 * speakers, the latter as people cards with a bookmark button, and each bound row gets the same
 * open-click listener.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedSessionSpeakerRowBinding
import app.databinding.PeopleCardBaseBinding
import app.databinding.SpeakerItemBinding
import app.feed.OpenClickListener
import app.speakers.SpeakerDirectoryScreen
import app.utils.PreferenceStore.PrefsFactory
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.UpcomingSessionSpeakersItem
import com.torritra.models.speakers.SpeakersItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import java.util.Locale
import com.torritra.models.session.SpeakersItem as SessionSpeakersItem

/**
 * screenName is fixed at construction, so every holder this adapter creates uses one layout type;
 * listType only changes the search row's avatar style, and the bind code reads directly from the
 * three lists passed in.
 */
class SpeakerListAdapter(
    val activity: Activity,
    val context: Context,
    val speakers: List<SpeakersItem?>,
    val sessionSpeakers: List<SessionSpeakersItem>,
    val screenName: String?,
    val upcomingSpeakers: List<UpcomingSessionSpeakersItem>?,
    var listener: SpeakerActionListener?,
    val listType: String?,
    val maxVisible: Int,
    var agendaItem: AgendaItemItem?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count comes from a different list for each screen, so the list matching screenName
     * must be the one filled in; the others are not read here.
     */
    override fun getItemCount(): Int {

        if (screenName == FeaturedSessionsScreen::class.java.simpleName) {

            // The featured row is capped at five slots, for example 3 speakers give 3 rows and 9
            // speakers give 5.
            return if (sessionSpeakers.size < 5) {
                sessionSpeakers.size
            } else {
                5
            }


        } else if (screenName == UpcomingSessionsScreen::class.java.simpleName) {

            // upcomingSpeakers must be non-null on the upcoming screen, or the !! throws here and
            // again in binding.
            return upcomingSpeakers!!.size

        } else if (screenName == "SearchActivity") {

            return speakers.size

        } else {

            return speakers.size
        }


    }


    /**
     * The branches mirror onCreateViewHolder, so the binding field each branch reads is the one
     * the holder's init block set; any other field is null and its !! would throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as SpeakerViewHolder

        if (screenName == FeaturedSessionsScreen::class.java.simpleName) {


                val speakerItem = sessionSpeakers[position]


                // The URL uses profileImg first and falls back to profileImgMySch; with neither
                // present the empty string lets loadAvatar show the initials instead.
                val imgProfile = if(speakerItem.profileImg!=null && speakerItem.profileImg?.length!!>0)Store.imageBaseUrl + "speaker/" + EventConfig.eventId + "/150/" + speakerItem.profileImg else
                    if(speakerItem.profileImgMySch!=null && speakerItem.profileImgMySch?.length!!>0)
                        Store.imageBaseUrl+ "speaker/" + EventConfig.eventId + "/150/" + speakerItem.profileImgMySch
                    else
                        ""


                val initials = StringUtils.getInitials(speakerItem.name ?: "")

                GlideHelper.loadAvatar(
                    viewHolder.featuredBinding!!.ivSpeaker,
                    viewHolder.featuredBinding!!.ivSpeaker.context,
                    imgProfile,
                    initials
                )


                if(sessionSpeakers.isNotEmpty()){

                    // itemCount is 5 only when there are five or more session speakers, so the
                    // counter logic runs only when some speakers are hidden.
                    if(itemCount==5) {
                        // the last visible slot shows how many more speakers there are
                        if (viewHolder.layoutPosition == 4) {

                            viewHolder.featuredBinding!!.tvMoreCount.visibility = View.VISIBLE
                            viewHolder.featuredBinding!!.ivSpeaker.visibility = View.GONE

                            // The slot at index 4 stands for every speaker from index 4 onward, so
                            // 7 speakers give "+3" and exactly 5 give "+1".
                            val extraSpeaker = '+' + "${sessionSpeakers.size - 4}"

                            viewHolder.featuredBinding!!.tvMoreCount.text = extraSpeaker


                        } else {
                            viewHolder.featuredBinding!!.tvMoreCount.visibility = View.GONE
                            viewHolder.featuredBinding!!.ivSpeaker.visibility = View.VISIBLE
                        }
                    }else{
                        // With fewer than five speakers every slot shows an avatar, so the counter
                        // is hidden.
                        viewHolder.featuredBinding!!.tvMoreCount.visibility = View.GONE
                    }
                }else{
                    viewHolder.featuredBinding!!.tvMoreCount.visibility = View.GONE
                    viewHolder.featuredBinding!!.ivSpeaker.visibility = View.VISIBLE
                }


        } else if (screenName == UpcomingSessionsScreen::class.java.simpleName) {


            // Upcoming rows reuse the featured row layout but never show the "+N" counter, and
            // only profileImgUpcoming is used for the picture.
            val speakerItem = upcomingSpeakers!![position]


                val imgProfile = if(speakerItem.profileImgUpcoming!=null && speakerItem.profileImgUpcoming?.length!!>0)Store.imageBaseUrl + "speaker/" + EventConfig.eventId + "/150/" + speakerItem.profileImgUpcoming else ""


                val initials = StringUtils.getInitials(speakerItem.name ?: "")

                GlideHelper.loadAvatar(
                    viewHolder.featuredBinding!!.ivSpeaker,
                    viewHolder.featuredBinding!!.ivSpeaker.getContext(),
                    imgProfile,
                    initials
                )



        } else if (screenName == "SearchActivity") {

            // Entries in speakers may be null by type, but any position that gets bound must hold
            // a non-null item.
            val speakerItem = speakers[position]!!


            // Search rows stretch the content to full width and hide the divider line.
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            viewHolder.searchBinding!!.dividerLine.visibility = View.GONE

            viewHolder.searchBinding!!.contentLayout.layoutParams = params

            val name = speakerItem.name ?: ""

            viewHolder.searchBinding?.bodyText?.text = name

            val shortDesc = speakerItem.shortDesc ?: ""

            viewHolder.searchBinding?.captionText?.text = shortDesc

            val initials = StringUtils.getInitials(speakerItem.name ?: "")

            // profileUrl stays empty when there is no profileImg, which lets the image loaders
            // fall back to initials.
            var profileUrl = ""

            if(speakerItem.profileImg!=null && speakerItem.profileImg?.length!!>0){
                profileUrl = Store.imageBaseUrl + "speaker/" + EventConfig.eventId + "/150/" + (speakerItem.profileImg)
            }



            // This branch passes the trimmed name's first character as the fallback initial; a
            // missing or blank name gives none.
            if(listType!="People"){

                viewHolder.searchBinding!!.secondAvatarImage.visibility = View.VISIBLE
                viewHolder.searchBinding!!.avatarImage.visibility = View.GONE

                GlideHelper.loadImageWithInitials(
                    viewHolder.searchBinding!!.secondAvatarImage,
                    context,
                    profileUrl,
                    initials,
                    viewHolder.searchBinding!!.containerLayout,
                    "",
                    speakerItem.name.orEmpty().trim { it <= ' ' }.take(1).toUpperCase(Locale.getDefault())
                )

            }else{

                // The "People" style uses the plain avatar view, and setBackgroundResource(0)
                // clears any background from the container.
                viewHolder.searchBinding!!.secondAvatarImage.visibility = View.GONE
                viewHolder.searchBinding!!.avatarImage.visibility = View.VISIBLE
                viewHolder.searchBinding?.containerLayout?.setBackgroundResource(0)

                GlideHelper.loadAvatar(
                    viewHolder.searchBinding!!.avatarImage,
                    viewHolder.searchBinding!!.avatarImage.context,
                    profileUrl,
                    StringUtils.getInitials(speakerItem.name ?: "")
                )

            }


        } else {


            // All other screens bind a people card from the speakers list.
            val speakerItem = speakers[position]!!


            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            if (screenName == SpeakerDirectoryScreen::class.java.simpleName) {

                // two cards per screen width
                val mainParams = RelativeLayout.LayoutParams((Resources.getSystem().displayMetrics.widthPixels/2-context.resources.getDimension(R.dimen._12sdp)).toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT)

                // Only the first card gets an 8dp start margin and only the last card an 8dp end
                // margin, converted to pixels (16px at density 2.0); a single card gets both, and
                // middle cards get none.
                if (viewHolder.bindingAdapterPosition == 0) {

                    mainParams.marginStart =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics)
                            .toInt()

                } else {
                    mainParams.marginStart = 0
                }

                if (viewHolder.bindingAdapterPosition == itemCount - 1) {
                    mainParams.marginEnd =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics)
                            .toInt()

                } else {
                    mainParams.marginEnd = 0
                }


                viewHolder.peopleBinding!!.containerLayout.layoutParams = mainParams



            } else {


                // Outside the directory screen the card fills the parent's width.
                viewHolder.peopleBinding!!.containerLayout.layoutParams = params



            }



            // The stored "speaker_id" is compared with the item's speakerId; a null preference
            // store or a missing value gives null, which never matches, so the button stays
            // visible.
            val pref = PrefsFactory.getInstance(context)

            val speakerId = pref?.getString("speaker_id", "")

            // no bookmark button on the user's own speaker card
            if(speakerItem.speakerId!=null && speakerItem.speakerId?.length!!>0){
                if(speakerId==speakerItem.speakerId){
                    viewHolder.peopleBinding!!.ivBookmark.visibility = View.GONE
                }else{
                    viewHolder.peopleBinding!!.ivBookmark.visibility = View.VISIBLE
                }
            }



            speakerItem.let {

                // The bookmark icon is set on every bind, so a recycled card never keeps the
                // previous item's icon.
                viewHolder.peopleBinding!!.ivBookmark.setIconOnStartOrEnd(
                    null,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_bookmark
                    )
                )

                    // Bookmarked items get an accent background and border with a primary-tinted
                    // icon, and other items get the reverse, so the two states swap colours.
                    if (it!!.isBookmark == true) {

                        viewHolder.peopleBinding!!.ivBookmark.setButtonBgAndBorder(
                            0,
                            context.resources.getString(R.string.ACCENT_COLOR),
                            context.resources.getString(R.string.ACCENT_COLOR)
                        )
                        viewHolder.peopleBinding!!.ivBookmark.setDrawableTintColor(
                            context.resources.getString(
                                R.string.PRIMARY_COLOR
                            )
                        )

                    } else {

                        viewHolder.peopleBinding!!.ivBookmark.setButtonBgAndBorder(
                            0,
                            context.resources.getString(R.string.PRIMARY_COLOR),
                            context.resources.getString(R.string.PRIMARY_COLOR)
                        )
                        viewHolder.peopleBinding!!.ivBookmark.setDrawableTintColor(
                            context.resources.getString(
                                R.string.ACCENT_COLOR
                            )
                        )

                    }

                // The click listener gets the item, this adapter, the holder and the binding, so
                // it can update this card.
                viewHolder.peopleBinding!!.ivBookmark.setOnClickListener(
                    BookmarkClickListener(
                        it,
                        this,
                        viewHolder,
                        viewHolder.peopleBinding!!,
                        0
                    )
                )

            }

            viewHolder.peopleBinding?.txtName?.text = speakerItem.name



            viewHolder.peopleBinding?.txtDesignation?.text = speakerItem.shortDesc

            // The picture URL uses the same base, event id and size path as the other branches,
            // and stays empty when profileImg is missing.
            val profileImg: String

            if(speakerItem.profileImg!=null && speakerItem.profileImg?.length!!>0){
                profileImg = Store.imageBaseUrl + "speaker/" + EventConfig.eventId + "/150/" + speakerItem.profileImg

                var message = "Profile pic => $profileImg"

                println(message)
            }else{
                profileImg =""
            }


            // The and with 0xFFFFFF drops the alpha byte, so a theme colour 0xFF1A2B3C becomes
            // "#1A2B3C".
            val colorBg = String.format("#%06X", 0xFFFFFF and HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)))

            // The first trimmed character of speakerItem.name is taken as the fallback initial
            // here too; a missing or blank name gives none.
            GlideHelper.loadImageWithInitials(viewHolder.peopleBinding?.ivProfile!!, context, profileImg, StringUtils.getInitials(speakerItem.name ?: ""), viewHolder.peopleBinding!!.layoutInitials, colorBg,speakerItem.name.orEmpty().trim { it <= ' ' }.take(1).toUpperCase(
                Locale.getDefault()))


        }


        // Every branch ends here, so all rows, including search and session rows, open through
        // OpenClickListener.
        viewHolder.itemView.setOnClickListener(OpenClickListener(8, this, viewHolder))

    }

    /**
     * Each branch inflates the binding class that the matching init branch of SpeakerViewHolder
     * later casts to; a mismatch would throw a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: SpeakerViewHolder


        // Featured and upcoming screens share one row layout.
        if (screenName == FeaturedSessionsScreen::class.java.simpleName) {

            val binding: FeaturedSessionSpeakerRowBinding =
                FeaturedSessionSpeakerRowBinding.inflate(inflater)

            viewHolder = SpeakerViewHolder(binding)

        } else if (screenName == UpcomingSessionsScreen::class.java.simpleName) {

            val binding: FeaturedSessionSpeakerRowBinding =
                FeaturedSessionSpeakerRowBinding.inflate(inflater)

            viewHolder = SpeakerViewHolder(binding)

        } else if (screenName == "SearchActivity") {

            val binding: SpeakerItemBinding =
                SpeakerItemBinding.inflate(inflater)

            viewHolder = SpeakerViewHolder(binding)
        }

        else {
            val binding: PeopleCardBaseBinding =
                PeopleCardBaseBinding.inflate(inflater)

            viewHolder = SpeakerViewHolder(binding)
        }


        return viewHolder
    }

    /**
     * The init block casts the binding to the type matching screenName and leaves the other two
     * fields null, so code reading a field must run under the same screenName test.
     */
    inner class SpeakerViewHolder (binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set only for screens outside the featured, upcoming and search branches.
         */
        var peopleBinding: PeopleCardBaseBinding? = null
        /**
         * Set only when screenName is "SearchActivity".
         */
        var searchBinding: SpeakerItemBinding? = null
        /**
         * Set for both the featured and the upcoming session screens.
         */
        var featuredBinding: FeaturedSessionSpeakerRowBinding? = null

        init {

            if (screenName == FeaturedSessionsScreen::class.java.simpleName) {

                featuredBinding = binding as FeaturedSessionSpeakerRowBinding

            } else if (screenName == "SearchActivity") {

                searchBinding = binding as SpeakerItemBinding

            } else if (screenName == UpcomingSessionsScreen::class.java.simpleName) {

                featuredBinding = binding as FeaturedSessionSpeakerRowBinding

            } else {
                peopleBinding = binding as PeopleCardBaseBinding
            }



        }
    }

    /**
     * As a fun interface it can be built from a lambda, and the adapter stores one in listener,
     * which may be null.
     */
    fun interface SpeakerActionListener {

        /**
         * Carries the row position, an action string and a boolean value for that action.
         */
        fun onSpeakerAction(position: Int, action: String, value: Boolean)

    }

}
