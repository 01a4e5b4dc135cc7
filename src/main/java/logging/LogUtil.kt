package logging

object LogUtil {

    /** [value], or [fallback] when there is none. */
    @JvmStatic
    fun stringOrEmpty(value: String?, fallback: String): String = value ?: fallback
}
