package com.briderix.pie.ui.common

import android.app.Activity
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.Navigator

/**
 * Who is using the app: nobody, a trial player (user type 0), an internal tester (user type -1)
 * or a member; and whether a screen opened for a result (login, date chooser, picker, detail)
 * came back with one.
 */
object LoginChecker {

    /** User type of a trial (demo) account. */
    const val USER_TYPE_TRIAL = 0

    /** User type of an internal test account. */
    const val USER_TYPE_TEST = -1

    /** Preference key of the "prompt to share an order after a bet" switch in the settings. */
    const val KEY_ALERT_SHARE = "isopenalertshare"

    private val globe get() = AppGlobals.globe

    /** Whether a session exists (a member, a tester or a trial player is logged in). */
    @JvmStatic
    fun isLoggedIn(): Boolean = globe.token.isNotEmpty()

    /** Whether a real account is logged in: a session exists and it is not a trial account. */
    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn() && !isTrial()

    /** Whether the session is a trial (demo) account. */
    @JvmStatic
    fun isTrial(): Boolean = isLoggedIn() && globe.user.userType == USER_TYPE_TRIAL

    /** Whether the session is an internal test account. */
    @JvmStatic
    fun isTestUser(): Boolean = isLoggedIn() && globe.user.userType == USER_TYPE_TEST

    /** Whether [userId] is the logged-in user. */
    @JvmStatic
    fun isCurrentUser(userId: Long): Boolean = isLoggedIn() && userId == globe.user.userId

    /** Whether the user may not change the nickname (the server forbids it). */
    @JvmStatic
    fun isNickLocked(): Boolean = globe.user.isUpdateNickNameEnabled == 0

    /** Whether the user wants to be asked to share an order after a bet (the settings switch). */
    @JvmStatic
    fun isAlertShareEnabled(): Boolean = AppGlobals.preferences.getBoolean(KEY_ALERT_SHARE, false)

    private fun ok(requestCode: Int, resultCode: Int, expected: Int) =
        requestCode == expected && resultCode == Activity.RESULT_OK

    /** Whether the login screen opened for a result came back logged in. */
    @JvmStatic
    fun isLoginResult(requestCode: Int, resultCode: Int): Boolean = ok(requestCode, resultCode, Navigator.REQUEST_LOGIN)

    /** Whether the date chooser came back with a date or a range (extras "01", "02"). */
    @JvmStatic
    fun isDateResult(requestCode: Int, resultCode: Int): Boolean = ok(requestCode, resultCode, Navigator.REQUEST_DATE)

    /** Whether the image picker came back with images. */
    @JvmStatic
    fun isImageResult(requestCode: Int, resultCode: Int): Boolean = ok(requestCode, resultCode, Navigator.REQUEST_IMAGE)

    /** Whether the video picker came back with videos. */
    @JvmStatic
    fun isVideoResult(requestCode: Int, resultCode: Int): Boolean = ok(requestCode, resultCode, Navigator.REQUEST_VIDEO)

    /** Whether an order detail opened for a result came back with a change (e.g. the order was cancelled). */
    @JvmStatic
    fun isOrderDetailResult(requestCode: Int, resultCode: Int): Boolean = ok(requestCode, resultCode, Navigator.REQUEST_DETAIL)
}
