package app.callbacks

/** A screen that picks pictures with the camera or from the gallery. */
interface ImagePickerCallbacks
