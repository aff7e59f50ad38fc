package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest

class UpdateGroupUserTypeInfo {

    class Req : ApiRequest.Body()
}
