// Stand-in for the app's MQTT broker side (not ours, cannot be had): a Moquette broker in this process, through which the stand-in hears what the app publishes and pushes the chat rooms' messages.
package backend

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptPublishMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import io.netty.util.ReferenceCountUtil
import java.util.Properties

/**
 * The broker the app connects to (its setting pie.mqttUrl): it relays between the app's clients,
 * hands what the app publishes on the server topic to [SocialRoutes.onAppMessage], and publishes
 * what the stand-in says ([SocialRoutes.publisher]).
 */
class SocialBroker(private val state: BackendState) {

    private var server: Server? = null

    /** The address to give the app as pie.mqttUrl once started. */
    var url: String = ""
        private set

    /** Starts listening on 127.0.0.1:[port] (0 picks a free port) and returns the broker's address. */
    fun start(port: Int = 0): String {
        // Port 0: the broker binds a free port itself (picking one first and binding it later could race another JVM to it).
        val properties = Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", port.toString())
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            setProperty("websocket_port", "disabled")
        }
        val broker = Server()
        broker.startServer(MemoryConfig(properties), listOf(object : AbstractInterceptHandler() {
            override fun getID(): String = "backend"

            override fun onPublish(msg: InterceptPublishMessage) {
                try {
                    if (msg.topicName == SERVER_TOPIC) {
                        val bytes = ByteArray(msg.payload.readableBytes())
                        msg.payload.getBytes(msg.payload.readerIndex(), bytes)
                        SocialRoutes.onAppMessage(state, msg.topicName, String(bytes, Charsets.UTF_8))
                    }
                } finally {
                    ReferenceCountUtil.safeRelease(msg.payload)
                }
            }

            override fun onSessionLoopError(error: Throwable?) {
                System.err.println("[backend] broker handler failed: $error")
            }
        }))
        server = broker
        SocialRoutes.publisher = { topic, json ->
            val message = MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json.toByteArray(Charsets.UTF_8)))
                .build()
            broker.internalPublish(message, "backend")
        }
        // The broker notes the port it bound in a plain map on its own thread after startServer returns, and its getPort
        // writes 0 into that map when asked before (a concurrent change: ConcurrentModificationException, or the port lost):
        // the map is only read until the port is in it.
        val acceptor = Server::class.java.getDeclaredField("acceptor").apply { isAccessible = true }.get(broker)
        val ports = acceptor.javaClass.getDeclaredField("ports").apply { isAccessible = true }.get(acceptor) as Map<*, *>
        while (ports["TCP MQTT"] == null) Thread.sleep(10)
        url = "tcp://127.0.0.1:${broker.port}"
        return url
    }

    fun stop() {
        SocialRoutes.publisher = null
        server?.stopServer()
        server = null
    }

    companion object {
        /** Where the app publishes its requests (data.mqtt.MqttService.SERVER_TOPIC). */
        const val SERVER_TOPIC = "/new/server/13/"
    }
}
