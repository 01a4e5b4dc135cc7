/*
 * Lists downloadable files for several screens, and screenName chooses the data source.
 * "ViewProfileScreen" and "FILES_AND_DOCUMENTS_SCREEN" read productFiles, while
 * "SessionDetailActivity" and any other value read multipleFileItems, which must then be non-null.
 * Each bound row shows a file name, a format label and an icon set through setFileIcon. Row taps
 * go to onOptionClick, or to optionActionListener on the session screen. The options icon opens
 * showDownloadPopup. That popup's briefcase entry depends on whether isHidden is "YES", and on the
 * non-hidden path it first logs a per-screen analytics event. onOptionClick receives the clicked
 * popup layout, so the caller can tell download and briefcase apart.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.databinding.FileItemBinding
import app.databinding.PopupMenuBinding
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dcxsummit23.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.theme.views.CustomThemeImageView
import app.ui.controls.BaseActivity
import org.json.JSONObject
import utils.Utils
import java.util.Locale

class ProductFilesAdapter(
    val productFiles: ArrayList<ProductFilesModel>,
    activity: FragmentActivity,
    val context: Context,
    val screenName: String?,
    var multipleFileItems: List<MultipleFileItemDetail?>?,
    val onOptionClick: (ProductFilesModel, View) -> Unit,
    var optionActionListener: OptionActionListener?,
    var exhibitorId: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as an Activity so the popup can use its layoutInflater and the analytics call can take
     * it as a context.
     */
    val activity: Activity = activity

    inner class FileViewHolder(binding: FileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var fileItemBinding: FileItemBinding? = binding
    }

    override fun getItemCount(): Int {
        return when {
            // The same screenName values are checked in onBindViewHolder, so each branch counts
            // the list that branch later indexes.
            screenName == "ViewProfileScreen" -> {

                productFiles.size
            }
            screenName == "SessionDetailActivity" -> {
                // For the session screen and for unrecognised screen names, multipleFileItems must
                // not be null.
                multipleFileItems!!.size
            }
            screenName == "FILES_AND_DOCUMENTS_SCREEN" -> {
                productFiles!!.size
            }
            else -> {

                multipleFileItems!!.size
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only FileViewHolder is ever created, so this cast holds.
        val viewHolder = holder as FileViewHolder

        if (screenName == "ViewProfileScreen") {
            viewHolder.fileItemBinding!!.optionIMageView.visibility = View.VISIBLE
            // This branch passes the position captured at bind time, while the other branches read
            // adapterPosition when the click happens.
            viewHolder.fileItemBinding!!.optionIMageView.setOnClickListener {
                showDownloadPopup(
                    it as CustomThemeImageView,
                    position,
                    productFiles[position].isHidden ?: ""
                )
            }
            viewHolder.fileItemBinding!!.fileNameTextView.text = productFiles[viewHolder.adapterPosition].real_filename
            // When format is present, the label is the upper-cased format followed by the FILE
            // string, so "pdf" becomes "PDF" plus that text.
            if (!productFiles[viewHolder.adapterPosition].format.isNullOrEmpty()) {
                viewHolder.fileItemBinding!!.fileFormatTextView.text = "${
                    productFiles[viewHolder.adapterPosition].format?.uppercase(
                        Locale.ROOT
                    )
                } ${context.resources.getString(R.string.FILE)}"
                setFileIcon(
                    viewHolder.fileItemBinding!!.imgFile,
                    "${productFiles[viewHolder.adapterPosition].format}"
                )
            } else {

                val str = if (productFiles[viewHolder.adapterPosition].real_filename != null) productFiles[viewHolder.adapterPosition].real_filename else null
                // When format is empty, the type is what follows the file name's last dot. For
                // example, "deck.v2.pptx" gives "pptx"; a name with no dot gives none.
                var extension = if (str != null) str.substringAfterLast(".", "") else null
                extension = extension?.replace(".", "")
                viewHolder.fileItemBinding!!.fileFormatTextView.text = "${extension?.uppercase(
                    Locale.ROOT
                )} ${context.resources.getString(R.string.FILE)}"

                // The icon is chosen from the derived extension through the same matching that
                // setFileIcon applies to a format.
                setFileIcon(viewHolder.fileItemBinding!!.imgFile, "$extension")
            }
            viewHolder.itemView.setOnClickListener {
                if (onOptionClick != null)
                    onOptionClick(productFiles[viewHolder.adapterPosition], it!!)
            }
        } else if (screenName == "SessionDetailActivity") {
            viewHolder.fileItemBinding!!.optionIMageView.visibility = View.VISIBLE
            // On this screen every entry at a bound position must be non-null.
            viewHolder.fileItemBinding!!.fileNameTextView.text = multipleFileItems!![viewHolder.adapterPosition]!!.realFilename
            if (!multipleFileItems!![viewHolder.adapterPosition]?.format.isNullOrEmpty()) {
                viewHolder.fileItemBinding!!.fileFormatTextView.text =
                    multipleFileItems!![viewHolder.adapterPosition]?.format?.uppercase(
                        Locale.ROOT
                    ) + " " + context.resources.getString(R.string.FILE)
            } else viewHolder.fileItemBinding!!.fileFormatTextView.text = ""
            viewHolder.fileItemBinding!!.optionIMageView.setOnClickListener {
                // An empty isHidden always sends the popup down the add-to-briefcase path, which
                // builds its file from multipleFileItems.
                showDownloadPopup(it as CustomThemeImageView, viewHolder.adapterPosition, "")
            }

            // The row tap reports the format as the action, the position, the real file name, and
            // exhibitorId as the fileId argument.
            viewHolder.itemView.setOnClickListener {
                val item = multipleFileItems!![viewHolder.adapterPosition]
                optionActionListener?.onAction(
                    item?.format ?: "",
                    viewHolder.adapterPosition,
                    item?.realFilename ?: "",
                    exhibitorId
                )
            }
            // A null format becomes the text "null", which matches none of setFileIcon's cases.
            setFileIcon(
                viewHolder.fileItemBinding!!.imgFile,
                "${multipleFileItems!![viewHolder.adapterPosition]?.format}"
            )

        } else if (screenName == "FILES_AND_DOCUMENTS_SCREEN") {
            // Hidden files are drawn at half opacity. The else branch resets opacity to 1 so a
            // recycled row does not stay dimmed, and the size check keeps a stale adapterPosition
            // inside the list.
            if (productFiles.size > viewHolder.adapterPosition && productFiles[viewHolder.adapterPosition].isHidden == "YES")
                viewHolder.itemView.alpha = 0.5f
            else viewHolder.itemView.alpha = 1f
            viewHolder.fileItemBinding?.optionIMageView?.visibility = View.VISIBLE
            viewHolder.fileItemBinding?.optionIMageView?.setOnClickListener {
                showDownloadPopup(
                    it as CustomThemeImageView,
                    viewHolder.adapterPosition,
                    productFiles[viewHolder.adapterPosition].isHidden ?: ""
                )
            }
            viewHolder.fileItemBinding?.fileNameTextView?.text =
                productFiles[viewHolder.adapterPosition].real_filename

            // This sets a first icon from the stored filename. setFileIcon below can then replace
            // it when the format is PDF, XLS, DOC or PPT.
            val iconRes = Utils.getFileIcon(productFiles[viewHolder.adapterPosition].filename ?: "")
            viewHolder.fileItemBinding?.imgFile?.setImageResource(iconRes)
            // This screen labels rows with typeName instead of the format, and clears the label
            // when typeName is empty.
            if (!productFiles[viewHolder.adapterPosition].typeName.isNullOrEmpty()) {
                viewHolder.fileItemBinding?.fileFormatTextView?.text =
                    productFiles[viewHolder.adapterPosition].typeName
            } else viewHolder.fileItemBinding?.fileFormatTextView?.text = ""
            viewHolder.itemView.setOnClickListener {
                onOptionClick(productFiles[viewHolder.adapterPosition], it)
            }

            setFileIcon(
                viewHolder.fileItemBinding!!.imgFile,
                "${productFiles!![viewHolder.adapterPosition]?.format}"
            )

        } else {
            // Other screen names only show the options icon; no text, icon or listener is bound.
            viewHolder.fileItemBinding!!.optionIMageView.visibility = View.VISIBLE
        }
        ContextCompat.getColor(context, R.color.color_e0e0e0)
        if ((activity as BaseActivity<*>).isThemeEnabled() == true) {
            HDSThemeColorHelper.getThemeColor(context)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false lets the root's layout params resolve, and
        // leaves attaching the view to the RecyclerView.
        val binding =
            FileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    /**
     * Compares format without regard to case against FileFormatEnum names, so "PPTX" and "ppt"
     * both map to ic_ppt. Spreadsheet, document and presentation pairs share one icon each. A
     * format outside these four groups leaves the image unchanged.
     */
    fun setFileIcon(imageView: ImageView, format: String) {
        when {
            format.equals(FileFormatEnum.PDF.toString(), true) -> {
                imageView.setImageResource(R.drawable.ic_pdf)
            }

            format.equals(FileFormatEnum.XLS.toString(), true) ||
                    format.equals(FileFormatEnum.XLSX.toString(), true) -> {
                imageView.setImageResource(R.drawable.ic_xls)
            }

            format.equals(FileFormatEnum.DOC.toString(), true) ||
                    format.equals(FileFormatEnum.DOCX.toString(), true) -> {
                imageView.setImageResource(R.drawable.ic_doc)
            }

            format.equals(FileFormatEnum.PPT.toString(), true) ||
                    format.equals(FileFormatEnum.PPTX.toString(), true) -> {
                imageView.setImageResource(R.drawable.ic_ppt)
            }
        }

    }

    @SuppressLint("RestrictedApi")
    fun showDownloadPopup(view: CustomThemeImageView, position: Int, isHidden: String) {

        // The hidden path always indexes productFiles. Session rows reach it only with an empty
        // isHidden, so they never take this path.
        if(isHidden=="YES")
        {
            val popupMenuBinding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popup = PopupWindow(
                popupMenuBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            popup.showAsDropDown(view)
            popupMenuBinding.downloadTextView.text = context.resources.getString(R.string.DOWNLOAD)
            popupMenuBinding.downloadLayout.visibility = View.VISIBLE
            popupMenuBinding.downloadIcon.visibility = View.VISIBLE
            popupMenuBinding.downloadLayout.setOnClickListener {
                // The popup is dismissed before the callback runs, so it closes whatever the
                // callback then does.
                popup.dismiss()
                // Both entries pass the same file, so the clicked layout is the only thing that
                // separates download from remove.
                onOptionClick(productFiles[position], it)
            }
            popupMenuBinding.briefcaseTextView.text = context.resources.getString(R.string.REMOVE_FROM_BRIEFCASE)
            popupMenuBinding.briefcaseImageView.visibility = View.VISIBLE
            popupMenuBinding.briefcaseLayout.setOnClickListener {
                popup.dismiss()
                onOptionClick(productFiles[position], it)
            }
        }
        else {
            // Each known screen logs a "download" event with an empty Bundle and a JSON source of
            // booth, session or briefcase. The event is sent when the popup opens, before any
            // entry is chosen, and an unknown screen name logs nothing.
            if (screenName == "ViewProfileScreen") {
                val bundle: Bundle = Bundle()
                val jsonObject = JSONObject().put(
                    "source",
                    "booth"
                )
                val textAnalyticsEvent = AnalyticsEvent()
                textAnalyticsEvent.logEvent(
                    activity, AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download", "ViewProfileScreen", bundle,
                    jsonObject
                )
            } else if (screenName == "SessionDetailActivity") {
                val bundle: Bundle = Bundle()
                val jsonObject = JSONObject().put(
                    "source",
                    "session"
                )
                val textAnalyticsEvent = AnalyticsEvent()
                textAnalyticsEvent.logEvent(
                    activity, AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download", "SessionDetailActivity", bundle,
                    jsonObject
                )
            } else if (screenName == "FILES_AND_DOCUMENTS_SCREEN") {
                val bundle: Bundle = Bundle()
                val jsonObject = JSONObject().put(
                    "source",
                    "briefcase"
                )
                val textAnalyticsEvent = AnalyticsEvent()
                textAnalyticsEvent.logEvent(
                    activity, AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download", "FILES_AND_DOCUMENTS_SCREEN", bundle,
                    jsonObject
                )
            }
            // Session rows come from multipleFileItems, so their entries act on that file.
            val file = if (screenName == "SessionDetailActivity") multipleFileItems!![position]
                .let { ProductFilesModel(it?.realFilename, it?.format, url = it?.url) } else productFiles[position]
            // Each call inflates a fresh popup view, so no listener from an earlier popup carries
            // over.
            val popupMenuBinding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popup = PopupWindow(
                popupMenuBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            popup.showAsDropDown(view)
            popupMenuBinding.downloadTextView.text = context.resources.getString(R.string.DOWNLOAD)
            popupMenuBinding.downloadLayout.visibility = View.VISIBLE
            popupMenuBinding.downloadIcon.visibility = View.VISIBLE
            popupMenuBinding.downloadLayout.setOnClickListener {
                popup.dismiss()
                onOptionClick(file, it)
            }
            popupMenuBinding.briefcaseTextView.text = context.resources.getString(R.string.ADD_TO_BRIEFCASE)
            // This branch sets the briefcase icon explicitly, while the hidden branch keeps the
            // layout's own image.
            popupMenuBinding.briefcaseImageView.setImageResource(R.drawable.ic_brifcase)
            popupMenuBinding.briefcaseImageView.visibility = View.VISIBLE
            popupMenuBinding.briefcaseLayout.setOnClickListener {
                popup.dismiss()
                onOptionClick(file, it)
            }
        }
    }

    /**
     * Used only by session-screen row taps: action gets the file's format, filename gets its real
     * name, and fileId gets the adapter's exhibitorId.
     */
    interface OptionActionListener {
        fun onAction(action: String, position: Int, filename: String, fileId: String)
    }

}
