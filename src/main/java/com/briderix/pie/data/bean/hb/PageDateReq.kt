package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest

class PageDateReq : ApiRequest.Body()
