package utils

/** The initials of a name: the first letter of its first two words, upper-cased ("ada lind" gives "AL"). */
fun String.normalize(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }
