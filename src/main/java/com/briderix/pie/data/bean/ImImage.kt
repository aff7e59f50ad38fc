package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Result of an image upload.
 */
class ImImage {
    @Json(name = "imageUrl")
    var imageUrl: String = ""
}
