package com.briderix.pie.ui.user

import android.os.Bundle
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity

/** Shows the advertised page whose address the caller left in the globe's advertisingUrl. */
class AdvertisingWebViewActivity : BaseActivity() {

    private lateinit var page: WebPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = WebPage(this, "活动详情")
        setContentView(page.root)
        page.load(AppGlobals.globe.advertisingUrl, "暂无活动内容")
    }

    override fun onBackPressed() {
        page.goBack()
    }
}
