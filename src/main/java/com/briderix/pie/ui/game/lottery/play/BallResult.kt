package com.briderix.pie.ui.game.lottery.play

/**
 * One drawn ball with the codes the hot/miss statistics count: slot 1 is the ball itself, slots
 * 2..10 the codes each family's parser derives from the draw (zodiac, section, size, parity, ...),
 * slots 11..14 the parity, size, digit-sum parity and zodiac code of a Mark Six ball.
 * Instances come from a pool: reset() lets the next statistics run reuse them.
 */
class BallResult private constructor() {

    private val values = IntArray(SLOTS) { -1 }

    /** The code in slot [position] (1-based); -1 when the slot was never set. */
    fun valueAt(position: Int): Int {
        return if (position in 1..SLOTS) values[position - 1] else -1
    }

    fun setValues(
        value: Int, code2: Int, code3: Int, code4: Int, code5: Int,
        code6: Int, code7: Int, code8: Int, code9: Int, code10: Int
    ) {
        values[0] = value
        values[1] = code2
        values[2] = code3
        values[3] = code4
        values[4] = code5
        values[5] = code6
        values[6] = code7
        values[7] = code8
        values[8] = code9
        values[9] = code10
    }

    fun setParity(code: Int) {
        values[10] = code
    }

    fun setSize(code: Int) {
        values[11] = code
    }

    fun setSumParity(code: Int) {
        values[12] = code
    }

    fun setZodiacCode(code: Int) {
        values[13] = code
    }

    private fun clear() {
        values.fill(-1)
    }

    companion object {
        private const val SLOTS = 14

        private val pool = ArrayList<BallResult>()
        private var next = 0

        /** A cleared ball, reused from the pool when one is free. */
        @JvmStatic
        fun obtain(): BallResult = synchronized(pool) {
            val ball = if (next < pool.size) pool[next] else BallResult().also { pool.add(it) }
            next++
            ball.clear()
            ball
        }

        @JvmStatic
        fun create(): BallResult = obtain()

        /** Frees every pooled ball for the next statistics run. */
        @JvmStatic
        fun reset() {
            synchronized(pool) { next = 0 }
        }
    }
}
