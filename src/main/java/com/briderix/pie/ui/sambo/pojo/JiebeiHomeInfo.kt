package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * The user's Jiebei overview (loan limit and current loan).
 */
class JiebeiHomeInfo {

    class Req : ApiRequest.Body()
}
