package com.briderix.pie.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.createResultItem
import com.briderix.pie.data.Settingcache
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.random.Random

/**
 * The A cart's saved amount settings (an instance: [saveSetting], [loadSetting]) and helpers of the
 * game page and the profile: random numbers, the avatars, the device id.
 */
class GameUtils {

    /** Saves the cart's amount settings [cache] in the app's file [name]. */
    fun saveSetting(context: Context, name: String, cache: Settingcache) {
        try {
            ObjectOutputStream(File(context.filesDir, name).outputStream()).use { it.writeObject(cache) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The cart's amount settings saved in the app's file [name], or null when none were saved. */
    fun loadSetting(context: Context, name: String): Settingcache? {
        val file = File(context.filesDir, name)
        if (!file.exists()) return null
        return try {
            file.inputStream().use { ins -> ObjectInputStream(ins).use { it.readObject() as? Settingcache } }
        } catch (e: Exception) {
            null
        }
    }

    companion object {

    /** The avatars a user can choose. */
    @JvmField
    val HEAD_IMAGES = intArrayOf(R.drawable.profile_header_default, R.drawable.planner_head_icon)

    /** A random number from [from] to [to], both included. */
    @JvmStatic
    fun randomInt(from: Int, to: Int): Int = Random.nextInt(from, to + 1)

    /** The device's id (the Android id). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * A copy of the draw rows of [adapter]: every result row gets a result of its own, so states
     * set on the copy do not change the rows of [adapter].
     */
    @JvmStatic
    fun deepCopy(adapter: ItemAdapter): ItemAdapter {
        val items = ArrayList<AdapterEntry>()
        adapter.items.forEach {
            if (it is GResultItem) {
                val d = it.data
                items.add(createResultItem(GResult.create().apply {
                    issue = d.issue
                    openNumber = d.openNumber
                    openTime = d.openTime
                    status = d.status
                    drawType = d.drawType
                    resultText = d.resultText
                }))
            } else {
                items.add(it)
            }
        }
        return ItemAdapter().apply { setItems(items) }
    }
}
}
