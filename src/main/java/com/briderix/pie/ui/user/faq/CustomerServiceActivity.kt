/*
 * Opens a WebPage for the chat, titled from the "title" extra or a default. An address passed in
 * "url", or failing that in "OUT_URL", is loaded at once. Otherwise loadAddress asks for the
 * customer-service list and, when that yields no usable address, falls back to the config info,
 * whose result also refreshes the globe cache. Back presses go to the page rather than to the
 * activity.
 */
package com.briderix.pie.ui.user.faq

import android.os.Bundle
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.user.WebPage

/**
 * The customer-service chat page. The address is the extra "url" (or "OUT_URL") when the caller
 * chose one; otherwise the platform's first customer-service entry, else the platform's
 * customer-service address. The title is the extra "title" when given.
 */
class CustomerServiceActivity : BaseActivity() {

    private lateinit var page: WebPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty title extra counts as missing, just like a null one.
        page = WebPage(this, intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: "在线客服")
        setContentView(page.root)
        val given = intent.getStringExtra("url")?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("OUT_URL")?.takeIf { it.isNotBlank() }
        // NO_ADDRESS is the text the page is given for the case where it has nothing to load.
        if (given != null) page.load(given, NO_ADDRESS) else loadAddress()
    }

    /**
     * The first non-blank addressUrl wins; an error or no match becomes "", which starts the
     * config query. That query's failure falls back to the cached config URL, read when the
     * fallback is built and before the new result updates the cache. Any error that still gets
     * through ends in page.load(null).
     */
    private fun loadAddress() {
        val service = MyApp.appComponent.dataService()
        showLoading()
        service.queryNewCustomerInfo(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .map { list -> list.map { it.addressUrl }.firstOrNull { it.isNotBlank() } ?: "" }
            .onErrorReturnItem("")
            .flatMap { url ->
                if (url.isNotBlank()) io.reactivex.Observable.just(url)
                else service.queryConfigInfo(HomeApi.Req().toApiRequest())
                    .flatMap { it.flatMap() }
                    .doOnNext { AppGlobals.globe.queryConfigInfo = it }
                    .map { it.customerServiceUrl }
                    .onErrorReturnItem(AppGlobals.globe.queryConfigInfo.customerServiceUrl)
            }
            .applySchedulers()
            .subscribe({
                dismissLoading()
                page.load(it, NO_ADDRESS)
            }, {
                dismissLoading()
                page.load(null, NO_ADDRESS)
            })
            .addTo(onDestroyComposite)
    }

    override fun onBackPressed() {
        // Back is handed wholly to the page; whether the screen closes is up to WebPage.goBack.
        page.goBack()
    }

    private companion object {
        const val NO_ADDRESS = "暂无客服地址，请稍后再试"
    }
}
