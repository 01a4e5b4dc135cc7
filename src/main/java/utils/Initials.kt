package utils

import app.utils.StringUtils

/** The initials of a name: the first letter of its first two words, upper-cased ("ada lind" gives "AL"). */
fun String.normalize(): String = StringUtils.getInitials(this)
