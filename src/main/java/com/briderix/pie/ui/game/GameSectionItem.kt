package com.briderix.pie.ui.game

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * The section of the board a play uses: the ball positions of a draw it counts on
 * ([getUsedNums]), the statistic its result rows show ([type]: 1 span, 2 tail, 3 sum, 4 form, 5
 * bull), and its random pick: the shake button ([shake]) and the phone's shake (when the user's
 * setting allows it) ask the [Listener] to pick numbers from [lowest] to [highest].
 */
class GameSectionItem @JvmOverloads constructor(val playId: Int = 0, val type: Int = 0) : SensorEventListener {

    interface Listener {
        /** The phone was shaken. */
        fun onShake()

        /** Numbers are to be picked at random: [betFixed] per bet, below [first] and from [times] on. */
        fun onRandomSelect(betFixed: Int, first: Int, last: Int, times: Int)
    }

    var listener: Listener? = null
        private set

    /** The context the phone's shakes are heard with (set by [setListener]); the next play's section takes it on. */
    var context: Context? = null
        private set
    private var sensorManager: SensorManager? = null
    private var lastShake = 0L

    /** The lowest and highest number of the play's board. */
    var lowest = 0
    var highest = 9

    /** Listens to the phone's shakes for [listener] (the shake setting allows it). */
    fun setListener(listener: Listener?, context: Context? = null) {
        this.listener = listener
        this.context = context
        if (listener != null && context != null && GameSettings.getBoolean("isopenshake", true)) {
            val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
            manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
                sensorManager = manager
            }
        }
    }

    /** Picks numbers at random for the play (the shake button). */
    fun shake() {
        listener?.onRandomSelect(1, highest + 1, highest, lowest)
    }

    /** Stops listening to the phone's shakes. */
    fun release() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        listener = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val g = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        if (g > SHAKE_THRESHOLD && now - lastShake > 1000L) {
            lastShake = now
            listener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** The numbers of the draw [numbers] at the positions the play counts on (all when it has no mask). */
    fun getUsedNums(numbers: Array<String>): List<Int> {
        val mask = GameSettings.positionMask(if (playId != 0) playId else GameStateHolder.playId())
        return numbers.mapIndexedNotNull { index, n ->
            if (mask.isEmpty() || mask.getOrNull(index) == '1') n.trim().toIntOrNull() else null
        }
    }

    companion object {
        private const val SHAKE_THRESHOLD = 2.5f

        /** A random number from [from] (included) to [until] (excluded). */
        @JvmStatic
        fun randomInt(from: Int, until: Int): Int = if (until <= from) from else Random.nextInt(from, until)
    }
}
