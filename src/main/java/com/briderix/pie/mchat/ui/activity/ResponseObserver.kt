package com.briderix.pie.mchat.ui.activity

import androidx.lifecycle.Observer
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.WlMsg
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.mchat.ui.contact.ChatEventListener
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

/**
 * Observes MQTT responses for the open session and stores and shows only messages that belong to
 * the current friend.
 */
class ResponseObserver(private val activity: SessionActivity) : Observer<MqttResponse<*>> {

    override fun onChanged(response: MqttResponse<*>) {
        handleResponse(response)
    }

    fun handleResponse(response: MqttResponse<*>) {
        // A response whose body carries no data is dropped; any non-null data is cast to WlMsg and
        // fails with ClassCastException otherwise.
        val data = response.body.data ?: return
        val msg = data as WlMsg
        msg.requestId = response.header.requestId
        //只处理当前会话消息，其他不处理
        if ("${msg.fromUserId}" != "${activity.friendUserId}" && "${msg.toUserId}" != "${activity.friendUserId}") {
            return
        }

        // Storage lookups and inserts run inside the Observable so applySchedulers() can move them off
        // the caller's thread.
        val ob = Observable.create(ObservableOnSubscribe<WlMsg> { emitter ->
            msg.fromIdAndUserId = "${msg.fromUserId}${msg.toUserId}"
            //查找本地相同 requestId 的消息
            val message = activity.messageStore.findByRequestId(msg.requestId)

            //本地已有该消息且 sendState 为 1 时更新
            if (message != null && !message.equals(AppGlobals.globe.deviceId)) {
                if (message.sendState == 1) {
                    activity.messageStore.update(message)
                }
            }

           // Matches the id under both sender/receiver orderings, so a message already stored for
           // either direction is not inserted twice.
           if (activity.messageStore.findByIdentity(
                    "${msg.fromUserId}${msg.toUserId}",
                    "${msg.toUserId}${msg.fromUserId}",
                    msg.id
                )
                == null
            ) {
                //消息没有存在本地缓存
                activity.messageStore.insert(arrayOf(msg))
            }

            emitter.onNext(msg)
        })
        //根据消息的发送方更新界面
        ob.applySchedulers().subscribe({
            if (it != null) {
                // Messages from other users are always added; own messages only are when they
                // carry no session (wlSessionId 0 and chatType -1), else they mark the sent row.
                if (msg.fromUserId != AppGlobals.globe.wlUserId) {
                    (activity.mPresenter as ChatEventListener?)?.addMessage(it)
                } else {
                    if ((msg.wlSessionId == 0L) && (msg.chatType == -1)) {
                        (activity.mPresenter as ChatEventListener?)?.addMessage(it)
                    } else {
                        (activity.mPresenter as ChatEventListener?)?.updateSendState(msg, true, "")
                    }
                }
            }
        }, { it.printStackTrace() })
    }
}
