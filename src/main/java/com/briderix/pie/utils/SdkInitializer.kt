package com.briderix.pie.utils

import com.briderix.arch.AppContext
import com.briderix.pie.base.AppGlobals
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Prepares the third-party SDKs at start: the WeChat app of the platform is registered (when the
 * saved configuration names one), so login and share requests of later screens are accepted.
 */
class SdkInitializer {

    fun initialize() {
        val wechatAppId = AppGlobals.globe.queryConfigInfo.appWechatAppId
        if (!wechatAppId.isNullOrEmpty()) {
            WXAPIFactory.createWXAPI(AppContext.context, wechatAppId, true).registerApp(wechatAppId)
        }
    }
}
