/*
 * Holds one call's data, which may be null, inside a Request.
 */
package com.torritra.models.common

data class Payload<T>(val data: T?)
