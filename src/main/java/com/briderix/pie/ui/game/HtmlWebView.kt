package com.briderix.pie.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView for HTML snippets sent by the server (notices, payment hints): the markup is loaded
 * directly, as UTF-8, without a page address. A tap on a picture of the page is reported to the
 * [OnHtmlWebViewListener] with the picture's address (e.g. to preview it).
 */
class HtmlWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /** Told when a picture of the shown page is tapped. */
    interface OnHtmlWebViewListener {
        fun onImageClick(url: String)
    }

    private var listener: OnHtmlWebViewListener? = null
    private var lastHtml: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Hooks the pictures once a page is loaded; a client set later by the caller replaces this
        // one, and then the caller's pages get no picture taps.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hookImages()
            }
        }
    }

    /** Sets (or clears, with null) the listener of picture taps. */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface")
    fun setOnHtmlWebViewListener(listener: OnHtmlWebViewListener?) {
        this.listener = listener
        if (listener != null) {
            settings.javaScriptEnabled = true
            addJavascriptInterface(ImageBridge(), BRIDGE)
            hookImages()
            lastHtml?.let { loadHtml(it) }
        } else {
            removeJavascriptInterface(BRIDGE)
        }
    }

    /** Shows [html] as the whole page. */
    fun loadHtml(html: String) {
        lastHtml = html
        loadDataWithBaseURL(null, html, MIME_HTML, ENCODING, null)
    }

    /** Shows [html], a complete page built around a message, as the whole page. */
    fun addHtmlText(html: String) {
        loadHtml(html)
    }

    /** Makes every picture of the page report its tap to the bridge. */
    private fun hookImages() {
        if (listener == null) return
        evaluateJavascript(
            "(function(){var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){" +
                "window.$BRIDGE.onImageClick(this.src);};}})()",
            null
        )
    }

    private inner class ImageBridge {
        @JavascriptInterface
        fun onImageClick(url: String?) {
            val src = url ?: return
            mainHandler.post { listener?.onImageClick(src) }
        }
    }

    private companion object {
        const val MIME_HTML = "text/html"
        const val ENCODING = "utf-8"
        const val BRIDGE = "htmlWebViewImages"
    }
}
