package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tabs of a themed screen. */
class CustomThemeTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
