/*
 * Holds the enum of analytics modes, whose single value is AMPLITUDE.
 */
package com.torritra.analytics

class AnalyticsEnum {
    enum class AnalyticsModeEnum { AMPLITUDE }
}
