package com.torritra.utils

import android.content.Context
import android.util.AttributeSet

/** The time picker's calendar. */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.CalendarView(context, attrs)
