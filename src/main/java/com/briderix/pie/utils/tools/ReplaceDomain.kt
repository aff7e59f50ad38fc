package com.briderix.pie.utils.tools

import android.net.Uri

/** Addresses of pictures moved to another domain (the server hands out the current one). */
object ReplaceDomain {

    /**
     * [url] with its scheme and host replaced by those of [domain] ("https://img.example" or a
     * bare host); a [domain] that is empty leaves [url] as it is.
     */
    @JvmStatic
    fun replaceDomain(url: String?, domain: String?): String {
        if (url.isNullOrEmpty()) return ""
        if (domain.isNullOrEmpty()) return url
        val target = Uri.parse(if (domain.contains("://")) domain else "https://$domain")
        val source = Uri.parse(url)
        if (source.host == null) {
            return target.toString().trimEnd('/') + "/" + url.trimStart('/')
        }
        return source.buildUpon().scheme(target.scheme).encodedAuthority(target.encodedAuthority).build().toString()
    }
}
