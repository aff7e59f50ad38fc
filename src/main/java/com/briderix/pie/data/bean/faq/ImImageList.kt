package com.briderix.pie.data.bean.faq

import com.squareup.moshi.Json

/**
 * Result of a batch image upload: the URLs in upload order.
 */
class ImImageList {
    @Json(name = "imageUrlList")
    var imageUrlList: List<String> = emptyList()
}
