package listeners

/** Told of each tag typed after "@". */
interface OnTagDetectListener {
    fun onTagDetected(tag: String)
}
