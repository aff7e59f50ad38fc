package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * Platform addresses: the site, the app download page and the customer service page; and the
 * WeChat and QQ app ids the log-in page registers with.
 */
class QueryConfigInfo {
    @Json(name = "siteUrl")
    var siteUrl: String = ""
    @Json(name = "appDownloadUrl")
    var appDownloadUrl: String = ""
    @Json(name = "customerServiceUrl")
    var customerServiceUrl: String = ""
    @Json(name = "appWechatAppId")
    var appWechatAppId: String = ""
    @Json(name = "appWechatAppSecret")
    var appWechatAppSecret: String = ""
    @Json(name = "appQqAppId")
    var appQqAppId: String = ""
}
