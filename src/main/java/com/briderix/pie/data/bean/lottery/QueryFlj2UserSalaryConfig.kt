package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * The user's salary configuration: the welfare salary received so far, shown in the mine menu.
 */
class QueryFlj2UserSalaryConfig {
    @Json(name = "totalSalaryAmount")
    var totalSalaryAmount: Double = 0.0
}
