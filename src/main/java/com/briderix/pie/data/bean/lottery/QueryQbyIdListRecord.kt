package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * One level of the wash plan of a game: from minAmount of valid bets, rebateRate applies.
 */
class QueryQbyIdListRecord {
    @Json(name = "minAmount")
    var minAmount: Double = 0.0
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0
}
