package listeners

/** Told of the option picked in a list of options. */
interface OptionSelectCallback {
    fun onOptionSelected(option: Any?)
}
