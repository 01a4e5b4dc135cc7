package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of the view models: each call runs on an I/O thread and its answer reaches the screen
 * through a LiveData on the main thread; a failed call, or one made with no network, sets
 * errorResponse.
 */
open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val errorResponse = MutableLiveData<Boolean?>()

    protected fun <T> call(isNetworkAvailable: Boolean, single: () -> Single<T>, target: MutableLiveData<T>) {
        if (!isNetworkAvailable) {
            errorResponse.value = true
            return
        }
        compositeDisposable.add(
            single().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ target.value = it }, { errorResponse.value = true })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
