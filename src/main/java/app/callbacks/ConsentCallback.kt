package app.callbacks

/** A consent choice to be sent, and released when the screen goes. */
interface ConsentCallback {
    fun updateConsent()
    fun release()
}
