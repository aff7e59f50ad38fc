package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Pushes 1026 and 1030: a configuration changed; type says which one (1 chat, 2 platform,
 * 3 envelope rain, 5 share, 6 game content).
 */
class MqttEditConfig {
    @Json(name = "type")
    var type: Int = 0
}
