package app.repository

import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeTable

/** The lounge's calls, and their outcome as the sheet and the lounge see it. */
class LoungeRepository(val apiService: ApiService) {

    sealed class LoungeResult {
        object Loading : LoungeResult()
        data class Success(val table: LoungeTable) : LoungeResult()
        data class Error(val message: String?) : LoungeResult()
    }
}

/** The server's answer to a seat request as a result: the table as it now is, or its error. */
object LoungeResponseMapper : (CommonResponse<LoungeTable>) -> LoungeRepository.LoungeResult {
    override fun invoke(response: CommonResponse<LoungeTable>): LoungeRepository.LoungeResult =
        response.success?.data?.let { LoungeRepository.LoungeResult.Success(it) }
            ?: LoungeRepository.LoungeResult.Error(response.error?.message)
}

/** A failed call as an error result. */
object LoungeErrorMapper : (Throwable) -> LoungeRepository.LoungeResult {
    override fun invoke(error: Throwable): LoungeRepository.LoungeResult = LoungeRepository.LoungeResult.Error(error.message)
}
