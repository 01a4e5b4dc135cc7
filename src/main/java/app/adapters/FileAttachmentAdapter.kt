/*
 * Shows a list of file attachments as rows, each with a name, a type caption and a type icon, and
 * sends user actions to a listener as string-keyed events. onBindViewHolder fills each row from
 * the attachments list at the row's position. It takes the type from the attachment's format, or
 * else from the extension of the file name, and setFileIcon maps that type to a drawable. Tapping
 * a row's logo sends a download event carrying the URL and speakerId. showPopupMenu builds a
 * separate dropdown whose buttons send download and briefcase events with a position. Binding
 * casts the hosting activity to BaseActivity to read its feature flag.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopupMenuBinding
import app.databinding.RowItemFileAttachmentBinding
import app.timezone.TimezoneItemListener
import app.utils.ViewHelpers
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.FileAttachment
import com.torritra.theme.views.CustomThemeImageView
import app.ui.controls.BaseActivity

/**
 * The callback is declared as a TimezoneItemListener but stored as an OnItemActionListener, so
 * that type has to extend this adapter's nested interface for the assignment to compile.
 */
class FileAttachmentAdapter(
    internal var context: Context,
    internal var attachments: ArrayList<FileAttachment>,
    activity: FragmentActivity,
    var speakerId: String,
    callback: TimezoneItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity = activity
    private var callback: OnItemActionListener = callback
    /**
     * listener and callback start as the same object, and every event this adapter sends goes
     * through listener.
     */
    private var listener: OnItemActionListener = this.callback

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fileViewHolder = holder as FileViewHolder

        if (attachments.size > 0) {
            // The border uses the hover colour of the theme when the activity asks for it
            var strokeColor = ContextCompat.getColor(context, R.color.color_e0e0e0)
            // The cast throws ClassCastException if the activity passed in is not a BaseActivity.
            if ((activity as BaseActivity<*>).isFeatureEnabled) {
                strokeColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_HOVER_90))
            }
            // The footer background is rebuilt on every bind, so a rebound row picks up the
            // current theme colours.
            fileViewHolder.rowItemFileAttachmentBinding?.footerRow?.background = ViewHelpers.shapeDrawable(
                HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR)),
                context.resources.getDimension(R.dimen._8sdp), 1, strokeColor, 0)

            fileViewHolder.rowItemFileAttachmentBinding?.descText?.text = attachments[position].realFileName
            if (attachments[position].format.toString().isNotEmpty() && attachments[position].format != null) {
                // The caption is the upper-cased format plus the localized FILE word, so format
                // pdf gives "PDF " followed by that string.
                fileViewHolder.rowItemFileAttachmentBinding?.captionText?.text = (attachments[position].format).toString().uppercase() + " " + context.resources.getString(R.string.FILE)
                setFileIcon(fileViewHolder.rowItemFileAttachmentBinding!!.ivFileIcon, (attachments[position].format).toString())
            } else {
                // Without a format the extension is taken from the file name
                val filename = attachments[position].realFileName
                // This stays null when realFileName is null, and the caption and icon below are
                // then built from that null.
                var extension: String? = null
                if (filename != null) {
                    // The text after the last dot, so "slides.v2.pptx" gives "pptx"; no dot gives "".
                    extension = filename.substringAfterLast('.', "")
                }
                fileViewHolder.rowItemFileAttachmentBinding!!.captionText.text = extension?.uppercase() + " " + context.resources.getString(R.string.FILE)
                setFileIcon(fileViewHolder.rowItemFileAttachmentBinding!!.ivFileIcon, extension.toString())
            }
            // The lambda captures the position at bind time, so the event carries the URL of the
            // attachment that sat at that index when the row was bound.
            fileViewHolder.rowItemFileAttachmentBinding!!.logoImage.setOnClickListener {
                listener.onItemAction("downloadattachments", attachments[position].url!!, speakerId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowItemFileAttachmentBinding.inflate(inflater, parent, false)
        return FileViewHolder(binding)
    }

    inner class FileViewHolder(binding: RowItemFileAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The property is nullable but is set in init straight away, so it is non-null once the
         * holder exists; bind code still reaches it through ?. and !!.
         */
        var rowItemFileAttachmentBinding: RowItemFileAttachmentBinding? = null

        init {
            this.rowItemFileAttachmentBinding = binding
        }
    }

    /**
     * Each comparison ignores case against the enum constant's toString(), so "Pdf" and "PDF" both
     * pick ic_pdf. The old and new Office extensions share one icon per family. Any other value,
     * including "" from a name with no dot, leaves the ImageView's current drawable as it is.
     */
    fun setFileIcon(image: ImageView, format: String) {
        if (format.equals(FileFormatEnum.PDF.toString(), ignoreCase = true)) {
            image.setImageResource(R.drawable.ic_pdf)
        } else if (format.equals(FileFormatEnum.XLS.toString(), ignoreCase = true)
                || format.equals(FileFormatEnum.XLSX.toString(), ignoreCase = true)) {
            image.setImageResource(R.drawable.ic_xls)
        } else if (format.equals(FileFormatEnum.DOC.toString(), ignoreCase = true)
                || format.equals(FileFormatEnum.DOCX.toString(), ignoreCase = true)) {
            image.setImageResource(R.drawable.ic_doc)
        } else if (format.equals(FileFormatEnum.PPT.toString(), ignoreCase = true)
                || format.equals(FileFormatEnum.PPTX.toString(), ignoreCase = true)) {
            image.setImageResource(R.drawable.ic_ppt)
        }

    }

    /**
     * Events are plain strings: an action key plus two values whose meaning depends on the action,
     * such as URL and speakerId for downloadattachments, or labels and positions for the popup
     * actions.
     */
    open interface OnItemActionListener {
        fun onItemAction(action: String, value1: String, value2: String)
    }

    /**
     * Only the exact string "YES" counts as bookmarked; any other value shows the add-to-briefcase
     * variant. Both variants inflate a fresh popup below ivMore and show the same download row.
     * They differ only in the briefcase label and the event that button sends.
     */
    fun showPopupMenu(ivMore: CustomThemeImageView, currentPosition: Int, isBookmarked: String) {
        if (isBookmarked == "YES") {
            val popupBinding = PopupMenuBinding.inflate(activity.layoutInflater)

            val popUpMenu = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popUpMenu.showAsDropDown(ivMore)

            popupBinding.downloadLabel.text = context.getString(R.string.DOWNLOAD)
            popupBinding.downloadButton.visibility = View.VISIBLE
            popupBinding.downloadDivider.visibility = View.VISIBLE
            popupBinding.downloadButton.setOnClickListener {
                // The popup is dismissed before the callback runs, so it is gone whatever the
                // listener does next.
                popUpMenu.dismiss()
                listener.onItemAction("Download", "Download", currentPosition.toString())
            }

            popupBinding.briefcaseLabel.text = context.getString(R.string.REMOVE_FROM_BRIEFCASE)
            popupBinding.briefcaseDivider.visibility = View.VISIBLE
            popupBinding.briefcaseButton.setOnClickListener {
                popUpMenu.dismiss()
                // Removing sends a fixed label as value1 and the position as value2.
                listener.onItemAction("RemoveFromBriefcase", "Remove From Briefcase", currentPosition.toString())
            }
        } else {
            val popupBinding = PopupMenuBinding.inflate(activity.layoutInflater)

            val popUpMenu = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popUpMenu.showAsDropDown(ivMore)

            popupBinding.downloadLabel.text = context.getString(R.string.DOWNLOAD)
            popupBinding.downloadButton.visibility = View.VISIBLE
            popupBinding.downloadDivider.visibility = View.VISIBLE
            popupBinding.downloadButton.setOnClickListener {
                popUpMenu.dismiss()
                listener.onItemAction("Download", "Download", currentPosition.toString())
            }

            popupBinding.briefcaseLabel.text = context.getString(R.string.ADD_TO_BRIEFCASE)
            popupBinding.briefcaseDivider.visibility = View.VISIBLE
            popupBinding.briefcaseButton.setOnClickListener {
                popUpMenu.dismiss()
                // Adding sends the position as both values, unlike the remove event.
                listener.onItemAction("Briefcase", currentPosition.toString(), currentPosition.toString())
            }
        }

    }
}
