package com.briderix.arch.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/**
 * Facts about the device sent to the server.
 */
object DeviceUtils {

    /** The Android version, e.g. "14". */
    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The operating system name. */
    @JvmStatic
    fun getDeviceOS(): String = "android"

    /**
     * The device's stable id (Settings.Secure.ANDROID_ID); throws when the device has none, so
     * the caller can fall back to [randomDeviceCode].
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceCode(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (id.isNullOrEmpty()) throw IllegalStateException("no device id")
        return id
    }

    /** A random device code, 32 hex digits. */
    @JvmStatic
    fun randomDeviceCode(): String = UUID.randomUUID().toString().replace("-", "")
}
