package com.briderix.pie.mchat.model

import com.briderix.arch.data.Source
import com.briderix.arch.data.SourceException
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.mqtt.MqttRequest
import com.briderix.pie.data.mqtt.MqttService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.UUID

/**
 * What the chat's view models share: the chat commands they publish to the server over MQTT (the
 * answers come back as MQTT pushes: 3002, 3004, 3007, 3008, 3009, 4000) and the picture upload.
 */
internal object ChatCommands {

    /** The command group of the chat's commands. */
    const val CMD_GROUP = 3

    /** Private message sent (answered by 3002 to both sides, or 4000). */
    const val CMD_SEND_PRIVATE = 3002

    /** Group message sent (answered by 3004 to the group's members, or 4000). */
    const val CMD_SEND_GROUP = 3004

    /** The user's groups brought up to date (answered by 3007). */
    const val CMD_SYNC_GROUPS = 3007

    /** A page of a group's history (answered by 3008). */
    const val CMD_GROUP_HISTORY = 3008

    /** A page of a conversation's history (answered by 3009). */
    const val CMD_PRIVATE_HISTORY = 3009

    /** A message shared to friends and groups (answered by 3002 / 3004 to the receivers). */
    const val CMD_SHARE = 3012

    /**
     * Publishes the command [cmd] with [body] under [requestId] (the answer carries it back).
     * Fails with a SourceException when the connection to the server is down.
     */
    fun publish(moshi: Moshi, cmd: Int, body: Any, requestId: String = UUID.randomUUID().toString()): Boolean {
        val request = ObjUtils.mqttRequestMc(cmd, CMD_GROUP, body, requestId)
        val type = Types.newParameterizedType(MqttRequest::class.java, body.javaClass)
        val json = moshi.adapter<MqttRequest<Any>>(type).toJson(request)
        return MqttService.publish(MqttService.SERVER_TOPIC, json)
    }

    /** [publish] when subscribed: emits the request id, or fails when the message could not go out. */
    fun send(moshi: Moshi, cmd: Int, body: Any, requestId: String): Observable<String> =
        Observable.fromCallable {
            if (!publish(moshi, cmd, body, requestId)) throw SourceException(CODE_OFFLINE, "当前无网络，请检查网络连接")
            requestId
        }.applySchedulers()

    /**
     * Uploads the picture at [path] for the chat: the result's data holds the picture's URL; an
     * upload refused or failed is the result's error.
     */
    fun uploadImage(dataService: DataService, path: String): Observable<Source<UploadResult>> =
        Observable.fromCallable {
            val file = File(path)
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadTypeName", "wl")
                .addFormDataPart("token", AppGlobals.globe.token)
                .addFormDataPart("imageFile", file.name, RequestBody.create(MediaType.parse("image/*"), file))
                .build()
        }.flatMap { body -> dataService.imImage(body) }
            .map { response ->
                if (response.status() && response.body.data != null) {
                    Source.success(UploadResult(response.body.data!!.imageUrl))
                } else {
                    Source.error<UploadResult>(SourceException(response.code(), response.message()))
                }
            }
            .onErrorReturn { Source.error(it) }
            .applySchedulers()

    /** The outcome of a call that answers nothing to read: its message on success, else the refusal. */
    fun done(response: ApiResponse<*>): Observable<Any> =
        if (response.status()) Observable.just(response.body.data ?: response.message())
        else Observable.error(SourceException(response.code(), response.message()))

    const val CODE_OFFLINE = -1
}
