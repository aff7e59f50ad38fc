package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Chat room push 1009: a page of history, oldest first.
 */
class Cmd1009 {
    @Json(name = "records")
    var records: List<Cmd1002> = emptyList()
}
