/*
 * Renders agenda sessions as info cards in a RecyclerView. Each bind reads the session at its
 * position and fills the card's date, time range, name, optional location and a live badge. It
 * then builds a footer row of up to four speaker avatars, plus a count badge for any extra
 * speakers. Three boolean preferences decide whether the location shows, and comparing the current
 * time with the session's start and end milliseconds decides the badge. The time zone is fetched
 * again on every bind and kept in a shared field that the time formatting reads. Card clicks go to
 * ItemClickListener with the holder, the position and the constant 3.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.utils.ColorUtils
import app.databinding.InfoCardBinding
import app.ui.controls.BaseActivity
import app.utils.ValueHelpers
import app.utils.ViewHelpers
import utils.ChatDateUtils
import app.utils.PreferenceStore
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.AgendasItem
import com.torritra.utils.GlideHelper
import java.util.Date

class AgendaAdapter(
    fragmentActivity: FragmentActivity, context: Context,
    agendaItems: ArrayList<AgendasItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is held by reference, not copied, and is read by index on every bind. Its size is
     * the item count.
     */
    val agendaItems: ArrayList<AgendasItem>
    /**
     * This is the FragmentActivity passed in. It is used for the IS_ON_SITE preference and for the
     * BaseActivity theme check.
     */
    val activity: Activity
    val context: Context

    /**
     * The field starts empty and is overwritten at the start of every bind, before the time range
     * is formatted.
     */
    var timeZone = ""

    init {
        this.agendaItems = agendaItems
        activity = fragmentActivity
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AgendaViewHolder(InfoCardBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return agendaItems.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AgendaViewHolder instances.
        val holder = viewHolder as AgendaViewHolder

        // This must run before the time-range line below, which passes this field to formatTime.
        timeZone = ChatDateUtils.getTimeZone(context)

        holder.setIsRecyclable(false)
        agendaItems[position].also { session ->

            // the location is shown only for on-site events that are hybrid or in person
            val speaker = activity
            // contentLayout is shown only when IS_ON_SITE is true, then IS_HYBRID or IS_IN_PERSON
            // is true, and then the location is non-empty. Every other branch hides it. A null
            // preference store counts as false because of the == true comparisons.
            if(PreferenceStore.PrefsFactory.getInstance(speaker)?.getBoolean("IS_ON_SITE", false) == true){
                if(PreferenceStore.PrefsFactory.getInstance(context)?.getBoolean(
                        "IS_HYBRID", false) == true || PreferenceStore.PrefsFactory.getInstance(context)?.getBoolean(
                        "IS_IN_PERSON", false) == true){
                    if(!agendaItems[position].location.isNullOrEmpty())
                    {
                        holder.binding?.contentLayout?.visibility = View.VISIBLE
                        holder.binding?.captionThree?.text = agendaItems[position].location
                    }
                    else{
                        holder.binding?.contentLayout?.visibility = View.GONE
                    }
                }else{
                    holder.binding?.contentLayout?.visibility = View.GONE
                }
            }else{
                holder.binding?.contentLayout?.visibility = View.GONE
            }

            // A null start time falls back to epoch 0. The commas produced by the pattern are then
            // removed, so "Tue, 05 Mar" becomes "Tue 05 Mar".
            holder.binding?.captionOne?.text = ChatDateUtils.formatDate(context,"E, dd MMM",Date(session.startTimeMilli?.toLong() ?: 0L)).replace(",","",false)
            // Start and end are formatted with the time zone read above and joined as "start -
            // end". A null time on either side is formatted as epoch 0.
            holder.binding?.bodyTwo?.text = "${ChatDateUtils.formatTime(session.startTimeMilli?.toLong() ?: 0L,context,timeZone,true)} - ${ChatDateUtils.formatTime(session.endTimeMilli?.toLong() ?: 0L,context,timeZone,true)}"

            holder.binding?.bodyOne?.text = session.name


            // The same SEMANTIC_ERROR_RED theme colour is resolved twice and passed as both colour
            // arguments of the shape.
            holder.binding?.captionTwo?.background = ViewHelpers.shapeDrawable(ValueHelpers.themeColorFromResources(context, R.string.SEMANTIC_ERROR_RED,"context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)", HDSThemeColorHelper, context), context.resources.getDimension(
                R.dimen._3sdp), 0, ValueHelpers.themeColorFromResources(context, R.string.SEMANTIC_ERROR_RED,"context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)", HDSThemeColorHelper, context), 0)

            holder.binding?.titleText?.background = ViewHelpers.shapeDrawable(ValueHelpers.themeColorFromResources(context, R.string.ACCENT_COLOR,"context.resources.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context), context.resources.getDimension(
                R.dimen._500sdp), 0, ValueHelpers.themeColorFromResources(context, R.string.ACCENT_COLOR,"context.resources.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context), 0)

            // Unlike the two shapes above, this one uses fixed resource colours and passes 1
            // rather than 0 as its third argument.
            holder.binding?.subtitleText?.background = ViewHelpers.shapeDrawable(ColorUtils.getColor(context, R.color.white), context.resources.getDimension(R.dimen._500sdp), 1, ColorUtils.getColor(context, R.color.color_e0e0e0), 0)

            ColorUtils.getColor(context, R.color.white)

            ColorUtils.getColor(context, R.color.color_e0e0e0)

            (activity as? BaseActivity<*>)?.let {
                // Theme colours and fonts are refreshed only when the activity is a BaseActivity
                // with theming enabled. Any other activity type skips the refresh.
                if (it.isThemeEnabled()) {
                    HDSThemeColorHelper.refreshThemeColors(context)
                    HDSThemeColorHelper.refreshFontColors(context)
                }
            }

            // the live badge is shown only while the session is running
            if (System.currentTimeMillis().toDouble() > agendaItems[position].startTimeMilli?.toDouble() ?: 0.0 && System.currentTimeMillis().toDouble() < agendaItems[position].endTimeMilli?.toDouble() ?: 0.0) {
                holder.binding?.captionTwo?.visibility = View.VISIBLE
            } else {
                holder.binding?.captionTwo?.visibility = View.GONE
            }

            // This clears views added by an earlier bind of this holder, so the new avatars don't
            // stack on top of the old ones.
            holder.binding?.footerLayout?.removeAllViews()
            val linearlayoutSpeakersHolder = holder.binding?.footerLayout

            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics)
            // added speakers
            val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            linearLayoutParams.topMargin = 0
            linearLayoutParams.bottomMargin = 0
            linearLayoutParams.marginEnd = 0
            // The first avatar gets a start margin of 0dp.
            linearLayoutParams.marginStart = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics))?.toInt() ?: 0

            // These params are used for the second to fourth avatars, with a 2dp start margin. One
            // params object is shared by all of them.
            val linearLayoutMargin = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            linearLayoutMargin.topMargin = 0
            linearLayoutMargin.bottomMargin = 0
            linearLayoutMargin.marginEnd = 0
            linearLayoutMargin.marginStart = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics))?.toInt() ?: 0
            // These params are for the overflow count badge, which also gets a 2dp start margin.
            val linearLayoutSpeakersCount = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            linearLayoutSpeakersCount.topMargin = 0
            linearLayoutSpeakersCount.bottomMargin = 0
            linearLayoutSpeakersCount.marginEnd = 0
            linearLayoutSpeakersCount.marginStart = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics))?.toInt() ?: 0

            // With 6 speakers, i = 0..3 adds four avatars, then i = 4 adds a "+2" badge and the
            // loop breaks. With 4 or fewer speakers no badge is added. With a null speakers list
            // the loop doesn't run.
            for (i in 0 until (agendaItems[position].speakers?.size ?: 0)) {

                if (i < 4) {
                    val linearlayoutSpeakers = HDSCustomAvatarCircularImageView(context, null)
                    linearlayoutSpeakers.setAvatarSize(0)
                    linearlayoutSpeakers.setInitialsStyle(
                        0,
                        0
                    )
                    // The ids run from 0 to 3 and are unique only within this footer.
                    linearlayoutSpeakers.setId(i)

                    linearlayoutSpeakers.setBorderWidth(
                      context.resources.getDimension(R.dimen._1sdp)
                    )
                    linearlayoutSpeakers.setBorderColor(
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                    linearlayoutSpeakers?.let {
                        // This loads the speaker's profile image and passes initials built from
                        // the name. A null name becomes the string "null" through toString before
                        // getInitials sees it.
                        GlideHelper.loadAvatar(
                            it,
                            context,
                            agendaItems[position].speakers?.get(i)?.profileImg,
                            StringUtils.getInitials(
                                agendaItems[position].speakers?.get(i)?.name.toString()
                            )
                        )
                    }
                    if (i >= 1) linearlayoutSpeakers.setLayoutParams(linearLayoutMargin) else linearlayoutSpeakers.setLayoutParams(
                        linearLayoutParams
                    )
                    // the layout params above are wrap-content; the avatar keeps its 24dp size
                    linearlayoutSpeakers.setAvatarSize(0)
                    linearlayoutSpeakersHolder?.addView(linearlayoutSpeakers)
                } else {
                    // show how many more speakers there are
                    val linearlayoutSpeakers = HDSCountTextView(context)
                    // This branch is reached only when i == 4, so speakers is non-null here and
                    // the fallback of 4 is never used.
                    linearlayoutSpeakers.setText("+${(agendaItems[position].speakers?.size ?: 4) - 4}")
                    linearlayoutSpeakers.setFillColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        false
                    )
                    linearlayoutSpeakers.setStrokeColor(
                        context.getString(R.string.STATE_STROKE_80),
                        false
                    )

                    linearlayoutSpeakers.setFontColor(

                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        false
                    )

                    linearlayoutSpeakers.setLayoutParams(linearLayoutSpeakersCount)
                    linearlayoutSpeakersHolder?.addView(linearlayoutSpeakers)
                    // Breaking after the badge means at most five views are added to the footer.
                    break
                }
            }
        }
        // The listener is replaced on every bind and carries this bind's position.
        holder.binding?.themeLayout?.setOnClickListener(ItemClickListener(this, holder, position, 3))
    }

    /**
     * binding is declared nullable, but its root is read with !!, so constructing a holder with
     * null throws.
     */
    inner class AgendaViewHolder(var binding: InfoCardBinding?)
        : RecyclerView.ViewHolder(binding?.root!!)
}
