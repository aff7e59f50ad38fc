/*
 * Shows one web page in a WebView with JavaScript and DOM storage on. Inline HTML from argument
 * "03" wins over the address in "04". Every link the page follows is passed to
 * Navigator.handleUrl. The view is built once and kept in reusedView, so returning to the fragment
 * neither rebuilds nor reloads it. onDestroy then destroys the WebView.
 */
package com.briderix.pie.ui.universal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.briderix.pie.ui.Navigator

/**
 * A web page of its own: the HTML under "03" (e.g. a third-party game's login page) or the
 * address under "04"; links of other apps go through [Navigator.handleUrl].
 */
class HtmlPageFragment : UniversalFragment() {

    private var web: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first onCreateView builds and loads the page. Later calls return the same view.
        if (reusedView == null) {
            val view = WebView(inflater.context)
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.webViewClient = object : WebViewClient() {
                // Both overloads are kept so old and new WebView versions route links alike.
                // Returning true stops the WebView from loading the link itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                    Navigator.handleUrl(activity, url)

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    Navigator.handleUrl(activity, request?.url?.toString())
            }
            val html = arguments?.getString("03")
            val url = arguments?.getString("04")
            // With neither argument set, the WebView stays blank.
            if (!html.isNullOrEmpty()) {
                view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            } else if (!url.isNullOrEmpty()) {
                view.loadUrl(if (url.contains("://")) url else "http://$url")
            }
            web = view
            reusedView = view
        }
        return reusedView
    }

    override fun onDestroy() {
        web?.destroy()
        web = null
        super.onDestroy()
    }
}
