package com.briderix.pie.ui.auth

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * The QQ SDK's answer to a sign-in, handed to the lambdas the log-in page sets: the answer as JSON
 * (null when it is not JSON), the error, or the cancellation.
 */
class BaseUiListener : IUiListener {

    var onComplete: ((JSONObject?) -> Unit)? = null
    var onError: ((UiError?) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onComplete(response: Any?) {
        onComplete?.invoke(response as? JSONObject)
    }

    override fun onError(error: UiError?) {
        onError?.invoke(error)
    }

    override fun onCancel() {
        onCancel?.invoke()
    }
}
