package com.briderix.pie

import android.content.Intent
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager
import com.briderix.pie.ui.user.securitycenter.lockpanttern.UnlockGesturePasswordActivity

/**
 * Puts the gesture lock in front of this activity when the logged-in user has switched it on (the
 * app came back to the foreground). The unlock screen cannot be left by going back ("ishide").
 */
fun BaseActivity.gotoLockPattern() {
    if (LoginChecker.isLoggedIn() && GesturePasswordManager().isEnabled) {
        startActivity(Intent(this, UnlockGesturePasswordActivity::class.java).putExtra("ishide", true))
    }
}
