/*
 * Shows a list of blocked users as rows with a full name, a caption built from designation and
 * organization, and an avatar, and passes a tap on the row's action button to the constructor
 * callback as an unblock request. The adapter reads the public `users` list on every bind and
 * count call. It makes no notify calls itself, so a caller that replaces or changes `users` must
 * tell the RecyclerView.
 */
package com.torritra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dcxsummit23.R
import com.torritra.models.block.user.BlockedUsers
import com.torritra.utils.GlideHelper
import app.databinding.UserItemBinding
import app.utils.StringUtils

class BlockedUsersAdapter(var context: Context, val actionListener: (BlockedUsers, Int, ActionType?) -> Unit) :
    RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserViewHolder>() {

    var users: ArrayList<BlockedUsers>? = ArrayList()

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        holder.binding.bodyText.text = "${users?.get(position)?.firstName} ${users?.get(position)?.lastName}"

        // The caption takes the first case that matches. With both fields set, designation "Lead"
        // and organization "Labs" give "Lead <AT string> Labs". Otherwise it uses whichever one
        // field is set.
        if (users?.get(position)?.designation.isNullOrEmpty().not() && users?.get(position)?.organization.isNullOrEmpty().not()
        ) {
            holder.binding.captionText.text =
                "${users?.get(position)?.designation} ${context.resources.getString(R.string.AT)} ${
                    users?.get(position)?.organization
                }"
        } else if (users?.get(position)?.designation.isNullOrEmpty().not()
        ) {
            holder.binding.captionText.text = users?.get(position)?.designation
        } else if (users?.get(position)?.organization.isNullOrEmpty().not()
        ) {
            holder.binding.captionText.text = users?.get(position)?.organization
        } else {
            // The caption is cleared here so a recycled row does not keep the previous user's
            // caption.
            holder.binding.captionText.text = ""
        }

        // Initials come from the first name and are passed along with the profile URL to the
        // avatar helper.
        GlideHelper.loadAvatar(
            holder.binding.avatarImage,
            holder.binding.avatarImage.context,
            users?.get(position)?.profileURL,
            StringUtils.getInitials(users?.get(position)?.firstName.toString())
        )

        holder.binding.actionButton.setOnClickListener {
            // The item is looked up again at click time by the position captured when the row was
            // bound, and `!!` throws if `users` is null by then.
            actionListener.invoke(users?.get(position)!!, position, ActionType.UNBLOCK)
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return users?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        val binding = UserItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return BlockedUserViewHolder(binding)
    }

    inner class BlockedUserViewHolder(val binding: UserItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    enum class ActionType {
        UNBLOCK, UPDATE_UI
    }

}
