/*
 * Holds a single Int roomId, which Moshi reads from the JSON key roomId.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/** The room entered. */
class JoinHbRoom {

    @Json(name = "roomId")
    var roomId: Int = 0
}
