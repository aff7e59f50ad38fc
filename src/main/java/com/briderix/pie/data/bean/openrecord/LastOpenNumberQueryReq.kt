/*
 * Request body that adds no fields to ApiRequest.Body.
 */
package com.briderix.pie.data.bean.openrecord

import com.briderix.pie.data.http.ApiRequest

class LastOpenNumberQueryReq : ApiRequest.Body()
