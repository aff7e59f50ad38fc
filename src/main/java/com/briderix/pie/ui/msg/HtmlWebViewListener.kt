package com.briderix.pie.ui.msg

import com.briderix.arch.rx.RxBus
import com.briderix.pie.ui.game.HtmlWebView

/**
 * A message's HTML: a tapped picture is posted on the bus (2001266 with its address), and the
 * message page shows it in a preview that can save it.
 */
internal class HtmlWebViewListener : HtmlWebView.OnHtmlWebViewListener {
    override fun onImageClick(url: String) {
        RxBus.post(CODE_IMAGE_CLICK, url)
    }

    companion object {
        const val CODE_IMAGE_CLICK = 2001266
    }
}
