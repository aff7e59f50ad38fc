package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * The CDN domain names of the platform: the addresses of the lines the user can switch between.
 */
class CdnInfo {
    @Json(name = "cdnDomainNames")
    var cdnDomainNames: List<String> = emptyList()
}
