package com.briderix.pie.data.bean.message

import com.briderix.pie.data.http.ApiRequest

/**
 * Body of the platform message calls (mark all read, count unread) of the current user.
 */
class MessageReq : ApiRequest.Body()
