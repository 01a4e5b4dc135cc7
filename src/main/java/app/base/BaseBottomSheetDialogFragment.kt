package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets; [screenName] names the sheet. */
open class BaseBottomSheetDialogFragment(val screenName: String) : BottomSheetDialogFragment()
