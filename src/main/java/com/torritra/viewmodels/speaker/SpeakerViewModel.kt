/*
 * Calls for the speaker list, a speaker's detail and their files, plus raw file downloads. Each
 * passes its lambda and target LiveData to BaseViewModel.call. downloadFile turns the response
 * body into bytes inside its lambda, so its target holds a plain ByteArray rather than a
 * CommonResponse.
 */
package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.FileAttachment
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.speakers.SpeakersItem
import com.torritra.viewmodels.BaseViewModel

class SpeakerViewModel : BaseViewModel() {

    val speakerListResponse = MutableLiveData<CommonResponse<SpeakerResponse>>()

    val speakerDetailResponse = MutableLiveData<CommonResponse<SpeakersItem>>()

    fun getSpeakerList(request: Request<SpeakerRequest>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getSpeakerList(request) }, speakerListResponse)

    /**
     * Takes the same SpeakerRequest type as getSpeakerList but delivers into its own target, so
     * list and detail observers stay separate.
     */
    fun getSpeakerDetail(request: Request<SpeakerRequest>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getSpeakerDetail(request) }, speakerDetailResponse)

    val speakerFilesResponse = MutableLiveData<CommonResponse<ArrayList<FileAttachment>>>()

    /** The bytes of the file last downloaded. */
    val downloadResponse = MutableLiveData<ByteArray>()

    fun getSpeakerFiles(request: Request<SpeakerRequest>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getSpeakerFiles(request) }, speakerFilesResponse)

    /**
     * bytes() reads the whole body into one array, so the full file is held in memory before
     * downloadResponse receives it.
     */
    fun downloadFile(url: String, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().download(url).map { it.bytes() } }, downloadResponse)
}
