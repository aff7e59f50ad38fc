/*
 * Mirrors one group as Moshi reads it, each property named by its @Json key, and nests Req, whose
 * body carries only groupId.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A chat group. groupUserType is my role in it: 1 member, 2 administrator, 3 owner.
 */
class WlGroupInfo {

    @Json(name = "groupId")
    var groupId: Long = 0

    @Json(name = "name")
    var name: String = ""

    @Json(name = "headUrl")
    var headUrl: String = ""

    @Json(name = "notice")
    var notice: String = ""

    @Json(name = "groupType")
    var groupType: Int = 0

    @Json(name = "groupUserType")
    var groupUserType: Int = 0

    /**
     * isSpeakEnabled, isSendImageEnabled, status and deleted are Ints that stay 0 when the JSON
     * leaves their key out.
     */
    @Json(name = "isSpeakEnabled")
    var isSpeakEnabled: Int = 0

    @Json(name = "isSendImageEnabled")
    var isSendImageEnabled: Int = 0

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "deleted")
    var deleted: Int = 0

    @Json(name = "groupUserCount")
    var groupUserCount: Int = 0

    /**
     * Kept as the server's string, with no date parsing here.
     */
    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "groupId") val groupId: Long
    ) : ApiRequest.Body()
}
