/*
 * Holds the lounge's tables and the outcome of leaving a table as LiveData for a screen to
 * observe. getTables records the network flag it is given, so reloadTables can repeat the fetch
 * with that same flag. leaveTable runs the leave request through RxJava: it requests on an IO
 * thread, turns the reply or the error into a LoungeResult, and delivers that result on the main
 * thread. After a Success it fetches the tables again.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import app.repository.LoungeErrorMapper
import app.repository.LoungeRepository
import app.repository.LoungeRepository.LoungeResult
import app.repository.LoungeResponseMapper
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeTable
import com.torritra.viewmodels.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The lounge's tables, and the outcome of taking a seat at one or leaving it. */
class LoungeViewModel : BaseViewModel() {

    val loungeRepository = LoungeRepository(ApiService.get())
    val tables = MutableLiveData<CommonResponse<ArrayList<LoungeTable>>>()
    val joinResult = MutableLiveData<LoungeResult>()
    val leaveResult = MutableLiveData<LoungeResult>()
    /**
     * The flag from the latest getTables call. It starts as true, so a reload before any fetch
     * passes true.
     */
    private var isNetworkAvailable = true

    fun getTables(isNetworkAvailable: Boolean) {
        // Stored before the call so that reloadTables, which a successful leave triggers, repeats
        // the fetch with this same flag.
        this.isNetworkAvailable = isNetworkAvailable
        call(isNetworkAvailable, { loungeRepository.apiService.getLoungeTables(Request(Payload(Any()))) }, tables)
    }

    fun reloadTables() = getTables(isNetworkAvailable)

    /** Gives up the user's seat at [tableId]; a seat given up reloads the tables. */
    fun leaveTable(tableId: String?) {
        // The subscription is added to compositeDisposable, which comes from BaseViewModel.
        // onErrorReturn turns a failed request into a LoungeErrorMapper value instead of ending
        // the stream with an error. startWith makes Loading the first value emitted, so an
        // observer sees Loading and then one outcome.
        compositeDisposable.add(
            loungeRepository.apiService.leaveLoungeTable(Request(Payload(mapOf("loungeTableId" to tableId)))).toObservable()
                .map { LoungeResponseMapper(it) }.onErrorReturn { LoungeErrorMapper(it) }.startWith(LoungeResult.Loading)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // LiveData.value must be set on the main thread; observeOn(mainThread) above
                    // guarantees that.
                    leaveResult.value = it
                    // Loading and error results only update leaveResult, while a Success also
                    // refreshes the tables.
                    if (it is LoungeResult.Success) reloadTables()
                }
        )
    }
}
