package com.briderix.pie.data.disk

import android.content.SharedPreferences
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.ImConfig
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.bean.user.ShareConfig
import com.briderix.pie.data.bean.user.User
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the session part of the global state in the preferences, so that a logged-in user stays
 * logged in across restarts: the token, the user, the chat user id, the device id and the
 * configurations last received. Made once by the dependency graph, it first puts what was saved
 * back into [AppGlobals.globe]; [saveGlobe] writes the current state.
 */
@Singleton
class PrefsRepo @Inject constructor(
    private val moshi: Moshi,
    private val preferences: SharedPreferences
) {

    init {
        restoreGlobe()
    }

    /** Writes the session part of [AppGlobals.globe] to the preferences. */
    fun saveGlobe() {
        val globe = AppGlobals.globe
        preferences.edit()
            .putString(KEY_TOKEN, globe.token)
            .putLong(KEY_WL_USER_ID, globe.wlUserId)
            .putString(KEY_DEVICE_ID, globe.deviceId)
            .putString(KEY_USER, toJson(User::class.java, globe.user))
            .putString(KEY_PIE_CONFIG, toJson(PieConfig::class.java, globe.pieConfig))
            .putString(KEY_SHARE_CONFIG, toJson(ShareConfig::class.java, globe.shareConfig))
            .putString(KEY_IM_CONFIG, toJson(ImConfig::class.java, globe.imConfig))
            .putString(KEY_CONFIG_INFO, toJson(QueryConfigInfo::class.java, globe.queryConfigInfo))
            .apply()
    }

    private fun restoreGlobe() {
        val globe = AppGlobals.globe
        globe.token = preferences.getString(KEY_TOKEN, "") ?: ""
        globe.wlUserId = preferences.getLong(KEY_WL_USER_ID, 0)
        preferences.getString(KEY_DEVICE_ID, null)?.let { globe.deviceId = it }
        fromJson(User::class.java, KEY_USER)?.let { globe.user = it }
        fromJson(PieConfig::class.java, KEY_PIE_CONFIG)?.let { globe.pieConfig = it }
        fromJson(ShareConfig::class.java, KEY_SHARE_CONFIG)?.let { globe.shareConfig = it }
        fromJson(ImConfig::class.java, KEY_IM_CONFIG)?.let { globe.imConfig = it }
        fromJson(QueryConfigInfo::class.java, KEY_CONFIG_INFO)?.let { globe.queryConfigInfo = it }
    }

    private fun <T> toJson(type: Class<T>, value: T): String = moshi.adapter(type).toJson(value)

    /** The value saved under [key], or null when none was saved or it no longer reads as [type]. */
    private fun <T> fromJson(type: Class<T>, key: String): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /** The app's preferences file (provided by the dependency graph, also read as AppGlobals.preferences). */
        const val PREFS_NAME = "pie_prefs"
        private const val KEY_TOKEN = "globe_token"
        private const val KEY_WL_USER_ID = "globe_wl_user_id"
        private const val KEY_DEVICE_ID = "globe_device_id"
        private const val KEY_USER = "globe_user"
        private const val KEY_PIE_CONFIG = "globe_pie_config"
        private const val KEY_SHARE_CONFIG = "globe_share_config"
        private const val KEY_IM_CONFIG = "globe_im_config"
        private const val KEY_CONFIG_INFO = "globe_config_info"
    }
}
