package app.observers

import app.repository.LoungeRepository.LoungeResult
import com.torritra.viewmodels.lounge.LoungeViewModel

/** Hands each step of a seat request to the lounge's joinResult; a seat taken reloads the tables. */
class LoungeUpdateConsumer(val viewModel: LoungeViewModel) : (LoungeResult) -> Unit {
    override fun invoke(result: LoungeResult) {
        viewModel.joinResult.value = result
        if (result is LoungeResult.Success) viewModel.reloadTables()
    }
}
