/*
 * Binds a list of attendee records to one of three row layouts, chosen only by the name of the
 * screen that created the adapter. getItemViewType maps that source name to a type, so every row
 * in one adapter uses the same type. onCreateViewHolder inflates the matching binding, and
 * AttendeeViewHolder keeps it in a typed field. onBindViewHolder then fills name, designation,
 * avatar and action-button state from the item at that position. Taps on rows and on action
 * buttons go to the optional ItemActionListener as a position, an action string and a Boolean.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DelegateItemBinding
import app.databinding.SessionAttendeeItemBinding
import app.databinding.UserCardBinding
import app.speakers.DelegatesFragment
import app.speakers.SessionAttendeesFragment
import app.speakers.SpeakersFragment
import app.utils.PreferenceStore
import app.utils.StringUtils
import app.utils.ValueHelpers
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper

class AttendeeListAdapter @JvmOverloads constructor(
    attendees: ArrayList<Attendees>,
    activity: FragmentActivity,
    context: Context,
    sourceName: String?,
    listener: ItemActionListener?,
    showBadge: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The speaker layout uses the literal 0, which must not collide with these two values or the
     * branches in onCreateViewHolder, the holder's init and onBindViewHolder would pick the wrong
     * layout.
     */
    private val delegateViewType = 1
    private val attendeeViewType = 2
    /**
     * These adapter-level bindings only hold the most recently inflated layout of each kind; rows
     * are bound through the holder's own fields instead.
     */
    private var sessionAttendeeBinding: SessionAttendeeItemBinding? = null
    private var delegateBinding: DelegateItemBinding? = null

    private val context: Context
    private val activity: Activity
    private val sourceName: String?
    private var attendees: ArrayList<Attendees>
    /**
     * Read only by the delegate branch, where it shows or hides badgeImage on every row alike.
     */
    private var showBadge = false
    private var listener: ItemActionListener? = null
    /**
     * Assigned both in onCreateViewHolder and in the holder's init for type 2, and shadowed by a
     * local of the same name in onBindViewHolder.
     */
    private var attendeeListBinding: UserCardBinding? = null

    override fun getItemCount(): Int {
        return attendees.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on sourceName and not on the item, so with source
        // "DelegatesFragment" every position returns 1. Any name other than the two checked,
        // including null, gives attendeeViewType.
        return if (sourceName == DelegatesFragment::class.java.simpleName) {
            delegateViewType
        } else if (sourceName == SpeakersFragment::class.java.simpleName) {
            0
        } else {
            attendeeViewType
        }
    }

    interface ItemActionListener {
        /**
         * userId receives item.isBookmark from the delegate and user-card action buttons, and
         * false from row taps.
         */
        fun onItemAction(position: Int, actionName: String, userId: Boolean)
    }

    init {
        this.attendees = attendees
        this.context = context
        this.activity = activity
        this.sourceName = sourceName
        this.listener = listener
        this.showBadge = showBadge
    }

    /**
     * The cast holds because onCreateViewHolder builds only AttendeeViewHolder. Each branch reads
     * only the binding field that matches its type, and each one is null in the other two layouts.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: AttendeeViewHolder = viewHolder as AttendeeViewHolder
        val viewType = getItemViewType(position)

        when (viewType) {
            0 -> {
                val item = attendees[position]

                // Empty or null parts become "", so a missing last name still leaves a trailing
                // space in the text, such as "Ana ".
                val firstName = if (!item.firstName.isNullOrEmpty()) item.firstName else ""
                val lastName = if (!item.lastName.isNullOrEmpty()) item.lastName else ""
                holder.attendeeBinding?.nameText?.text = "$firstName $lastName"

                val designation = if (!item.designation.isNullOrEmpty()) item.designation else ""
                val organisation = if (!item.organisation.isNullOrEmpty())
                    item.organisation else if (!item.organisationName.isNullOrEmpty()) item.organisationName else ""

                // Example: designation "Lead" with organisation null and organisationName "Ops"
                // gives organisation "Ops" and text "Lead <AT string> Ops". Each branch sets the
                // text, even to "", so a recycled view never shows the previous row's caption.
                if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                    holder.attendeeBinding?.designationText?.text =
                        "$designation ${context.resources.getString(R.string.AT)} $organisation".trim()
                } else if (organisation.isNotEmpty()) {
                    holder.attendeeBinding?.designationText?.let { it.text = organisation }
                } else if (designation.isNotEmpty()) {
                    holder.attendeeBinding?.designationText?.let { it.text = designation }
                } else {
                    holder.attendeeBinding?.designationText?.text = ""
                }

                // Initials come from the first name alone.
                val initials = StringUtils.getInitials(firstName)
                var imageUrl: String = ""
                // The thumbnail is preferred over orignal. With thumb "a.jpg" the URL is Store.imageBaseUrl +
                // "profile/a.jpg". With neither, imageUrl stays "".
                if (!item.profilePictures.thumb.isNullOrEmpty()) {
                    imageUrl = Store.imageBaseUrl + "profile/" + item.profilePictures.thumb
                } else if (!item.profilePictures.orignal.isNullOrEmpty()) {
                    imageUrl = Store.imageBaseUrl + "profile/" + item.profilePictures.orignal
                }

                holder.attendeeBinding?.avatarImage?.let {
                    GlideHelper.loadAvatar(
                        it,
                        it.context,
                        imageUrl,
                        initials
                    )
                }
            }
            // Unlike the speaker branch, the last name is added with its space only when present,
            // so "Ana" alone has no trailing space.
            delegateViewType -> {
                val item = attendees[position]
                var name = if (!item.firstName.isNullOrEmpty()) item.firstName else ""
                if (!item.lastName.isNullOrEmpty()) name += " ${item.lastName}"

                println("delegate name - $name")
                holder.delegateBinding?.nameText?.text = name

                // A null preference store makes loggedInUserId null. An item with an empty _id
                // never matches, so its button stays visible.
                val pref = PreferenceStore.getInstance(context)
                val loggedInUserId = pref?.getString("LoggedInUSerMongoId", "")
                if (!item._id.isNullOrEmpty() && loggedInUserId == item._id) {
                    holder.delegateBinding?.actionButton?.visibility = View.GONE
                } else holder.delegateBinding?.actionButton?.visibility = View.VISIBLE

                if (showBadge) {
                    holder.delegateBinding?.badgeImage?.visibility = View.VISIBLE
                } else {
                    holder.delegateBinding?.badgeImage?.visibility = View.GONE
                }

                val designation = if (!item.designation.isNullOrEmpty()) item.designation else ""
                val organisation = if (!item.organisation.isNullOrEmpty())
                    item.organisation else if (!item.organisationName.isNullOrEmpty()) item.organisationName else ""

                if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                    holder.delegateBinding?.designationText?.text =
                        "$designation ${context.resources.getString(R.string.AT)} $organisation".trim()
                } else if (organisation.isNotEmpty()) {
                    holder.delegateBinding?.designationText?.let { it.text = organisation }
                } else if (designation.isNotEmpty()) {
                    holder.delegateBinding?.designationText?.let { it.text = designation }
                } else {
                    holder.delegateBinding?.designationText?.text = ""
                }

                // Bookmarked rows use the accent colour for background and border with a primary
                // tint, and other rows swap the two. Both branches run on every bind, so recycled
                // buttons always get fresh colours.
                if (item.isBookmark) {
                    holder.delegateBinding?.actionButton?.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.ACCENT_COLOR),
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                    holder.delegateBinding?.actionButton?.setDrawableTintColor(
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                } else {
                    holder.delegateBinding?.actionButton?.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.PRIMARY_COLOR),
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                    holder.delegateBinding?.actionButton?.setDrawableTintColor(
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                }

                // adapterPosition is read when the tap happens, so it follows later moves. The
                // bookmark flag is the one captured at bind time.
                holder.delegateBinding?.actionButton?.setOnClickListener {
                    listener?.onItemAction(holder.adapterPosition, "", item.isBookmark)
                }

                var imageUrl: String = ""
                if (!item.profilePictures.thumb.isNullOrEmpty()) {
                    imageUrl = Store.imageBaseUrl + "profile/" + item.profilePictures.thumb
                } else if (!item.profilePictures.orignal.isNullOrEmpty()) {
                    imageUrl = Store.imageBaseUrl + "profile/" + item.profilePictures.orignal
                }
                // Here the initials use item.firstName directly, not the emptiness-checked copy
                // used in the other branches.
                val initials = StringUtils.getInitials(item.firstName)

                holder.delegateBinding?.avatarImage?.let {
                    GlideHelper.loadAvatar(
                        it,
                        it.context,
                        imageUrl,
                        initials
                    )
                }

                // cardLayout is passed as both view arguments.
                StringUtils.bindGroups(
                    context,
                    holder.delegateBinding?.cardLayout,
                    holder.delegateBinding?.cardLayout,
                    item.groups
                )
            }
            else -> {
                // Bind to this holder's own views, not the most recently inflated ones
                val attendeeListBinding = holder.userCardBinding
                // Reading length requires firstName and lastName to be non-null here, unlike the
                // null-tolerant checks in the other branches.
                val item = attendees[position]
                val firstName = if (item.firstName.length > 0) item.firstName else ""
                val lastName = if (item.lastName.length > 0) item.lastName else ""

                attendeeListBinding?.headingText?.text = "$firstName $lastName"
                var designation = if (!item.designation.isNullOrEmpty()) item.designation else ""
                val organisation = if (!item.organisation.isNullOrEmpty())
                    item.organisation else if (!item.organisationName.isNullOrEmpty()) item.organisationName else ""


                if (designation.length != 0 && organisation.length != 0) {
                    attendeeListBinding?.captionText?.text =
                        "$designation ${context.resources.getString(R.string.AT)} $organisation".trim()
                } else if (organisation.length != 0) {
                    attendeeListBinding?.captionText?.let { it.text = organisation }
                } else if (designation.length != 0) {
                    attendeeListBinding?.captionText?.let { it.text = designation }
                } else {
                    attendeeListBinding?.captionText?.text = ""
                }

                var imageUrl: String = ""
                if (!item.profilePictures.thumb.isNullOrEmpty()) {
                    imageUrl = Store.imageBaseUrl + "profile/" + item.profilePictures.thumb
                } else if (!item.profilePictures.orignal.isNullOrEmpty()) {
                    imageUrl = Store.imageBaseUrl + "profile/" + item.profilePictures.orignal
                }

                val initials = StringUtils.getInitials(firstName)
                // Both avatar views are set on each bind, so a recycled card never keeps the badge
                // avatar showing.
                attendeeListBinding?.badgeAvatar?.visibility = View.GONE
                attendeeListBinding?.avatar?.visibility = View.VISIBLE
                attendeeListBinding?.avatar?.let {
                    GlideHelper.loadAvatar(
                        it,
                        it.context,
                        imageUrl,
                        initials
                    )
                }

                // Only session-attendee lists get the action button. avatarImage becomes INVISIBLE
                // rather than GONE, so its layout space stays reserved.
                if (sourceName == SessionAttendeesFragment::class.java.simpleName) {
                    attendeeListBinding?.avatarImage?.visibility = View.INVISIBLE

                    // Within this branch the condition is true, so the id compared is
                    // item.getUserId().
                    val itemUserId =
                        if (sourceName == SessionAttendeesFragment::class.java.simpleName) item.getUserId() else item._id
                    val activityPreferenceHelper = PreferenceStore.getInstance(activity)
                    val loggedInUserId =
                        activityPreferenceHelper?.getString("LoggedInUSerMongoId", "")
                    // Visibility is decided in two steps. The user-id match hides the button
                    // first. The group check after it can only hide the button further and never
                    // shows it again.
                    if (loggedInUserId == itemUserId) {
                        attendeeListBinding?.actionButton?.visibility = View.GONE
                    } else {
                        attendeeListBinding?.actionButton?.visibility = View.VISIBLE
                    }
                    // Only when hosted by SessionDetailActivity, a count of 0 from
                    // countMatchingGroups with the activity's sessionGroups hides the button even
                    // for other users.
                    if (activity is SessionDetailActivity) {
                        val count = StringUtils.countMatchingGroups(
                            (activity).sessionGroups, item.groups, 3
                        )
                        if (count == 0) {
                            attendeeListBinding?.actionButton?.visibility = View.GONE
                        }
                    }
                    // The background is rebuilt on every bind from two theme colours and a radius
                    // read from the _500sdp dimension.
                    attendeeListBinding?.actionButton?.let {
                        val strokeColor = ValueHelpers.themeColor(
                            context, R.string.PRIMARY_COLOR,
                            "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context
                        )
                        val backgroundColor = ValueHelpers.themeColor(
                            context, R.string.STATE_STROKE_80,
                            "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context
                        )
                        it.background = ViewHelpers.shapeDrawable(
                            strokeColor,
                            context.resources.getDimension(R.dimen._500sdp),
                            2,
                            backgroundColor,
                            1
                        )
                    }
                } else {
                    // The button is hidden here, so the click listener set below has no visible
                    // target in this layout.
                    attendeeListBinding?.avatarImage?.visibility = View.VISIBLE
                    attendeeListBinding?.actionButton?.visibility = View.GONE
                    StringUtils.bindGroupBadge(
                        context,
                        attendeeListBinding?.cardLayout,
                        attendeeListBinding?.badgeImage,
                        item.groups, null
                    )
                }
                // The position comes from indexOf at tap time, so it is the first element equal to
                // item, or -1 if the list no longer holds it. actionName carries the groups'
                // toString() text.
                attendeeListBinding?.actionButton?.setOnClickListener {
                    listener?.onItemAction(
                        attendees.indexOf(item),
                        item.groups.toString(),
                        item.isBookmark
                    )
                }
            }
        }

        // The row tap reports the position captured when the row was bound, with an empty action
        // and false. With no listener, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemAction(position, "", false)
        }
    }

    /**
     * getItemViewType only yields 0, 1 or 2, so one branch always assigns holder before the final
     * non-null assertion.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: AttendeeViewHolder? = null
        if (viewType == 0) {
            sessionAttendeeBinding =
                SessionAttendeeItemBinding.inflate(inflater, parent, false)
            holder = AttendeeViewHolder(sessionAttendeeBinding!!, 0)
        } else
            if (viewType == delegateViewType) {
                delegateBinding =
                    DelegateItemBinding.inflate(inflater, parent, false)
                holder = AttendeeViewHolder(delegateBinding!!, delegateViewType)
            } else
            if (viewType == attendeeViewType) {
                attendeeListBinding =
                    UserCardBinding.inflate(inflater, parent, false)
                holder = AttendeeViewHolder(attendeeListBinding!!, attendeeViewType)
            }
        return holder!!
    }

    /**
     * As an inner class it can read delegateViewType and attendeeViewType and write the adapter's
     * attendeeListBinding. The type passed in must match the binding's class, or the cast in init
     * throws.
     */
    inner class AttendeeViewHolder(binding: ViewDataBinding, type: Int) :
        RecyclerView.ViewHolder(binding.root) {

        var attendeeBinding: SessionAttendeeItemBinding? = null
        var delegateBinding: DelegateItemBinding? = null
        var userCardBinding: UserCardBinding? = null

        init {
            when (type) {
                0 -> attendeeBinding = binding as SessionAttendeeItemBinding
                delegateViewType -> delegateBinding = binding as DelegateItemBinding
                // For user cards this also sets the adapter-level field, so that field always
                // points at the most recently constructed card holder's binding.
                attendeeViewType -> {
                    userCardBinding = binding as UserCardBinding
                    attendeeListBinding = userCardBinding
                }
            }
        }
    }
}
