package com.torritra.models.onboarding

/** A country with its dialling code. */
data class Country(val dialCode: String? = null, val name: String? = null, var isSelected: Boolean = false)
