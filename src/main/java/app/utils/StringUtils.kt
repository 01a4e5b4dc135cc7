package app.utils

import android.content.Context
import android.content.res.Configuration

object StringUtils {

    /** The upper-case first letters of the first two words: "ann lee" gives "AL", "Ann" gives "A". */
    @JvmStatic
    fun getInitials(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }

    /** A name as its initials, for an avatar without a picture. */
    @JvmStatic
    fun formatName(name: String): String = getInitials(name)

    /** Large and extra-large screens count as tablets. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
