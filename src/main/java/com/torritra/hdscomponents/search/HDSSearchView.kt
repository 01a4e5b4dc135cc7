package com.torritra.hdscomponents.search

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.torritra.dcxsummit23.R

/** A search box: a search icon and the field the query is typed in. */
class HDSSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val editText = AppCompatEditText(context).apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector, 0, 0, 0)
        setHint(android.R.string.search_go)
        isSingleLine = true
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun getSearchViewEditText(): EditText? = editText

    /** Focus changes of the search field reach [listener], with the field as their view. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) = editText.setOnFocusChangeListener(listener)
}
