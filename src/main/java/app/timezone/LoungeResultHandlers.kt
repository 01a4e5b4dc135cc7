package app.timezone

import android.widget.Toast
import app.repository.LoungeRepository.LoungeResult
import app.utils.BooleanUtils
import com.torritra.models.lounge.LoungeTable
import com.torritra.ui.activity.main.MainActivity
import rooms.RoomMediaService

/** The outcome of a seat request from [sheet]: seated, the user joins the table's call and the sheet closes. */
class JoinResultHandler(val sheet: LoungeTableBottomSheet, val table: LoungeTable) {
    operator fun invoke(result: LoungeResult) {
        if (result is LoungeResult.Loading) return
        BooleanUtils.hideLoader()
        if (result is LoungeResult.Error) {
            Toast.makeText(sheet.requireContext(), result.message, Toast.LENGTH_SHORT).show()
            return
        }
        RoomMediaService.join(table.id.orEmpty())
        (sheet.activity as? MainActivity)?.setBottomBarVisible(false)
        if (sheet.isAdded) sheet.dismiss()
    }
}

/** The outcome of leaving the table of [sheet]: the user leaves the table's call. */
class LeaveResultHandler(val sheet: LoungeTableBottomSheet) {
    operator fun invoke(result: LoungeResult) {
        when (result) {
            is LoungeResult.Success -> RoomMediaService.leave(result.table.id.orEmpty())
            is LoungeResult.Error -> sheet.activity?.let { Toast.makeText(it, result.message, Toast.LENGTH_SHORT).show() }
            else -> {}
        }
    }
}
