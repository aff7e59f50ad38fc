package com.briderix.pie.ui.auth

import android.content.Intent
import android.os.Bundle
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where the WeChat app answers the log-in page's sign-in request: an approved sign-in posts its
 * auth code on the bus (code 140) for the log-in page; a refusal or cancellation is shown.
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, AppGlobals.globe.queryConfigInfo.appWechatAppId, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> RxBus.post(CODE_WECHAT_AUTH, resp.code)
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils2.show("已取消微信登录")
                else -> ToastUtils2.show("微信授权失败")
            }
        }
        finish()
    }

    companion object {
        /** Bus code of an approved WeChat sign-in; its data is the auth code. */
        const val CODE_WECHAT_AUTH = 140
    }
}
