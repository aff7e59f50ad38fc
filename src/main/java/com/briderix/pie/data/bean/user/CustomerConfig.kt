package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * One customer service entry of the platform.
 */
class CustomerConfig {
    @Json(name = "addressName")
    var addressName: String = ""
    @Json(name = "addressUrl")
    var addressUrl: String = ""
    @Json(name = "customerServiceUrl")
    var customerServiceUrl: String = ""
}
