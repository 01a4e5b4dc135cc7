package app.callbacks

/** The answer to a permission dialog. */
interface PermissionDialogCallback {
    fun onPositive()
    fun onNegative()
}
