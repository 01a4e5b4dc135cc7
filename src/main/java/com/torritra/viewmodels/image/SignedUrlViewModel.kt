/*
 * Passes true to BaseViewModel.call, so the request is always attempted. The URL answer lands in
 * signedUrlResult, and a failure sets errorResponse.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.viewmodels.BaseViewModel

/** Asks the server for a URL that takes one upload. */
class SignedUrlViewModel : BaseViewModel() {

    val signedUrlResult = MutableLiveData<CommonResponse<SignedUrlResponse>>()

    /**
     * The same CompositeDisposable under another name, so anything added through it is also
     * cleared in onCleared.
     */
    val disposables = compositeDisposable

    fun requestSignedUrl(request: Request<SignedUrlRequest>) =
        call(true, { ApiService.get().getSignedUrl(request) }, signedUrlResult)
}
