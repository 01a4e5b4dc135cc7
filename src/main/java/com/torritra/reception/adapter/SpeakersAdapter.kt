/*
 * Lists speakers in one of two modes fixed at construction. RECEPTION binds SpeakersItem rows from
 * speakers into an AvatarProfileBinding card. SESSION binds SpeakersItemDetail rows from
 * speakerDetails into a SessionSpeakerBinding that wraps an included avatar layout. The mode picks
 * the backing list in getItemCount, view type 0 or 1 in getItemViewType and the holder class in
 * onCreateViewHolder, and onBindViewHolder branches on the holder class. Each bind first blanks
 * the texts and avatar, then fills them from the row, loads a photo or initials and routes clicks
 * to the holder's openSpeaker.
 */
package com.torritra.reception.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.speakers.SpeakersItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.AvatarProfileBinding
import databinding.SessionSpeakerBinding
import reception.SpeakerViewHolder
import session.SessionSpeakerViewHolder
import app.utils.StringUtils

class SpeakersAdapter(
    fragment: Fragment, val context: Context,
    val listener: OnSpeakerClickListener, val speakerViewType: SpeakerType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class SpeakerType {
        RECEPTION, SESSION
    }

    /**
     * All rows in one adapter share one type, taken from speakerViewType rather than the position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (speakerViewType) {
            SpeakerType.RECEPTION -> {
                0
            }
            SpeakerType.SESSION -> {
                1
            }
        }
    }

    /**
     * Backing rows for RECEPTION; a null entry binds with an empty name and takes the no-photo
     * path.
     */
    val speakers: ArrayList<SpeakersItem?> = ArrayList()
    /**
     * Backing rows for SESSION, with the same null handling as speakers.
     */
    val speakerDetails: ArrayList<SpeakersItemDetail?> = ArrayList()

    override fun getItemCount(): Int {
        return when (speakerViewType) {
            SpeakerType.RECEPTION -> {
                speakers.size
            }
            SpeakerType.SESSION -> {
                speakerDetails.size
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // build layout accordingly
        val holder = if (viewType == 0) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AvatarProfileBinding.inflate(inflater, parent, false)
            SpeakerViewHolder(context, binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SessionSpeakerBinding.inflate(inflater, parent, false)
            SessionSpeakerViewHolder(context, binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A color resource id, loaded through Glide to clear the avatar before the real image
        // request.
        val avatarBg = R.color.color_transparent

        if (holder is SpeakerViewHolder) {
            val data = speakers[position]

            // 1. clear info
            holder.binding?.apply {
                this.companyHeading.text = ""
                this.nameHeading.text = ""
                this.roleCaption.text = ""
                // 2. reset avatar
                this.avatarView.context?.let {
                    Glide.with(it)
                        .load(avatarBg)
                        .into(this.avatarView)
                }
            }

            (holder.binding?.infoLayout?.layoutParams as RecyclerView.LayoutParams).apply {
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

            holder.binding?.apply {
                // 1. evaluate all data from given speakers
                this.companyHeading.text = data?.name ?: ""
                this.nameHeading.text = data?.shortDesc

                this.roleCaption.text = ""

                // 1. evaluate initials
                val initials = StringUtils.getInitials(data?.name ?: "")
                // 2. evaluate 150 px url, if available
                if (!data?.profileImg.isNullOrEmpty()) {
                    // A profileImg such as b.jpg gives baseUrl + speaker/<eventId>/150/b.jpg,
                    // which is passed to GlideHelper with the initials as the last argument.
                    val imageUrl = "${Store.baseUrl}speaker/${EventConfig.eventId}/150/${data?.profileImg}"
                    GlideHelper.loadImage(
                        this.avatarView,
                        this.avatarView.context,
                        imageUrl,
                        initials
                    )
                } else {
                    this.avatarView.context?.let {
                        // With no photo, the initials value itself goes to Glide, but only when it
                        // is not null and the view has a context.
                        if (initials != null) {
                            Glide.with(it).load(initials)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this.avatarView)
                        }
                    }
                }


                // set on click listener

                this.infoLayout.setOnClickListener {
                    // The lambda holds this bind's data and is replaced on each bind, so a reused
                    // card opens the speaker it now shows.
                    holder.openSpeaker(this, data)
                }
            }
        } else if (holder is SessionSpeakerViewHolder) {
            // The session layout has no margin step. Its fields sit in includedAvatar, and if that
            // is null the whole bind, the click listener included, does nothing.
            val data = speakerDetails[position]

            // reset avatar
            holder.binding?.apply {
                // 1. reset info
                this.includedAvatar?.apply {
                    this.companyHeading.text = ""
                    this.nameHeading.text = ""
                    this.roleCaption.text = ""
                    this.avatarView.context?.let {
                        Glide.with(it)
                            .load(avatarBg)
                            .into(this.avatarView)
                    }
                }
            }

            holder.binding?.apply {
                // 1. evaluate all data from given speakers
                this.includedAvatar?.apply {
                    this.companyHeading.text = data?.name ?: ""
                    this.nameHeading.text = data?.shortDesc

                    this.roleCaption.text = ""

                    // 1. evaluate initials
                    val initials = StringUtils.getInitials(data?.name ?: "")
                    // 2. evaluate 150 px url, if available
                    if (!data?.profileImg.isNullOrEmpty()) {
                        val imageUrl =
                            "${Store.baseUrl}speaker/${EventConfig.eventId}/150/${data?.profileImg}"
                        GlideHelper.loadImage(
                            this.avatarView,
                            this.avatarView.context,
                            imageUrl,
                            initials
                        )
                    } else {
                        this.avatarView.context?.let {
                            if (initials != null) {
                                Glide.with(it).load(initials)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(this.avatarView)
                            }
                        }
                    }
                }
            }

            // set on click listener
            holder.binding?.apply {
                this.includedAvatar?.apply {
                    // Set only after the content is filled, on the included avatar's infoLayout,
                    // and it passes the possibly null detail to openSpeaker.
                    this.infoLayout.setOnClickListener {
                        holder.openSpeaker(this, data)
                    }
                }
            }
        }
    }

    interface OnSpeakerClickListener {
        fun onSpeakerClick(detail: SpeakersItemDetail)
    }
}
