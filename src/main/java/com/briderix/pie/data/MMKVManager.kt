package com.briderix.pie.data

import com.tencent.mmkv.MMKV

/**
 * The game page's and the update's settings kept in MMKV: whether a bet's result is shown, whether
 * the bet amount is remembered, the cart switch of each lottery (on unless the user turned it
 * off), and the app version the user chose to skip.
 */
object MMKVManager {

    private const val KEY_BET_RESULT = "bet_result"
    private const val KEY_BET_M = "bet_m"
    private const val KEY_CART_SWITCH = "cart_switch_"
    private const val KEY_VERSION_IGNORE = "version_ignore"

    private val store: MMKV get() = MMKV.defaultMMKV()

    var betResult: Boolean
        get() = store.decodeBool(KEY_BET_RESULT, false)
        set(value) {
            store.encode(KEY_BET_RESULT, value)
        }

    var betM: Boolean
        get() = store.decodeBool(KEY_BET_M, false)
        set(value) {
            store.encode(KEY_BET_M, value)
        }

    /** The cart switch of [lotteryId]. */
    fun getCartSwitch(lotteryId: Int): Boolean = store.decodeBool(KEY_CART_SWITCH + lotteryId, true)

    /** The cart switch of [lotteryId] on a play-type-A page (the same switch). */
    fun getCartSwitchA(lotteryId: Int): Boolean = getCartSwitch(lotteryId)

    fun setCartSwitch(lotteryId: Int, on: Boolean) {
        store.encode(KEY_CART_SWITCH + lotteryId, on)
    }

    /** Remembers that the user skips the update to [versionName]. */
    fun setVersionIgnore(versionName: String?) {
        store.encode(KEY_VERSION_IGNORE, versionName ?: "")
    }
}
