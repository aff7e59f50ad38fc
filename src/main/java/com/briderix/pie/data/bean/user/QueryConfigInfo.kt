package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * Platform addresses: the site, the app download page and the customer service page.
 */
class QueryConfigInfo {
    @Json(name = "siteUrl")
    var siteUrl: String = ""
    @Json(name = "appDownloadUrl")
    var appDownloadUrl: String = ""
    @Json(name = "customerServiceUrl")
    var customerServiceUrl: String = ""
}
