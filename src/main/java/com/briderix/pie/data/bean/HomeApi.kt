package com.briderix.pie.data.bean

import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json


/**
 * Home page content (homePage): platform name, banners, marquee notices, shortcut actions, promotions,
 * third-party game entries and the hot lottery games. The nested types are also the element types of
 * the other home and lobby calls.
 */
class HomeApi {
    @Json(name = "platformName")
    var platformName: String = ""
    @Json(name = "banners")
    var banners: List<Banner> = emptyList()
    @Json(name = "notices")
    var notices: List<Notice> = emptyList()
    @Json(name = "actions")
    var actions: List<Action> = emptyList()
    @Json(name = "promotes")
    var promotes: List<Promote> = emptyList()
    @Json(name = "part3s")
    var part3s: List<Part3> = emptyList()
    @Json(name = "games")
    var games: List<Game> = emptyList()

    /**
     * Body of the home, lobby and config calls; they need no parameters.
     */
    class Req : ApiRequest.Body()

    /**
     * Body of the third-party lobby call.
     */
    class ThirdGameReq : ApiRequest.Body()

    /**
     * Body of the shortcut entry list call.
     */
    class ShotcutReq : ApiRequest.Body()

    /**
     * Heartbeat body: the envelope room the user is in, null when none.
     */
    class HeartbeatReq(
        @Json(name = "roomId")
        val roomId: Int?
    ) : ApiRequest.Body()

    /**
     * A banner; targetId is the promotion it opens.
     */
    class Banner {
        @Json(name = "imageUrl")
        var imageUrl: String = ""
        @Json(name = "targetType")
        var targetType: Int = 0
        @Json(name = "targetId")
        var targetId: Long = 0
    }

    /**
     * One marquee notice: the text that rolls, and the title, content and time shown when opened.
     */
    class Notice {
        @Json(name = "rollContent")
        var rollContent: String = ""
        @Json(name = "title")
        var title: String = ""
        @Json(name = "content")
        var content: String = ""
        @Json(name = "createTime")
        var createTime: String = ""

        /**
         * The notice as a letter record, the form the message detail screen shows.
         */
        fun toRecord(): Page.Record = Page.Record().also {
            it.title = title
            it.content = content
            it.createTime = createTime
        }
    }

    /**
     * A shortcut entry.
     */
    class Action {
        @Json(name = "code")
        var code: String = ""
        @Json(name = "name")
        var name: String = ""
        @Json(name = "logo")
        var logo: String = ""
    }

    /**
     * A promotion; start and end are server date-time texts, description is HTML.
     */
    class Promote {
        @Json(name = "id")
        var id: Long = 0
        @Json(name = "name")
        var name: String = ""
        @Json(name = "startTime")
        var startTime: String = ""
        @Json(name = "endTime")
        var endTime: String = ""
        @Json(name = "description")
        var description: String = ""
        @Json(name = "smallLogo")
        var smallLogo: String = ""
    }

    /**
     * A recently played lottery with the seconds left until its current issue closes.
     */
    class Recently {
        @Json(name = "id")
        var id: Int = 0
        @Json(name = "categoryId")
        var categoryId: Int = 0
        @Json(name = "plateType")
        var plateType: Int = 0
        @Json(name = "name")
        var name: String = ""
        @Json(name = "currentIssue")
        var currentIssue: String = ""
        @Json(name = "timer")
        var timer: Long = 0
    }

    /**
     * A lottery game entry.
     */
    class Game {
        @Json(name = "id")
        var id: Int = 0
        @Json(name = "categoryId")
        var categoryId: Int = 0
        @Json(name = "plateType")
        var plateType: Int = 0
        @Json(name = "name")
        var name: String = ""
        @Json(name = "mark")
        var mark: String = ""
        @Json(name = "logo")
        var logo: String = ""
    }

    /**
     * A third-party game platform entry; isEnabled 0 means closed.
     */
    class Part3 {
        @Json(name = "code")
        var code: String = ""
        @Json(name = "name")
        var name: String = ""
        @Json(name = "logo")
        var logo: String = ""
        @Json(name = "thirdGameTypeId")
        var thirdGameTypeId: Int = 0
        @Json(name = "isEnabled")
        var isEnabled: Int = 1
    }
}
