package com.briderix.pie.ui.cash

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the withdrawal reminder's HTML: a link in the reminder opens in the browser, the
 * reminder itself stays.
 */
class WithdrawWebViewClient(private val webView: WebView) : WebViewClient() {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url.isNullOrEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return try {
            webView.context.startActivity(intent)
            true
        } catch (e: RuntimeException) {
            false
        }
    }
}

/** Chrome client of the withdrawal reminder: the page's title becomes the view's description. */
class WithdrawWebChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        view.contentDescription = title
    }
}

/** The reminder dialog's button: closes the reminder. */
class WithdrawDialogButtonListener(private val dialog: android.app.Dialog) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        dialog.dismiss()
    }
}
