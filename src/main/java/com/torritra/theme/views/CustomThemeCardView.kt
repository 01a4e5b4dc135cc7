package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A card of a themed screen. */
class CustomThemeCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs)
