package app.utils

import java.text.NumberFormat

/** Numbers as the poll cards show them. */
object NumberUtils {

    @JvmStatic
    fun formatNumber(number: Int): String = NumberFormat.getIntegerInstance().format(number)

    /** [count]'s share of [total] in percent (0 when there is no total). */
    @JvmStatic
    fun getPercentage(total: Int, count: Int): Double = if (total == 0) 0.0 else count * 100.0 / total

    @JvmStatic
    fun formatDecimal(value: Double, maxFraction: Int, minFraction: Int): String =
        NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = maxFraction
            minimumFractionDigits = minFraction
        }.format(value)

    @JvmStatic
    fun formatZero(): String = formatNumber(0)
}
