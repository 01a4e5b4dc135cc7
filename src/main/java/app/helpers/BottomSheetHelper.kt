package app.helpers

/** A helper a bottom sheet may hold; the time-zone sheet keeps a slot for one and uses none of it. */
class BottomSheetHelper
