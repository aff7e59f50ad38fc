package com.briderix.pie.ui.maintain

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.MyApp
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.maintain.MaintainInfo
import javax.inject.Inject

/**
 * The maintenance screen: shows the maintenance page named by the [MaintainInfo] in the extra
 * "maintain" (the Android page when there is one, else the general one). The app cannot be used
 * meanwhile, so going back leaves the app.
 */
class MaintainActivity : BaseActivity() {

    @Inject
    lateinit var toastUtils: ToastUtils2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApp.appComponent.inject(this)
        val info = intent.getParcelableExtra<MaintainInfo>("maintain")
        val url = info?.androidMaintenancePageUrl?.takeIf { it.isNotEmpty() } ?: info?.maintenancePageUrl
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val page = WebView(this)
        page.webViewClient = WebViewClient()
        page.settings.javaScriptEnabled = true
        setContentView(page)
        page.loadUrl(url)
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
