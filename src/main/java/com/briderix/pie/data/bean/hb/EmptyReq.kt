package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest

/**
 * Body of the calls that take no parameters.
 */
class EmptyReq : ApiRequest.Body()
