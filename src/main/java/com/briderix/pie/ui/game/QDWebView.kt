package com.briderix.pie.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the game and help pages: JavaScript and DOM storage on, pages fit the width, no
 * horizontal scroll bar.
 */
class QDWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        isHorizontalScrollBarEnabled = false
    }
}
