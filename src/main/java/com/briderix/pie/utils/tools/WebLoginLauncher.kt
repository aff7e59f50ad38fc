package com.briderix.pie.utils.tools

import android.content.Context
import android.os.Bundle
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.universal.UniversalPages

/**
 * Opens a web page inside the app: the HTML a third-party game's login returns, or an address
 * (e.g. a payment channel's trading hall), titled as given.
 */
object WebLoginLauncher {

    /**
     * The platforms whose login answers with a page of HTML to show instead of an address. None
     * of the app's platforms does; their logins all come back with an address.
     */
    private val embeddedPlatforms = emptySet<String>()

    /** Whether the login of the third-party game [code] answers with HTML (see [openLoginHtml]). */
    @JvmStatic
    fun isEmbeddedPage(code: String?): Boolean = code != null && code in embeddedPlatforms

    /** Shows [html] (a game's login page) titled [title]. */
    @JvmStatic
    fun openLoginHtml(title: String?, html: String, context: Context) {
        Navigator.openUniversal(context, UniversalPages.HTML_PAGE, Bundle().apply {
            putString("03", html)
            putString(UniversalPages.KEY_TITLE, title)
        })
    }

    /** Shows the page at [url] titled [title]. */
    @JvmStatic
    fun openWebPage(title: String?, url: String?, context: Context) {
        Navigator.openUniversal(context, UniversalPages.HTML_PAGE, Bundle().apply {
            putString("04", url)
            putString(UniversalPages.KEY_TITLE, title)
        })
    }
}
