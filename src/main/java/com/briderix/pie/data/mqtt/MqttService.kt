package com.briderix.pie.data.mqtt

import com.briderix.domain.Domain
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.UUID

/**
 * The app's one connection to the MQTT broker (Eclipse Paho client). The broker's address is the
 * setting [URL_PROPERTY] (default [DEFAULT_URL]). The connection comes back by itself after a
 * loss; the topics subscribed are subscribed again then.
 *
 * Topics (platform 13): the app listens on its user's topic, its agent's topic, the platform's
 * broadcast, and the topics screens add (a red-envelope room, a C2C order, the private chat); it
 * publishes its requests on [SERVER_TOPIC].
 */
object MqttService {

    const val URL_PROPERTY = "pie.mqttUrl"
    const val DEFAULT_URL = "tcp://127.0.0.1:1883"
    const val SERVER_TOPIC = "/new/server/13/"

    /** What the connection reports: each message that arrives, and each connect or loss. */
    interface Listener {
        fun onMessage(topic: String, payload: String)
        fun onConnectionChanged(connected: Boolean)
    }

    private var client: MqttAsyncClient? = null
    private var listener: Listener? = null
    /** Topic to quality of service, kept to subscribe again after a reconnect. */
    private val subscribed = LinkedHashMap<String, Int>()

    /** The broker address in use: the setting, else the default. */
    @JvmStatic
    fun brokerUrl(): String = System.getProperty(URL_PROPERTY, DEFAULT_URL)!!

    @JvmStatic
    val isConnected: Boolean
        get() = client?.isConnected == true

    /** Connects (once) and reports to [listener]; the client keeps trying while the broker is away. */
    @JvmStatic
    @Synchronized
    fun connect(listener: Listener) {
        this.listener = listener
        if (client != null) return
        val clientId = "android_" + Domain.getDeviceCode().ifEmpty { UUID.randomUUID().toString() }
        val mqtt = MqttAsyncClient(brokerUrl(), clientId.take(64), MemoryPersistence())
        mqtt.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                resubscribe()
                this@MqttService.listener?.onConnectionChanged(true)
            }

            override fun connectionLost(cause: Throwable?) {
                this@MqttService.listener?.onConnectionChanged(false)
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                this@MqttService.listener?.onMessage(topic, String(message.payload, Charsets.UTF_8))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        client = mqtt
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = true
            isCleanSession = true
            connectionTimeout = 10
            keepAliveInterval = 30
        }
        try {
            mqtt.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {}

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    // The first connect does not retry by itself: try again shortly.
                    this@MqttService.listener?.onConnectionChanged(false)
                    retryLater(mqtt, options)
                }
            })
        } catch (e: Exception) {
            listener.onConnectionChanged(false)
            retryLater(mqtt, options)
        }
    }

    private fun retryLater(mqtt: MqttAsyncClient, options: MqttConnectOptions) {
        Thread {
            try {
                Thread.sleep(RETRY_MILLIS)
                if (!mqtt.isConnected) mqtt.connect(options, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {}
                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) = retryLater(mqtt, options)
                })
            } catch (e: Exception) {
                retryLater(mqtt, options) // a connect that throws is tried again too
            }
        }.apply { isDaemon = true }.start()
    }

    @Synchronized
    private fun resubscribe() {
        val mqtt = client ?: return
        if (subscribed.isEmpty() || !mqtt.isConnected) return
        try {
            mqtt.subscribe(subscribed.keys.toTypedArray(), subscribed.values.toIntArray())
        } catch (e: Exception) {
            resubscribeLater()
        }
    }

    private fun resubscribeLater() {
        Thread {
            try {
                Thread.sleep(RETRY_MILLIS)
                resubscribe()
            } catch (ignored: InterruptedException) {
            }
        }.apply { isDaemon = true }.start()
    }

    /** Subscribes the topics of [message] (now if connected, else when the connection comes). */
    @JvmStatic
    @Synchronized
    fun subscribeTopic(message: OkMessage) {
        message.topics.forEachIndexed { i, topic -> subscribed[topic] = message.qos[i] }
        val mqtt = client ?: return
        if (!mqtt.isConnected || message.topics.isEmpty()) return
        try {
            mqtt.subscribe(message.topics, message.qos)
        } catch (e: Exception) {
            resubscribeLater()
        }
    }

    /** Stops listening on the topics of [message]. */
    @JvmStatic
    @Synchronized
    fun unsubscribeTopic(message: OkMessage) {
        message.topics.forEach { subscribed.remove(it) }
        val mqtt = client ?: return
        if (!mqtt.isConnected || message.topics.isEmpty()) return
        try {
            mqtt.unsubscribe(message.topics)
        } catch (ignored: Exception) {
        }
    }

    /** Listens on the private-chat topic of the user [userId]. */
    @JvmStatic
    fun subscribeSingleChart(userId: Long) {
        subscribeTopic(OkMessage.Builder().topics(arrayOf(chatTopic(userId)), intArrayOf(1)).build())
    }

    @JvmStatic
    fun chatTopic(userId: Long): String = "/new/chat/13/$userId/"

    /** Sends [payload] (JSON) on [topic]; dropped when not connected. Returns whether it went out. */
    @JvmStatic
    fun publish(topic: String, payload: String): Boolean {
        val mqtt = client ?: return false
        if (!mqtt.isConnected) return false
        return try {
            mqtt.publish(topic, payload.toByteArray(Charsets.UTF_8), 1, false)
            true
        } catch (e: Exception) {
            false
        }
    }

    private const val RETRY_MILLIS = 5000L
}
