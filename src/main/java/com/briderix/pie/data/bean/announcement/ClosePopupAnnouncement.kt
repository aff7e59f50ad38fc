package com.briderix.pie.data.bean.announcement

import com.briderix.pie.data.http.ApiRequest

/**
 * Result of closing the popup announcements.
 */
class ClosePopupAnnouncement {
    class Req : ApiRequest.Body()
}
