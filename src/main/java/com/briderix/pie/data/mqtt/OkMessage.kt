package com.briderix.pie.data.mqtt

/**
 * A set of broker topics to subscribe or unsubscribe together, each with its quality of service
 * (0 at most once, 1 at least once, 2 exactly once), built with [Builder].
 */
class OkMessage private constructor(val topics: Array<String>, val qos: IntArray) {

    class Builder {
        private var topics: Array<String> = emptyArray()
        private var qos: IntArray = IntArray(0)

        /** The topics and, in the same order, the quality of service of each. */
        fun topics(topics: Array<String>, qos: IntArray): Builder {
            require(topics.size == qos.size) { "one quality of service per topic" }
            this.topics = topics
            this.qos = qos
            return this
        }

        fun build(): OkMessage = OkMessage(topics, qos)
    }
}
