package com.torritra.models

/** One entry of a dropdown. */
data class DropdownModel(val dropdownItem: String? = null, var isSelected: Boolean = false)
