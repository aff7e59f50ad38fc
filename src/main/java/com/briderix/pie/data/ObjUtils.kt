package com.briderix.pie.data

import com.briderix.domain.Domain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.mqtt.MqttRequest
import java.util.UUID

/**
 * Builds the envelopes the app sends: an [ApiRequest] for the HTTP backend and an [MqttRequest]
 * for the broker, each with a header telling who calls (the session token from the globe, the
 * client facts from [Domain]) and when.
 */
object ObjUtils {

    @JvmStatic
    fun <T : ApiRequest.Body> apiRequest(body: T): ApiRequest<T> = ApiRequest(
        ApiRequest.Header(
            token = AppGlobals.globe.token,
            platformId = Domain.getPlatformId(),
            deviceCode = Domain.getDeviceCode(),
            auxiliaryCode = Domain.getAuxiliaryCode(),
            appVersion = Domain.getAppVersion(),
            deviceOS = Domain.getDeviceOS(),
            requestTime = System.currentTimeMillis()
        ),
        body
    )

    /** A broker command [cmd] carrying [body]. */
    @JvmStatic
    fun <T : Any> mqttRequest(cmd: Int, body: T): MqttRequest<T> = MqttRequest(header(cmd, 0, ""), body)

    /** A chat command [cmd] of the group [cmdGroup] carrying [body], with a new request id. */
    @JvmStatic
    fun <T : Any> mqttRequestMc(cmd: Int, cmdGroup: Int, body: T): MqttRequest<T> =
        MqttRequest(header(cmd, cmdGroup, UUID.randomUUID().toString()), body)

    /** A chat command whose answer is matched to the caller by [requestId]. */
    @JvmStatic
    fun <T : Any> mqttRequestMc(cmd: Int, cmdGroup: Int, body: T, requestId: String): MqttRequest<T> =
        MqttRequest(header(cmd, cmdGroup, requestId), body)

    private fun header(cmd: Int, cmdGroup: Int, requestId: String) = MqttRequest.Header(
        cmd = cmd,
        cmdGroup = cmdGroup,
        requestId = requestId,
        token = AppGlobals.globe.token,
        callTime = System.currentTimeMillis()
    )
}
