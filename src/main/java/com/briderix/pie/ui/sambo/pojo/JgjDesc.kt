package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * The platform's description of the golden butler.
 */
class JgjDesc {

    class Req : ApiRequest.Body()
}
