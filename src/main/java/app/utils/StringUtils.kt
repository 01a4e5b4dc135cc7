package app.utils

object StringUtils {

    /** The upper-case first letters of the first two words: "ann lee" gives "AL", "Ann" gives "A". */
    @JvmStatic
    fun getInitials(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }
}
