package com.torritra.di

/**
 * The server's base URLs. The setting torritra.baseUrl (a system property) points the app at its
 * event API; images and media are served below it.
 */
object Store {

    @JvmStatic
    var baseUrl: String = System.getProperty("torritra.baseUrl", "http://127.0.0.1:8080/")

    @JvmStatic
    fun baseUrl(): String = baseUrl

    @JvmStatic
    val imageBaseUrl: String
        get() = baseUrl + "images/"

    @JvmStatic
    val mediaBaseUrl: String
        get() = baseUrl + "media/"

    /** "MULTI" when the app serves several events, whose user picks one. */
    @JvmStatic
    var appType: String = System.getProperty("torritra.appType", "SINGLE")
}
