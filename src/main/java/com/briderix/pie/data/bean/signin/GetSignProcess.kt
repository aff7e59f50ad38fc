package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest

class GetSignProcess {

    class Req : ApiRequest.Body()
}
