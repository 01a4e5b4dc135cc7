package preview

/** Prepares a preview screen and tells its [callback] once the setup is done. */
class PreviewHelper(private val callback: Callback) {

    interface Callback {
        fun onSetupFinished()
    }

    init {
        callback.onSetupFinished()
    }
}
