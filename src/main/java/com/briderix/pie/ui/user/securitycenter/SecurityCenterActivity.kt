/*
 * Lists the security rows as clickable text lines in a scrolling column. The rows are rebuilt in
 * onResume from the globe user and the gesture manager, so returning from a sub-screen shows the
 * changed state. Each label joins title and state, and each click opens the matching screen. The
 * fund password and the device lock both open ModifyTradpsw, the device lock with the extra "type"
 * = "deviceLock".
 */
package com.briderix.pie.ui.user.securitycenter

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity
import com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager
import com.briderix.pie.ui.user.securitycenter.lockpanttern.UnlockGesturePasswordActivity

/**
 * The security centre: the login password, the fund password, the gesture lock, the bound phone
 * and the device lock, each opening its screen. The rows show the current state when shown.
 */
class SecurityCenterActivity : BaseActivity() {

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        // The rows scroll when they are taller than the screen.
        setContentView(ScrollView(this).apply { addView(list) })
    }

    override fun onResume() {
        super.onResume()
        val user = AppGlobals.globe.user
        // Cleared first so repeated resumes do not stack duplicate rows.
        list.removeAllViews()
        row("返回", "") { finish() }
        // A heading row: its click does nothing.
        row("安全中心", "") {}
        row("登录密码", "修改") { startActivity(Intent(this, ModifyPSWActivity::class.java)) }
        row("资金密码", if (user.hasPayPassword == 1) "修改" else "未设置") {
            startActivity(Intent(this, ModifyTradpsw::class.java))
        }
        val gesture = GesturePasswordManager()
        row("手势密码", if (gesture.hasGesturePassword()) "已设置" else "未设置") {
            // Checked again at tap time, not taken from the label, so the target follows the
            // current state: unlock an existing gesture, or create one.
            val target = if (gesture.hasGesturePassword()) UnlockGesturePasswordActivity::class.java else CreateGesturePasswordActivity::class.java
            startActivity(Intent(this, target))
        }
        row("绑定手机", if (user.isBindMobile == 1) user.loginMobile.orEmpty() else "未绑定") {
            // When a phone is bound the row only shows the number and the tap does nothing.
            if (user.isBindMobile != 1) startActivity(Intent(this, BindPhoneActivity::class.java))
        }
        row("设备锁", if (user.deviceLockStatus == 1) "已锁定" else "未锁定") {
            startActivity(Intent(this, ModifyTradpsw::class.java).putExtra("type", "deviceLock"))
        }
    }

    private fun row(title: String, state: String, onClick: () -> Unit) {
        list.addView(TextView(this).apply {
            // An empty state shows the title alone, as for the back and heading rows.
            text = if (state.isEmpty()) title else "$title    $state"
            textSize = 16f
            setPadding(0, 24, 0, 24)
            setOnClickListener { onClick() }
        })
    }
}
