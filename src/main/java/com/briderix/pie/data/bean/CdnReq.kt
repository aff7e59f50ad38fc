package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest

/**
 * Body of the CDN domain query.
 */
class CdnReq : ApiRequest.Body()
