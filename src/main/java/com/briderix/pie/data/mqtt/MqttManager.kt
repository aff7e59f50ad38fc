package com.briderix.pie.data.mqtt

import com.briderix.arch.rx.RxBus
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.Cmd1009
import com.briderix.pie.data.bean.Cmd1010
import com.briderix.pie.data.bean.Cmd1012
import com.briderix.pie.data.bean.Cmd2009
import com.briderix.pie.data.bean.DeleteMessage
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.HbRain
import com.briderix.pie.data.bean.MqttEditConfig
import com.briderix.pie.data.bean.MqttMaintain
import com.briderix.pie.data.bean.MqttNotice
import com.briderix.pie.data.bean.MqttOffline
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.bean.RoomId
import com.briderix.pie.data.bean.hb.HbRoomAdMqtt
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountList
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3005
import com.briderix.pie.data.bean.wchat.Cmd3006
import com.briderix.pie.data.bean.wchat.Cmd3008
import com.briderix.pie.data.bean.wchat.Cmd3011
import com.briderix.pie.data.bean.wchat.WlMsg
import com.briderix.pie.data.bean.wchat.WlMsgAdd
import com.briderix.pie.data.bean.wchat.WlMsgList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * The app's side of the broker: connects through [MqttService], subscribes the session's topics
 * and turns each message that arrives into an [MqttResponse] of the payload its command carries.
 * The response is posted on the [RxBus] with the command as the code (command 4012, the platform
 * configuration changed, also as [CODE_CONFIG_GROUP]) and on LiveEventBus under the command's
 * number. Connecting and losing the connection update the globe's MQTT state.
 */
class MqttManager {

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val headerAdapter = moshi.adapter(Envelope::class.java)

    /** Only the header of a message, to learn its command before reading the payload. */
    internal class Envelope(val header: MqttResponse.Header = MqttResponse.Header())

    /** The topics of the session subscribed last, unsubscribed when the session changes. */
    private var sessionTopics: OkMessage? = null

    /** Connects to the broker and subscribes the session's topics. */
    fun onCreate() {
        MqttService.connect(object : MqttService.Listener {
            override fun onMessage(topic: String, payload: String) = dispatch(payload)

            override fun onConnectionChanged(connected: Boolean) {
                if (AppGlobals.globe.isMqttConnected != connected) {
                    AppGlobals.globe.isMqttConnected = connected
                    AppGlobals.notifyGlobeChanged()
                }
            }
        })
        subscribeMqttTopics()
    }

    /**
     * Subscribes the topics of the current session: the platform's broadcast, and when a user is
     * logged in, the user's own topic and the agent's; the previous session's topics are dropped.
     */
    fun subscribeMqttTopics() {
        sessionTopics?.let { MqttService.unsubscribeTopic(it) }
        val user = AppGlobals.globe.user
        val topics = ArrayList<String>()
        topics.add(BROADCAST_TOPIC)
        if (AppGlobals.globe.token.isNotEmpty() && user.userId != 0L) {
            topics.add("/new/user/13/${user.userId}/")
            if (user.parentId != 0L) topics.add("/new/agent/13/${user.parentId}/")
        }
        val message = OkMessage.Builder().topics(topics.toTypedArray(), IntArray(topics.size) { 1 }).build()
        sessionTopics = message
        MqttService.subscribeTopic(message)
    }

    /** Listens on the topic of the C2C order [dealOrderNo] (its chat and state changes). */
    fun subscribeMqttTopicsC2C(dealOrderNo: String) {
        MqttService.subscribeTopic(OkMessage.Builder().topics(arrayOf("/new/c2c/13/$dealOrderNo/"), intArrayOf(1)).build())
    }

    /**
     * Sends the command [cmd] with [message] as its body, to the private-chat topic of [toUser]
     * when given, else to the server.
     */
    fun postMqtt(cmd: Int, message: String, toUser: String? = null) {
        val request = ObjUtils.mqttRequest(cmd, message)
        val json = moshi.adapter<MqttRequest<String>>(
            Types.newParameterizedType(MqttRequest::class.java, String::class.java)
        ).toJson(request)
        val topic = toUser?.toLongOrNull()?.let { MqttService.chatTopic(it) } ?: MqttService.SERVER_TOPIC
        MqttService.publish(topic, json)
    }

    /** Asks for a page of the chat of the red-envelope room [roomId], older than [lastId] (answered as 2009). */
    fun postHbRoomRecord(roomId: Int, pageNo: Int, lastId: String) {
        postMqtt(2009, JSONObject().put("roomId", roomId).put("pageNo", pageNo).put("lastId", lastId).toString())
    }

    /** Sends [content] to the chat of the red-envelope room [roomId] (echoed as 2002 on the room's topic). */
    fun postHbMessage(roomId: Int, content: String) {
        postMqtt(2002, JSONObject().put("roomId", roomId).put("content", content).toString())
    }

    private fun dispatch(payload: String) {
        val cmd = try {
            headerAdapter.fromJson(payload)?.header?.cmd ?: return
        } catch (e: Exception) {
            return
        }
        val response: MqttResponse<*> = try {
            moshi.adapter<MqttResponse<*>>(responseType(cmd)).fromJson(payload) ?: return
        } catch (e: Exception) {
            return
        }
        RxBus.post(cmd, response)
        if (cmd == CMD_PIE_CONFIG) RxBus.post(CODE_CONFIG_GROUP, response)
        LiveEventBus.get(cmd.toString(), MqttResponse::class.java).post(response)
    }

    private fun responseType(cmd: Int): Type =
        Types.newParameterizedType(MqttResponse::class.java, PAYLOADS[cmd] ?: Any::class.java)

    companion object {
        const val BROADCAST_TOPIC = "/new/broadcast/13/"
        const val CMD_PIE_CONFIG = 4012
        /** Bus code of the configuration commands (the header says which). */
        const val CODE_CONFIG_GROUP = 12026

        /** The payload class of each command; a command not listed keeps its payload as plain JSON values. */
        private val PAYLOADS: Map<Int, Class<*>> = HashMap<Int, Class<*>>().apply {
            put(920, MqttNotice::class.java)
            put(1000, Cmd1000::class.java)
            for (cmd in intArrayOf(1002, 1003, 1004, 1005, 1006, 1007, 1008, 1011)) put(cmd, Cmd1002::class.java)
            put(1009, Cmd1009::class.java)
            put(1010, Cmd1010::class.java)
            put(1012, Cmd1012::class.java)
            put(1024, MqttOpen::class.java)
            put(1025, MqttOffline::class.java)
            put(1026, MqttEditConfig::class.java)
            put(1027, MqttMaintain::class.java)
            put(1030, MqttEditConfig::class.java)
            for (cmd in intArrayOf(2002, 2005, 2007, 2017)) put(cmd, HbChatRecord::class.java)
            put(2008, HbRoomAdMqtt::class.java)
            put(2009, Cmd2009::class.java)
            put(2010, DeleteMessage::class.java)
            put(2012, HbRain::class.java)
            put(2013, RoomId::class.java)
            put(3002, WlMsg::class.java)
            put(3003, WlMsgAdd::class.java)
            put(3004, Cmd3004::class.java)
            put(3005, Cmd3005::class.java)
            put(3006, Cmd3006::class.java)
            put(3007, Cmd3005::class.java)
            put(3008, Cmd3008::class.java)
            put(3009, WlMsgList::class.java)
            put(3011, Cmd3011::class.java)
            put(4002, UserBetCountAndBetAmountList::class.java)
        }
    }
}
