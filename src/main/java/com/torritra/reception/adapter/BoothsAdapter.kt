/*
 * Shows exhibitor booths as horizontally spaced cards in one of two modes fixed at construction.
 * RECEPTION reads boothArrayList and SESSION reads boothDetails, and getItemCount and
 * getItemViewType both switch on that mode, so only the matching list is counted or bound.
 * onCreateViewHolder makes view type 0 a BoothViewHolder and any other type a
 * SessionBoothViewHolder over the same ThumbnailAvatarBinding layout. onBindViewHolder branches on
 * the holder class to set margins, load the logo and route clicks to the holder's openBooth. The
 * lists are public and filled by callers, who have to notify the adapter after changing them.
 */
package com.torritra.reception.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.ThumbnailAvatarBinding
import reception.BoothViewHolder
import session.SessionBoothViewHolder

class BoothsAdapter(
    fragment: Fragment, val context: Context, val listener: OnBoothClickListener, val boothType: BoothType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Chosen once per adapter; it decides which list backs the rows and which holder class is
     * created.
     */
    enum class BoothType {
        RECEPTION, SESSION
    }

    /**
     * Rows for RECEPTION mode; in SESSION mode this list is not read.
     */
    val boothArrayList: ArrayList<ExhibitorsItem> = ArrayList()
    /**
     * Rows for SESSION mode; an entry may be null, and the bind code then takes the default-image
     * path.
     */
    val boothDetails: ArrayList<ExhibitorsItemDetail?> = ArrayList()

    override fun getItemCount(): Int {
        return when (boothType) {
            BoothType.RECEPTION -> boothArrayList.size
            BoothType.SESSION -> boothDetails.size
        }
    }

    /**
     * Every row in one adapter gets the same type, so a single list never mixes the two holder
     * classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (boothType) {
            BoothType.RECEPTION -> {
                0
            }
            BoothType.SESSION -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BoothViewHolder) {
            val data = boothArrayList[position]

            val binding = holder.binding
            (holder.binding?.cardView?.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
                bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
                val holderPosition = holder.absoluteAdapterPosition
                if (holderPosition == 0) {
                    marginStart = HelperFunctionality.dpToPx(holder.context.resources, 20)
                    marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 10)
                } else if (holderPosition == itemCount - 1) {
                    marginStart = HelperFunctionality.dpToPx(holder.context.resources, 10)
                    marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 20)
                } else {
                    marginStart = HelperFunctionality.dpToPx(holder.context.resources, 10)
                    marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 10)
                }
            }

            binding?.apply {
                // evaluate imageUrl
                // 1. if image url is empty
                // 2. if image url is not empty
                var imageUrl = ""
                // A non-empty profileImg such as a.png gives baseUrl +
                // exhibitor/<eventId>/300/a.png; null or empty leaves imageUrl empty.
                if (!data.profileImg.isNullOrEmpty()) {
                    imageUrl = "${Store.baseUrl}exhibitor/${EventConfig.eventId}/300/${data.profileImg}"
                }
                if (imageUrl.isNotEmpty()) {
                    // The default exhibitor image URL is passed as the last argument alongside the
                    // built URL.
                    GlideHelper.loadImage(
                        this.avatarImage,
                        this.avatarImage.context,
                        imageUrl,
                        "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    val imageContext = this.avatarImage.context
                    val defaultUrl = "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    // With no context no request is made, and the view keeps whatever it showed
                    // before.
                    if (imageContext != null) {
                        Glide.with(imageContext).load(defaultUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this.avatarImage)
                    }
                }
                // The lambda captures this row's data at bind time and is replaced on the next
                // bind, so a recycled card opens the item it now shows.
                this.cardView.setOnClickListener {
                    holder.openBooth(this, data)
                }
            }
        } else if (holder is SessionBoothViewHolder) {
            // data may be null; the null-safe checks below then take the default-image path and
            // hand null on to openBooth.
            val data = boothDetails[position]

            val binding = holder.binding
            (holder.binding?.cardView?.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
                bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
                val holderPosition = holder.absoluteAdapterPosition
                if (holderPosition == 0) {
                    marginStart = HelperFunctionality.dpToPx(holder.context.resources, 20)
                    marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 10)
                } else if (holderPosition == itemCount - 1) {
                    marginStart = HelperFunctionality.dpToPx(holder.context.resources, 10)
                    marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 20)
                } else {
                    marginStart = HelperFunctionality.dpToPx(holder.context.resources, 10)
                    marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 10)
                }
            }

            // 1. hide featured chip
            binding?.apply {
                this.thumbnailChip.visibility = View.GONE
                var imageUrl = ""
                if (!data?.profileImg.isNullOrEmpty()) {
                    imageUrl =
                        "${Store.baseUrl}exhibitor/${EventConfig.eventId}/300/${data?.profileImg}"
                }
                if (imageUrl.isNotEmpty()) {


                    GlideHelper.loadImage(
                        this.avatarImage,
                        this.avatarImage.context,
                        imageUrl,
                        "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    val imageContext = this.avatarImage.context
                    val defaultUrl = "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    if (imageContext != null) {
                        Glide.with(imageContext).load(defaultUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this.avatarImage)
                    }
                }
                this.cardView.setOnClickListener {
                    holder.openBooth(this, data)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds item views itself; both holders get
        // the adapter's context, not the parent's.
        val holder = if (viewType == 0) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ThumbnailAvatarBinding.inflate(inflater, parent, false)
            BoothViewHolder(context, binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ThumbnailAvatarBinding.inflate(inflater, parent, false)
            SessionBoothViewHolder(context, binding)
        }

        return holder
    }

    interface OnBoothClickListener {
        fun onBoothClick(boothDetail: ExhibitorsItemDetail)
    }
}
