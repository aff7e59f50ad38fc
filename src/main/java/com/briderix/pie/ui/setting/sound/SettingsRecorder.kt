package com.briderix.pie.ui.setting.sound

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log
import com.briderix.pie.ui.game.GameSettings

/**
 * The app's sound switch and its event sounds. The switches are the game settings' values (the
 * settings screen writes them through GameSettings under the same keys), and
 * each [SettingsEvent.SettingsEventType] plays its short tone while the sound switch
 * ("isopensound") is on.
 */
object SettingsRecorder {

    private const val TAG = "SettingsRecorder"
    private const val KEY_SOUND = "isopensound"
    private const val TONE_MS = 150

    /** The switch [key] of the game settings, [default] when it was never set. */
    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        GameSettings.getBoolean(key, default)

    /** Plays the tone of [type] when the sound switch is on. */
    @JvmStatic
    fun play(type: SettingsEvent.SettingsEventType) {
        if (!GameSettings.getBoolean(KEY_SOUND, true)) return
        val tone = when (type) {
            SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS1 -> ToneGenerator.TONE_PROP_ACK
            SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS2 -> ToneGenerator.TONE_PROP_BEEP
            SettingsEvent.SettingsEventType.NEWMESSAGE -> ToneGenerator.TONE_PROP_PROMPT
            SettingsEvent.SettingsEventType.REDINBTN -> ToneGenerator.TONE_PROP_BEEP2
        }
        try {
            val generator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME / 2)
            generator.startTone(tone, TONE_MS)
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ generator.release() }, TONE_MS * 2L)
        } catch (e: RuntimeException) {
            // no audio output on this device
            Log.w(TAG, "cannot play $type", e)
        }
    }
}
