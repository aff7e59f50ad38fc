package com.briderix.pie.ui.auth

import android.os.Bundle
import android.view.View
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The log-in activity: shows the log-in page, or the registration page when the extra "01" is
 * [PAGE_REGISTER]; a "tips" extra (e.g. after a password change) is shown as a toast. The pages
 * finish it with RESULT_OK once the user is logged in.
 */
class AuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // the pages draw their own title bars
        findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        findViewById<View>(R.id.toolbar_title)?.visibility = View.GONE
        if (savedInstanceState == null) {
            val page = if (intent.getIntExtra("01", PAGE_LOGIN) == PAGE_REGISTER) {
                RegisterFragment.newInstance()
            } else {
                LoginFragment.newInstance()
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, page).commit()
            intent.getStringExtra("tips")?.takeIf { it.isNotEmpty() }?.let { ToastUtils2.show(it) }
        }
    }

    companion object {
        const val PAGE_LOGIN = 1
        const val PAGE_REGISTER = 2
    }
}
