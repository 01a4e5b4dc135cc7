package utils

import com.torritra.dcxsummit23.R

object Utils {

    /** The icon of a file by its name's extension: PDF, sheet, slides, or a document for any other. */
    @JvmStatic
    fun getFileIcon(fileName: String): Int = when (fileName.substringAfterLast(".", "").lowercase()) {
        "pdf" -> R.drawable.ic_pdf
        "xls", "xlsx" -> R.drawable.ic_xls
        "ppt", "pptx" -> R.drawable.ic_ppt
        else -> R.drawable.ic_doc
    }
}
