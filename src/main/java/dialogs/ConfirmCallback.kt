package dialogs

/** Hears the answer to a confirmation dialog. */
interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}
