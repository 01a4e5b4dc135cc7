/*
 * Shows a list of analytics items, each a person with a consent flag, a status and an action
 * count, as RecyclerView rows, and lets the list be narrowed by first name. The adapter holds two
 * lists: `items`, the full source, and `filtered`, which the row count and each bind read.
 * ExhibitorEngageFilter builds a new list from `items`, and publishResults swaps it into
 * `filtered` and then redraws the rows. The consent flag decides whether a row shows the real
 * name, designation and photo, or a masked name, a red declined note and initials only.
 */
package app.exhibitor.engage

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorEngageItemBinding
import app.feed.ActionClickListener
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.utils.GlideHelper

/**
 * Reassigning `items` alone leaves the rows on the old list object until a filter pass publishes a
 * new `filtered` list.
 */
class ExhibitorEngageAdapter(
    activity: FragmentActivity,
    private val context: Context, var items: ArrayList<AnalyticsItem>?
) : RecyclerView.Adapter<ExhibitorEngageAdapter.EngageViewHolder>(), Filterable {

    private val activity: Activity = activity

    /**
     * Starts as the same list object as `items`, or as a new empty list when `items` is null, so a
     * null source gives zero rows.
     */
    private var filtered: ArrayList<AnalyticsItem>? = items ?: arrayListOf()

    class EngageViewHolder(val binding: ExhibitorEngageItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null `filtered`, which publishResults sets when `items` is null and the query is empty,
     * counts as zero rows.
     */
    override fun getItemCount(): Int = filtered?.size ?: 0

    /**
     * A new filter is made on each call; it keeps no state besides the adapter reference.
     */
    override fun getFilter(): Filter = ExhibitorEngageFilter(this)

    override fun onBindViewHolder(holder: EngageViewHolder, position: Int) {
        with(holder.binding) {
            // The badge shows only in hybrid mode and only when the item has an engagement type: 2
            // picks the on-site icon, any other value picks the virtual one, and null hides the
            // badge.
            if (StringUtils.isHybridEnabled(context)) {
                filtered?.get(position)?.engTyp?.let { crwTyp ->
                    imgCrwTypeContainer.visibility = View.VISIBLE
                    if (crwTyp == 2)
                        imgCrwTyp.setImageResource(R.drawable.ic_hybrid_on_site)
                    else
                        imgCrwTyp.setImageResource(R.drawable.ic_hybrid_virtual)
                } ?: run { imgCrwTypeContainer.visibility= View.GONE }
            } else {
                imgCrwTypeContainer.visibility= View.GONE
            }

            // The position is captured at bind time, so it is an index into `filtered`, not into
            // `items`.
            holder.itemView.setOnClickListener(
                ActionClickListener(this@ExhibitorEngageAdapter, position, holder, 6)
            )

            // The visibilities and the person's texts are reset on every bind because holders are
            // reused across rows.
            loutStatus.visibility = View.VISIBLE
            tvStatus.visibility = View.VISIBLE
            icMined.visibility = View.GONE
            tvName.text = ""
            tvDesignation.text = ""

            // Name and designation are written only when the item has a user; a null user leaves
            // both texts blank from the reset above.
            val user = filtered?.get(position)?.user
            if (user != null) {
                // Consent is a case-insensitive match on "YES", and any other value, null
                // included, masks the name. With consent but a missing first or last name, the
                // name stays blank rather than masked.
                if (filtered?.get(position)?.isConsentOpted.equals("YES", true) ) {
                    if (!user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
                        tvName.text = "${user.firstName} ${user.lastName}"
                    }
                } else {
                    tvName.text = "xxxx xxxx"
                }

                if (filtered?.get(position)?.isConsentOpted.equals("YES", true) ) {
                    tvDesignation.text = user.designation.orEmpty()
                    // With an organisation the text reads "<designation> <AT string>
                    // <organisation>". Without one it is the designation alone. No designation
                    // leaves the text empty.
                    if (!user.designation.isNullOrEmpty()) {
                        if (!user.organisationName.isNullOrEmpty()) {
                            tvDesignation.text = "${user.designation} ${context.resources.getString(R.string.AT)} ${user.organisationName}"
                        } else {
                            tvDesignation.text = user.designation
                        }
                    }


                    // Both consent branches set colour, background and padding, so a holder reused
                    // from a declined row loses its red pill look.
                    tvDesignation.setTextColor(
                        HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                    tvDesignation.background = null
                    tvDesignation.setPadding(0, 0, 0, 0)
                } else {
                    tvDesignation.text = context.resources.getString(R.string.CONSENT_DECLINED)
                    tvDesignation.setTextColor(
                        HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.SEMANTIC_ERROR_RED)))
                    tvDesignation.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = context.resources.getDimension(R.dimen._3sdp)
                        setColor(
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.SEMANTIC_ERROR_RED_5)
                            )
                        )
                        setStroke(
                            0,
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.SEMANTIC_ERROR_RED_5)
                            )
                        )
                    }
                    // These paddings are raw pixels, unlike the corner radius, which comes from a
                    // dimension resource.
                    tvDesignation.setPadding(15, 5, 15, 5)
                }
            }

            val tagLevel = filtered?.get(position)?.status
            if (!tagLevel.isNullOrEmpty()) {
                tvStatus.text = tagLevel
            }

            // A count of zero shows "0"; only a null count clears the text.
            val interactions = filtered?.get(position)?.actionCount
            if (interactions != null) {
                tvReactions.text = interactions.toString()
            } else {
                tvReactions.text = ""
            }

            // A consent value that is set but not YES shows only initials made from the first
            // name, with no photo. A null consent value falls to the else branch, like YES, and
            // may load the photo.
            if (filtered?.get(position)?.isConsentOpted != null &&
                !filtered?.get(position)?.isConsentOpted.equals("YES", true) ) {
                val firstName = user?.firstName ?: ""
                val initials = StringUtils.getInitials(firstName)
                GlideHelper.loadCircularImage(imgProfile, imgProfile.context,initials,initials)
            } else {

                var initials = ""
                if (!filtered?.get(position)?.user?.firstName.isNullOrEmpty()) {
                    initials =
                        StringUtils.getInitials(filtered?.get(position)?.user?.firstName ?: "")
                }
                // The URL is Store.baseUrl, then "profile/", then the stored file name, with no
                // slash added after the base. A base "X/" and a photo "a.jpg" give
                // "X/profile/a.jpg". With no photo the URL stays empty and only the initials are
                // passed.
                val PROFILE_BASE_URL = "profile"
                val BASE_URL = Store.baseUrl
                var imageUrl = ""
                val profilePhoto = user?.profilePictures?.orignal
                if (!profilePhoto.isNullOrEmpty()) {
                    imageUrl = "$BASE_URL$PROFILE_BASE_URL/$profilePhoto"
                }
                GlideHelper.loadCircularImageWithSize(
                    imgProfile,
                    context,
                    imageUrl,
                    initials,
                    imgProfile,
                    48
                )
            }


            // This blue drawable is used only by the cold case; the hot and warm cases build their
            // own.
            val rectShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen._4sdp)
                setColor(
                    HDSThemeColorHelper.getThemeColor(
                        context,
                        context.getString(R.string.SEMANTIC_INFO_BLUE_5)
                    )
                )
                setStroke(
                    1,
                    HDSThemeColorHelper.getThemeColor(
                        context,
                        context.getString(R.string.SEMANTIC_INFO_BLUE)
                    )
                )
            }
            // Only the exact strings "COLD" and "HOT" get their own style. Null, lower-case
            // spellings and any other value all fall to the warm label. Each branch replaces the
            // text set from status above.
            when (filtered?.get(position)?.status) {
                "COLD" -> {
                    tvStatus.text = context.getString(R.string.COLD)
                    tvStatus.setTextColor(HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.SEMANTIC_INFO_BLUE)))
                    tvStatus.background = rectShape
                }

                "HOT" -> {
                    tvStatus.text = context.getString(R.string.HOT)
                    tvStatus.setTextColor(HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.SEMANTIC_ERROR_RED)))
                    tvStatus.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = context.resources.getDimension(R.dimen._4sdp)
                        setColor(
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.SEMANTIC_ERROR_RED_5)
                            )
                        )
                        setStroke(
                            1,
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.SEMANTIC_ERROR_RED)
                            )
                        )
                    }
                }

                else -> {
                    tvStatus.text = context.getString(R.string.WARM)
                    tvStatus.setTextColor(HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.SEMANTIC_WARNING_YELLOW)))
                    tvStatus.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = context.resources.getDimension(R.dimen._4sdp)
                        setColor(
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                            )
                        )
                        setStroke(
                            1,
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.SEMANTIC_WARNING_YELLOW)
                            )
                        )
                    }
                }
            }

            // The divider is hidden on the last row of the list shown
            if (items?.size != null) {
                // When `items` is null this line is skipped, and the divider keeps whatever
                // visibility the reused holder had.
                dview.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The view is inflated without attaching to the parent, because the RecyclerView adds it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ExhibitorEngageItemBinding.inflate(layoutInflater, parent, false)
        return EngageViewHolder(binding)
    }

    /**
     * Matching reads adapter.items from the filter's worker thread, and the result object carries
     * the chosen list back to publishResults.
     */
    class ExhibitorEngageFilter(private val adapter: ExhibitorEngageAdapter) : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // An empty query gives the unfiltered list itself, not a copy, so once published both
            // names refer to the same list. The shown list changes only in publishResults, on the
            // UI thread.
            val filtered = if (charSequence.toString().isEmpty()) {
                adapter.items
            } else {
                // A non-empty query keeps, in source order, the items whose user first name
                // contains the query, both lower-cased without locale rules. "an" matches "Anna"
                // and "Dan". Items with no user or no first name never match. A null query becomes
                // the text "null" through toString and is searched as that word.
                val filter = ArrayList<AnalyticsItem>()
                adapter.items?.forEachIndexed { _, item ->
                    var check = false
                    item?.user?.firstName?.lowercase()?.contains(charSequence.toString().lowercase())
                        ?.also { check = check || it }

                    if (check && item != null) {
                        filter.add(item)
                    }
                }
                filter
            }
            val filterResults = FilterResults()
            filterResults.values = filtered

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The cast takes the list from either branch. notifyDataSetChanged redraws every row
            // because the old and new lists are not compared.
            adapter.filtered = filterResults?.values as ArrayList<AnalyticsItem>?
            adapter.notifyDataSetChanged()
        }

    }
}
