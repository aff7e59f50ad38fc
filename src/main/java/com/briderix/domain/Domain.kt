package com.briderix.domain

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Process-wide settings of the data layer, set once at start by AppLifecycleManager: who the
 * client is (platform, device codes, app version, OS) for the request header, whether bodies are
 * gzip-compressed, and two live states the app posts (network up, app in foreground).
 */
object Domain {
    private var application: Application? = null
    private var gzipEnabled = false
    private var platformId = 0
    private var deviceCode = ""
    private var auxiliaryCode = ""
    private var appVersion = ""
    private var deviceOS = ""
    private val networkConnected = MutableLiveData<Boolean>()
    private val appInForeground = MutableLiveData<Boolean>()

    @JvmStatic
    fun setApp(app: Application) {
        application = app
    }

    /** The application set at start; fails if read before setApp. */
    @JvmStatic
    fun getApp(): Application = application ?: throw IllegalStateException("Domain.setApp was not called")

    @JvmStatic
    fun setGzipEnabled(enabled: Boolean) {
        gzipEnabled = enabled
    }

    @JvmStatic
    fun isGzipEnabled(): Boolean = gzipEnabled

    @JvmStatic
    fun setPlatformId(id: Int) {
        platformId = id
    }

    @JvmStatic
    fun getPlatformId(): Int = platformId

    @JvmStatic
    fun setDeviceCode(code: String) {
        deviceCode = code
    }

    @JvmStatic
    fun getDeviceCode(): String = deviceCode

    @JvmStatic
    fun setAuxiliaryCode(code: String) {
        auxiliaryCode = code
    }

    @JvmStatic
    fun getAuxiliaryCode(): String = auxiliaryCode

    @JvmStatic
    fun setAppVersion(version: String) {
        appVersion = version
    }

    @JvmStatic
    fun getAppVersion(): String = appVersion

    @JvmStatic
    fun setDeviceOS(os: String) {
        deviceOS = os
    }

    @JvmStatic
    fun getDeviceOS(): String = deviceOS

    /** Posted with the network state at start and on every change. */
    @JvmStatic
    fun isNetworkConnected(): MutableLiveData<Boolean> = networkConnected

    /** Posted true when an activity comes to the foreground and false when the app goes to the background. */
    @JvmStatic
    fun isAppInForeground(): MutableLiveData<Boolean> = appInForeground
}
