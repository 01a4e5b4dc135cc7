/*
 * Removes a bookmark through BaseViewModel.call into its own bookmarkResponse, so a screen holding
 * both bookmark models can tell the two answers apart.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.bookmark.BookmarkRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.viewmodels.BaseViewModel

class ExhibitorRemoveBookMarkViewModel : BaseViewModel() {

    val bookmarkResponse = MutableLiveData<CommonResponse<Any>>()

    fun removeBookmark(request: Request<BookmarkRequest>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().removeBookmark(request) }, bookmarkResponse)
}
