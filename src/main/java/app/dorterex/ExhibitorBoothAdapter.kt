package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.adapters.ClickDispatcher
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.UsersItem
import com.torritra.models.dorteRex.VbBannerItemModel
import com.torritra.utils.GlideHelper
import concierge.DigitalConceirge
import config.EventConfig
import databinding.ItemLargeVirtualBoothBinding
import databinding.ItemMediumVirtualBoothBinding
import databinding.ItemSmallVirtualBoothBinding
import databinding.LayoutReceptionExhibitorSponsorRowBinding
import engage.UserAvatarAdapter
import app.speakers.SpeakerDirectoryScreen

/**
 * Binds a list of exhibitor booths to a RecyclerView in one of four row layouts: large, medium and
 * small booth cards, or a compact sponsor row. The layout is chosen by the cameFrom tag given at
 * construction together with each item's own viewType. Every row's tap targets forward to a
 * ClickDispatcher along with the bound item. The context passed in supplies the theme colors, the
 * dimension resources and the dp-to-pixel conversion used while binding.
 */
class ExhibitorBoothAdapter(
    activity: FragmentActivity, private var context: Context,
    val cameFrom: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor's FragmentActivity is kept as a plain Activity for ClickDispatcher's booth
     * action.
     */
    var activity: Activity = activity
    /**
     * Backing data for every other method: getItemCount, getItemViewType and onBindViewHolder all
     * index into this list. Nothing in this class calls a notify method, so a caller that replaces
     * or edits the list must notify the adapter itself.
     */
    var exhibitors: ArrayList<ExhibitorsItem> = arrayListOf()

    /**
     * The row count is the exhibitor count, so an empty list shows no rows and no view holder is
     * ever created.
     */
    override fun getItemCount(): Int {
        return exhibitors.size
    }

    /**
     * This must agree with onCreateViewHolder: the values 1, 2 and 3 create the large, medium and
     * small holders, and any other value creates the sponsor holder.
     */
    override fun getItemViewType(position: Int): Int {
        // When cameFrom matches SpeakerDirectoryScreen's simple class name, every position returns
        // 4 whatever the item holds, so the whole list is drawn as sponsor rows.
        if (cameFrom == SpeakerDirectoryScreen::class.java.simpleName) {
            // sponsor row layout
            return 4
        } else {
            // Otherwise each item picks its own layout. A null viewType throws a
            // NullPointerException here, so the data must fill it in for every item before it is
            // shown.
            return exhibitors[position].viewType!!
        }
    }

    /**
     * Binding takes one of two paths on the same cameFrom check used by getItemViewType, so each
     * path only ever sees the holder types that method can produce.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The item's position field is rewritten with its current adapter position on every bind,
        // so the stored value follows the row after insertions or moves once that row is rebound.
        exhibitors[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition
        // Rows shown from SpeakerDirectoryScreen use the sponsor layout
        if (cameFrom == SpeakerDirectoryScreen::class.java.simpleName) {
            // In this path getItemViewType always returns 4, so only SponsorViewHolder can arrive
            // here.
            when (holder) {

                is SponsorViewHolder -> {

                    holder.binding.apply {

                        // The item is read with absoluteAdapterPosition rather than the position
                        // parameter, the same index the line above wrote into the item.
                        val item = exhibitors[holder.absoluteAdapterPosition]
                        val pos = holder.absoluteAdapterPosition
                        // The cast requires llParent to sit directly inside a FrameLayout in the
                        // sponsor row layout. Any other parent type makes it throw
                        // ClassCastException.
                        val layoutParams = llParent.layoutParams as FrameLayout.LayoutParams

                        // Outer edges get 12dp and inner edges 6dp, so two neighbouring cards are
                        // 12dp apart, the same as the list ends. With three items: position 0 gets
                        // 12/6, position 1 gets 6/6 and position 2 gets 6/12. A single item gets
                        // 12/12.
                        if (itemCount == 1) {
                            // applyDimension turns dp into pixels using the screen density, and
                            // toInt() drops the fraction. At density 2.0, 12dp gives 24px; at 1.5,
                            // 6dp gives 9px.
                            layoutParams.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f,
                                context.resources.displayMetrics
                            ).toInt()
                            layoutParams.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else if (pos == 0) {
                            layoutParams.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f,
                                context.resources.displayMetrics
                            ).toInt()
                            layoutParams.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else if (pos == itemCount - 1) {
                            layoutParams.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6f,
                                context.resources.displayMetrics
                            ).toInt()
                            layoutParams.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else {
                            layoutParams.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6f,
                                context.resources.displayMetrics
                            ).toInt()
                            layoutParams.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6f,
                                context.resources.displayMetrics
                            ).toInt()
                        }
                        // The edited params are assigned back so the view requests a new layout
                        // with the new margins. All four branches set both margins, so a recycled
                        // row never keeps the margins from its previous position.
                        llParent.layoutParams = layoutParams

                        /**
                         * Logo build
                         * */
                        var logoUri = ""
                        // Logo URL format: imageBaseUrl + "exhibitor/" + eventId + "/300/" +
                        // profileImg. For example, an eventId of 42 and a profileImg of "logo.png"
                        // give "<base>exhibitor/42/300/logo.png".
                        if (!item.profileImg.isNullOrEmpty() && item.profileImg.length > 0) {
                            logoUri =
                                Store.imageBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + item.profileImg
                        }
                        if (logoUri.isNotEmpty()) {
                            // GlideHelper gets the default exhibitor logo URL as well as the logo
                            // URL.
                            GlideHelper.loadImageFrmUrl(
                                imgExh,
                                imgExh.context,
                                logoUri,
                                Store.imageBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
                            )
                        } else {
                            // With no profile image, the default logo is loaded straight into
                            // imgExh. This replaces any logo a recycled row still shows from an
                            // earlier item. DiskCacheStrategy.ALL lets Glide keep this shared
                            // image in its disk cache.
                            val imageContext = imgExh.context
                            val defaultLogo = Store.imageBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
                            if (imageContext != null) {
                                Glide.with(imageContext)
                                    .load(defaultLogo)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imgExh)
                            }
                        }

                        // A new ClickDispatcher is built on each tap from the code 5, the bound
                        // item, this adapter and the row binding, and the tapped view is passed to
                        // onClick.
                        llParent.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }

                    }
                }
            }
        } else {

            // Non-sponsor path. Each booth holder sets its StaggeredGridLayoutManager span first
            // and then binds its views. Any other holder type falls to the empty else branch and
            // stays unbound.
            when (holder) {

                is LargeBoothViewHolder -> {
                    // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager and
                    // throws otherwise. isFullSpan set to true makes a large card stretch across
                    // every column.
                    val layoutParams =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    layoutParams.isFullSpan = true
                    holder.binding?.apply {

                        // The item is looked up again by absoluteAdapterPosition, matching the
                        // index used when the position field was written.
                        val item = exhibitors[holder.absoluteAdapterPosition]

                        // Theme colors are resolved through HDSThemeColorHelper from the key held
                        // in a string resource. The category chip background and its stroke
                        // resolve the same key.
                        val color = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                        )
                        val colorPri10 = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                        )
                        // A fresh rounded rectangle is built on every bind. A stroke width of 0
                        // means no outline is drawn.
                        val outlinedDrawable = GradientDrawable().apply {
                            setColor(color)
                            cornerRadius = context.resources.getDimension(R.dimen._10sdp)
                            setStroke(0, colorPri10)
                            shape = GradientDrawable.RECTANGLE
                        }
                        lblCategory.setBackground(outlinedDrawable)

                        // Visibility is set in both branches so a recycled card doesn't keep the
                        // previous exhibitor's chip. An empty or null category hides the chip.
                        if (!item.category.isNullOrEmpty() && item.category.length > 0) {
                            lblCategory.visibility = View.VISIBLE
                            lblCategory.text = item.category
                        } else {
                            lblCategory.visibility = View.GONE
                        }

                        // The avatar strip scrolls horizontally and gets a new LinearLayoutManager
                        // on each bind, before its adapter is attached further down.
                        val linearLayoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        rvUserList.layoutManager = linearLayoutManager

                        // imgMove and parentView use the same dispatcher call. The dispatcher
                        // receives the tapped view, so any difference in handling has to come from
                        // that view.
                        imgMove.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }
                        // The name is assigned as is. A null name leaves the view with no text.
                        boothName.text = item.name

                        // Live dot
                        val colorRed = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                        )
                        // The live badge resolves the SEMANTIC_ERROR_RED key for both fill and
                        // stroke, and draws it with _6sdp corners.
                        val colorRedForStroke = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                        )
                        val liveDrawable = GradientDrawable().apply {
                            setColor(colorRed)
                            cornerRadius = context.resources.getDimension(R.dimen._6sdp)
                            setStroke(0, colorRedForStroke)
                            shape = GradientDrawable.RECTANGLE
                        }
                        imgLive.setBackground(liveDrawable)
                        // The badge is shown only for live items and hidden otherwise, which also
                        // clears a badge left by a recycled row.
                        if (item.isLive) {
                            imgLive.visibility = View.VISIBLE
                        } else {
                            imgLive.visibility = View.GONE
                        }

                        // Banner Image
                        var bannerUrl = ""
                        // smallBannerImage holds a JSON array of banner objects. A null or empty
                        // value, or the literal "[[]]", skips parsing and leaves bannerUrl empty.
                        if (!item.smallBannerImage.isNullOrEmpty()
                            && item.smallBannerImage != "[[]]"
                        ) {
                            // The null check above lets the value be used here as a non-null
                            // String.
                            val jsonString: String = item.smallBannerImage
                            val gson = Gson()
                            // Malformed JSON is caught and becomes an empty list, so a bad value
                            // shows the placeholder instead of crashing the bind.
                            val list: ArrayList<VbBannerItemModel> = if (jsonString.isEmpty()) arrayListOf()
                            else try {
                                // The TypeToken carries the generic element type to Gson, so each
                                // array entry is read as a VbBannerItemModel.
                                val listType = object : TypeToken<List<VbBannerItemModel>?>() {}.type
                                gson.fromJson(jsonString, listType)
                            } catch (e: Exception) {
                                arrayListOf()
                            }
                            // Only the first banner's imgFileName is used. An empty array gives
                            // "".
                            bannerUrl = if (list.isNotEmpty()) list[0].imgFileName else ""
                        }
                        // Banner URL format: imageBaseUrl + "banner/exhibitor_list_banner_image/"
                        // + eventId + "/1036/" + file name. With eventId 42 and "b.png" this gives
                        // "<base>banner/exhibitor_list_banner_image/42/1036/b.png".
                        if(bannerUrl.length > 0) {
                            val strUrl = Store.imageBaseUrl + "banner/exhibitor_list_banner_image/" +
                                    EventConfig.eventId + "/1036/" + bannerUrl
                            // While the banner downloads, the request options show
                            // vb_list_place_holder.
                            GlideHelper.loadImageFrom(
                                imgSrc, imgSrc.context,
                                strUrl, GlideHelper.options(
                                    placeholder = R.drawable.vb_list_place_holder
                                )
                            )
                        }else{
                            // Loading the placeholder directly replaces any banner a recycled card
                            // still shows from a previous item.
                            val imageContext = imgSrc.context
                            if (imageContext != null) {
                                Glide.with(imageContext)
                                    .load(R.drawable.vb_list_place_holder)
                                    .into(imgSrc)
                            }
                        }

                        // User list
                        if (item.users != null && item.users!!.isNotEmpty()) {

                            // The "+N" label appears only when totalUsers is above 3. N is
                            // totalUsers minus the number of avatars shown. For example,
                            // totalUsers 10 with 3 users gives "+7", while totalUsers 3 hides the
                            // label whatever the list size.
                            val totalUsers = item.totalUsers
                            // A null totalUsers counts as 0 here, which hides the extra-count
                            // label, as in the medium layout.
                            if ((totalUsers?.toInt() ?: 0) > 3) {
                                // The safe calls are here because totalUsers is nullable. The
                                // check above only passes when it is non-null, so moreCount is
                                // never null here.
                                val moreCount = item.totalUsers?.toInt()?.minus(item.users!!.size)
                                tvUser.visibility = View.VISIBLE
                                tvUser.text = "+" + moreCount
                            } else {
                                tvUser.visibility = View.GONE
                            }

                            // add user list
                            val adapter = UserAvatarAdapter(null,
                                item.users as ArrayList<UsersItem>,
                                context, DigitalConceirge::class.java.simpleName)
                            // A new UserAvatarAdapter is attached on each bind, with a null first
                            // argument and DigitalConceirge's simple name. The cast of users to
                            // ArrayList throws ClassCastException if the list is another List
                            // type.
                            rvUserList.adapter = adapter
                            lvUsers.visibility = View.VISIBLE

                        } else {
                            lvUsers.visibility = View.GONE
                            // Detaching the adapter keeps a recycled card from showing the
                            // previous exhibitor's avatars while the strip is hidden.
                            rvUserList.adapter = null
                        }

                        // Bg color
                        imgBottom.setBackgroundColor(
                            HDSThemeColorHelper.getResolved_Color(
                                context,
                                context.resources.getString(
                                    R.string.PRIMARY_COLOR
                                ),
                            )
                        )

                        // With a profile image, the logo goes in imgBottom, drawn over the
                        // PRIMARY_COLOR background set just above, and imgSplit is hidden. Without
                        // one, the two views swap and imgSplit shows the default logo.
                        if (item.profileImg!=null && item.profileImg!!.isNotEmpty() && item.profileImg!!.length>0) {
                            imgBottom.visibility = View.VISIBLE
                            imgSplit.visibility = View.GONE

                            val strUrl =
                                Store.imageBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + item.profileImg
                            // The logo URL has the same "exhibitor/<eventId>/300/" form as the
                            // sponsor row, and the default logo URL is passed alongside it.
                            GlideHelper.loadImageFrmUrl(
                                imgBottom, imgBottom.context,
                                strUrl, "${Store.imageBaseUrl}comm_v2/images/profile/exhibitor_default.png"
                            )
                        }else{
                            imgBottom.visibility = View.GONE
                            imgSplit.visibility = View.VISIBLE

                            // The default logo uses DiskCacheStrategy.ALL, as on the sponsor row.
                            val imageContext = imgSplit.context
                            val defaultLogo = "${Store.imageBaseUrl}comm_v2/images/profile/exhibitor_default.png"
                            if (imageContext != null) {
                                Glide.with(imageContext)
                                    .load(defaultLogo)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imgSplit)
                            }
                        }

                        // The whole card forwards taps with the same code, item and binding as
                        // imgMove.
                        parentView.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }

                    }
                }

                is MediumBoothViewHolder -> {
                    // Medium cards also span every column, so only small cards share a row in the
                    // staggered grid.
                    val layoutParams =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    layoutParams.isFullSpan = true
                    holder.binding?.apply {

                        // The medium binding matches the large one for category, name, live badge,
                        // users and logo. It adds a rounded overlay and doesn't set a layout
                        // manager on rvUserList here.
                        val item = exhibitors[holder.absoluteAdapterPosition]

                        val color = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                        )
                        val colorPri10 = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                        )
                        val outlinedDrawable = GradientDrawable().apply {
                            setColor(color)
                            cornerRadius = context.resources.getDimension(R.dimen._10sdp)
                            setStroke(0, colorPri10)
                            shape = GradientDrawable.RECTANGLE
                        }
                        lblCategory.setBackground(outlinedDrawable)

                        if (!item.category.isNullOrEmpty() && item.category.length > 0) {
                            lblCategory.visibility = View.VISIBLE
                            lblCategory.text = item.category
                        } else {
                            lblCategory.visibility = View.GONE
                        }

                        // Set before the badge and banner, like the large card, and as is, so a
                        // null name leaves no text.
                        boothName.text = item.name

                        // Live dot
                        val colorRed = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                        )
                        val colorRedForStroke = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                        )
                        val liveDrawable = GradientDrawable().apply {
                            setColor(colorRed)
                            cornerRadius = context.resources.getDimension(R.dimen._6sdp)
                            setStroke(0, colorRedForStroke)
                            shape = GradientDrawable.RECTANGLE
                        }
                        imgLive.setBackground(liveDrawable)
                        // Hidden in the else branch so a recycled medium card drops a stale live
                        // badge.
                        if (item.isLive) {
                            imgLive.visibility = View.VISIBLE
                        } else {
                            imgLive.visibility = View.GONE
                        }

                        // imgMove forwards to the dispatcher with the same code and item as the
                        // card itself.
                        imgMove.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }

                        // Banner Image
                        var bannerUrl = ""
                        // The banner file name is parsed here but loaded only after the user list
                        // is bound further down.
                        if (!item.smallBannerImage.isNullOrEmpty()
                            && item.smallBannerImage != "[[]]"
                        ) {
                            val jsonString: String = item.smallBannerImage
                            val gson = Gson()
                            // As in the large card, a parse failure becomes an empty list and then
                            // the placeholder.
                            val list: ArrayList<VbBannerItemModel> = if (jsonString.isEmpty()) arrayListOf()
                            else try {
                                val listType = object : TypeToken<List<VbBannerItemModel>?>() {}.type
                                gson.fromJson(jsonString, listType)
                            } catch (e: Exception) {
                                arrayListOf()
                            }
                            // Only the first banner entry is used here too.
                            bannerUrl = if (list.isNotEmpty()) list[0].imgFileName else ""
                        }

                        // User list
                        if (item.users != null && item.users!!.isNotEmpty()) {

                            // As in the large layout, a null totalUsers counts as 0 here, which
                            // hides the extra-count label.
                            if ((item.totalUsers?.toInt() ?: 0) > 3) {
                                // totalUsers!! can't throw here, because the check above only
                                // passes when totalUsers is non-null and above 3. For example,
                                // totalUsers 8 with 5 users gives "+3".
                                val moreCount = item.totalUsers!!.toInt() - item.users!!.size
                                tvUser.visibility = View.VISIBLE
                                tvUser.text = "+" + moreCount
                            } else {
                                tvUser.visibility = View.GONE
                            }

                            // add user list
                            val adapter = UserAvatarAdapter(null,
                                item.users as ArrayList<UsersItem>,
                                context, DigitalConceirge::class.java.simpleName)
                            // Each bind attaches a new avatar adapter built from this item's
                            // users.
                            rvUserList.adapter = adapter
                            lvUsers.visibility = View.VISIBLE

                        } else {
                            lvUsers.visibility = View.GONE
                            // Clearing the adapter keeps a recycled medium card from showing
                            // another exhibitor's avatars.
                            rvUserList.adapter = null
                        }

                        // Same banner URL form and placeholder as the large card.
                        if(bannerUrl.length > 0) {
                            val strUrl = Store.imageBaseUrl + "banner/exhibitor_list_banner_image/" +
                                    EventConfig.eventId + "/1036/" + bannerUrl
                            GlideHelper.loadImageFrom(
                                imgSrc, imgSrc.context,
                                strUrl, GlideHelper.options(
                                    placeholder = R.drawable.vb_list_place_holder
                                )
                            )
                        }else{
                            // The placeholder load replaces a banner left by a recycled row.
                            val imageContext = imgSrc.context
                            if (imageContext != null) {
                                Glide.with(imageContext)
                                    .load(R.drawable.vb_list_place_holder)
                                    .into(imgSrc)
                            }
                        }

                        // Bg color
                        imgBottom.setBackgroundColor(
                            HDSThemeColorHelper.getResolved_Color(
                                context,
                                context.resources.getString(
                                    R.string.PRIMARY_COLOR
                                ),
                            )
                        )
                        // The same logo swap between imgBottom and imgSplit as the large card.
                        if (item.profileImg!=null && item.profileImg!!.isNotEmpty() && item.profileImg!!.length>0) {
                            imgBottom.visibility = View.VISIBLE
                            imgSplit.visibility = View.GONE

                            val strUrl =
                                Store.imageBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + item.profileImg
                            GlideHelper.loadImageFrmUrl(
                                imgBottom, imgBottom.context,
                                strUrl, "${Store.imageBaseUrl}comm_v2/images/profile/exhibitor_default.png"
                            )
                        }else{
                            // The default logo is loaded into imgSplit whenever profileImg is
                            // missing.
                            imgBottom.visibility = View.GONE
                            imgSplit.visibility = View.VISIBLE

                            val imageContext = imgSplit.context
                            val defaultLogo = "${Store.imageBaseUrl}comm_v2/images/profile/exhibitor_default.png"
                            if (imageContext != null) {
                                Glide.with(imageContext)
                                    .load(defaultLogo)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imgSplit)
                            }
                        }

                        // The overlay fill and stroke both come from the color_30_black resource.
                        // The overlay has _12sdp corners and, with a stroke width of 0, no
                        // outline.
                        val overlayColor = ContextCompat.getColor(context, R.color.color_30_black)
                        val overlayStrokeColor = ContextCompat.getColor(context, R.color.color_30_black)
                        viewOverlay.background = GradientDrawable().apply {
                            setColor(overlayColor)
                            cornerRadius = context.resources.getDimension(R.dimen._12sdp)
                            setStroke(0, overlayStrokeColor)
                            shape = GradientDrawable.RECTANGLE
                        }
                        // The card body forwards taps like imgMove.
                        parentView.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }

                    }
                }

                is SmallBoothViewHolder -> {
                    // isFullSpan false lets a small card take a single column, so small cards sit
                    // side by side in the staggered grid.
                    val layoutParams =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    layoutParams.isFullSpan = false
                    holder.binding?.apply {

                        // The small binding has no banner or user list. Its chip view is named
                        // category rather than lblCategory.
                        val item = exhibitors[holder.absoluteAdapterPosition]

                        // The chip background uses the same accent key and _10sdp radius as the
                        // larger cards.
                        val color = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                        )
                        val colorPri10 = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                        )
                        val outlinedDrawable = GradientDrawable().apply {
                            setColor(color)
                            cornerRadius = context.resources.getDimension(R.dimen._10sdp)
                            setStroke(0, colorPri10)
                            shape = GradientDrawable.RECTANGLE
                        }
                        category.setBackground(outlinedDrawable)

                        // Hidden when empty or null so a recycled small card doesn't keep a stale
                        // category.
                        if (!item.category.isNullOrEmpty() && item.category.length > 0) {
                            category.visibility = View.VISIBLE
                            category.text = item.category
                        } else {
                            category.visibility = View.GONE
                        }
                        // Set as is, so a null name shows no text.
                        boothName.text = item.name

                        // Live dot
                        val colorRed = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                        )
                        val colorRedForStroke = HDSThemeColorHelper.getResolved_Color(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                        )
                        // Live badge drawable, the same as on the other booth cards.
                        val liveDrawable = GradientDrawable().apply {
                            setColor(colorRed)
                            cornerRadius = context.resources.getDimension(R.dimen._6sdp)
                            setStroke(0, colorRedForStroke)
                            shape = GradientDrawable.RECTANGLE
                        }
                        imgLive.setBackground(liveDrawable)
                        // Visibility is set in both branches to reset recycled cards.
                        if (item.isLive) {
                            imgLive.visibility = View.VISIBLE
                        } else {
                            imgLive.visibility = View.GONE
                        }

                        /**
                         * Logo build
                         * */
                        if (!item.profileImg.isNullOrEmpty() && item.profileImg.length > 0) {
                            // With a profile image, the logo goes in imgBottom and imgSplit is
                            // hidden. Otherwise the default logo fills imgSplit.
                            imgBottom.visibility = View.VISIBLE
                            imgSplit.visibility = View.GONE

                            // Same "exhibitor/<eventId>/300/" path as the other layouts.
                            var logoUri = Store.imageBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + item.profileImg

                            GlideHelper.loadImageFrmUrl(
                                imgBottom,
                                imgBottom.context,
                                logoUri,
                                Store.imageBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
                            )
                        } else {
                            // The swap is needed on every bind because a recycled small card may
                            // arrive showing either view.
                            imgBottom.visibility = View.GONE
                            imgSplit.visibility = View.VISIBLE

                            val imageContext = imgSplit.context
                            val defaultLogo = "${Store.imageBaseUrl}comm_v2/images/profile/exhibitor_default.png"
                            if (imageContext != null) {
                                Glide.with(imageContext)
                                    .load(defaultLogo)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imgSplit)
                            }
                        }

                        // Both parentView and addToAgenda forward to the same dispatcher call.
                        // Only the view passed to onClick tells them apart.
                        parentView.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }

                        addToAgenda.setOnClickListener {
                            ClickDispatcher(5, item, this@ExhibitorBoothAdapter, this).onClick(it)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Maps the value from getItemViewType to a holder. Each binding is inflated against the parent
     * with attachToRoot false, so the RecyclerView adds the view itself and the parent's layout
     * params still apply.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so the inflated rows take that context's
        // theme.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Value 1 creates the large card holder.
            1 -> {
                LargeBoothViewHolder(
                    ItemLargeVirtualBoothBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )
            }

            // Value 2 creates the medium card holder.
            2 -> {
                MediumBoothViewHolder(
                    ItemMediumVirtualBoothBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )
            }

            // Value 3 creates the small card holder.
            3 -> {
                SmallBoothViewHolder(
                    ItemSmallVirtualBoothBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )
            }

            else -> {
                // Any other value, including the 4 returned on the speaker directory screen,
                // creates a sponsor row. Outside that screen such a row reaches the empty else
                // branch in onBindViewHolder and stays unbound.
                SponsorViewHolder(LayoutReceptionExhibitorSponsorRowBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Holds the large card binding so onBindViewHolder can reach its views without lookups.
     */
    inner class LargeBoothViewHolder(var binding: ItemLargeVirtualBoothBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Holds the medium card binding, which adds viewOverlay to the views the large card has.
     */
    inner class MediumBoothViewHolder(var binding: ItemMediumVirtualBoothBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Holds the small card binding, including its addToAgenda view.
     */
    inner class SmallBoothViewHolder(var binding: ItemSmallVirtualBoothBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Holds the sponsor row binding, whose llParent margins and imgExh logo are set on the speaker
     * directory path.
     */
    inner class SponsorViewHolder(var binding: LayoutReceptionExhibitorSponsorRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
