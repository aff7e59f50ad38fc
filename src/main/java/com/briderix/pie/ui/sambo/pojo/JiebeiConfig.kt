package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * The platform's Jiebei (borrowing) settings.
 */
class JiebeiConfig {

    class Req : ApiRequest.Body()
}
