package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * The description of the salary rules.
 */
class QueryFlj2ConfigDescription {

    @Json(name = "description")
    var description: String = ""
}
