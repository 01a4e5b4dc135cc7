package com.torritra.models.common

/** The envelope of every API call: {"payload":{"data":{...}}}. */
data class Request<T>(val payload: Payload<T>?)
