/*
 * Holds nothing but Req, which extends ApiRequest.Body and declares no fields.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest

class UpdateWlGroupInfo {

    class Req : ApiRequest.Body()
}
