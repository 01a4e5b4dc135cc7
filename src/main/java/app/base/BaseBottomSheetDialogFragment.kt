package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets: holds the name of the screen the sheet belongs to. */
open class BaseBottomSheetDialogFragment(val screenName: String) : BottomSheetDialogFragment()
