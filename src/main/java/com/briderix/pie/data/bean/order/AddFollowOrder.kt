package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest

class AddFollowOrder {

    class Req : ApiRequest.Body()
}
