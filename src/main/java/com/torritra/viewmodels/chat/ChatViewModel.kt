/*
 * Loads a conversation's messages and sends a message, each through BaseViewModel.call into its
 * own LiveData. A screen watches messagesResponse for the list and sendResponse for the
 * ConversationItem returned for a sent message.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import com.torritra.di.ApiService
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.ConversationResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.viewmodels.BaseViewModel

class ChatViewModel : BaseViewModel() {

    val messagesResponse = MutableLiveData<CommonResponse<ConversationResponse>>()

    val sendResponse = MutableLiveData<CommonResponse<ConversationItem>>()

    fun getMessages(request: Request<Map<String, Any?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getMessages(request) }, messagesResponse)

    /**
     * With no network the message is not sent and only errorResponse becomes true.
     */
    fun sendMessage(request: Request<Map<String, Any?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().sendMessage(request) }, sendResponse)
}
