package app.utils

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {

    /** A file holding the content at [uri]: the file itself, or a copy in the cache for other content. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val copy = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.absolutePath
    }
}
