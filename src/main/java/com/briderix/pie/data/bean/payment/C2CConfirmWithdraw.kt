package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest

class C2CConfirmWithdraw {

    class Req : ApiRequest.Body()
}
