/*
 * Plays an envelope rain as a full-size overlay, driven by two runnables on one main-thread
 * Handler. tick shows and counts down secondsLeft once a second and closes the overlay at zero.
 * drop adds a falling envelope every DROP_MILLIS while time remains. A tap on an envelope removes
 * it and asks the server to grab from the current room. close clears every pending callback and
 * removes the fragment; onDestroy clears the callbacks again and disposes any request still
 * running.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.HbRain
import com.briderix.pie.data.bean.hb.SnatchHbRainHbReq
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.disposables.CompositeDisposable
import kotlin.random.Random

/**
 * An envelope rain over a room ([rain] pushed as 2012): envelopes fall for the rain's seconds
 * left; a tapped one is grabbed (the amount shows), once per envelope. The overlay removes itself
 * when the rain ends or is tapped closed. Trial and test users of a room of [systemRoomType] 1
 * only watch.
 */
class RedEnvelopeRainFragment() : Fragment() {

    /**
     * Nullable because the system re-creates fragments through the no-argument constructor, which
     * leaves rain unset.
     */
    private var rain: HbRain? = null
    private var systemRoomType = 0

    constructor(rain: HbRain, systemRoomType: Int) : this() {
        this.rain = rain
        this.systemRoomType = systemRoomType
    }

    /**
     * tick, drop and the delayed envelope removals all go through this handler, so
     * removeCallbacksAndMessages(null) stops them all at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    private lateinit var field: FrameLayout
    private lateinit var timer: TextView
    /**
     * Shared by tick, which lowers it, and drop, which stops adding envelopes once it reaches
     * zero.
     */
    private var secondsLeft = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        field = FrameLayout(requireContext()).apply {
            setBackgroundColor(Color.argb(120, 0, 0, 0))
            // Clickable so taps on the dimmed background are consumed by the overlay and do not
            // reach the views beneath it.
            isClickable = true
        }
        timer = TextView(requireContext()).apply {
            setTextColor(Color.WHITE)
            textSize = 18f
            setPadding(24, 24, 24, 24)
            // A tap on the countdown text ends the rain early.
            setOnClickListener { close() }
        }
        field.addView(timer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        return field
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (a rotation, a restore) it has no rain: it ends at once.
        secondsLeft = rain?.let { if (it.left > 0) it.left else DEFAULT_SECONDS } ?: 0
        // tick is posted first, so the countdown text is set before the first drop. If secondsLeft
        // is 0, tick closes at once, and close removes the pending drop.
        handler.post(tick)
        handler.post(drop)
    }

    private val tick = object : Runnable {
        override fun run() {
            // Example: a rain with 3 seconds left shows 3, 2 and 1, one second apart; the fourth
            // run finds 0 and closes.
            if (secondsLeft <= 0) {
                close()
                return
            }
            // The text is written before the decrement, so it shows the seconds left at the start
            // of this second.
            timer.text = "红包雨 ${secondsLeft}秒  ✕"
            secondsLeft--
            handler.postDelayed(this, 1000)
        }
    }

    private val drop = object : Runnable {
        override fun run() {
            // The isAdded check keeps requireContext and resources from being reached after the
            // fragment is removed.
            if (!isAdded || secondsLeft <= 0) return
            val envelope = TextView(requireContext()).apply {
                text = "红包"
                gravity = Gravity.CENTER
                setTextColor(Color.YELLOW)
                setBackgroundResource(R.color.red)
            }
            // 48 dp in pixels, e.g. 144 px at density 3; the envelope is 1.3 times as tall as it
            // is wide.
            val size = (48 * resources.displayMetrics.density).toInt()
            // Before layout the field width can be 0; a floor of two sizes keeps the random bound
            // positive (e.g. 288 − 144 gives a margin in 0 until 144).
            val width = field.width.coerceAtLeast(size * 2)
            field.addView(envelope, FrameLayout.LayoutParams(size, (size * 1.3f).toInt()).apply {
                leftMargin = Random.nextInt(0, width - size)
            })
            // The fall starts one envelope above the top and ends at the field's height, or at
            // four sizes if the field has not been measured yet.
            val fall = ObjectAnimator.ofFloat(envelope, View.TRANSLATION_Y, -size.toFloat(), field.height.toFloat().coerceAtLeast(size * 4f))
            fall.duration = FALL_MILLIS
            fall.interpolator = LinearInterpolator()
            fall.start()
            envelope.setOnClickListener {
                // Disabling the view makes a second tap on the same envelope do nothing, so each
                // envelope is grabbed at most once.
                it.isEnabled = false
                fall.cancel()
                field.removeView(it)
                grab()
            }
            // Envelopes that were never tapped are removed when their fall ends.
            handler.postDelayed({ field.removeView(envelope) }, FALL_MILLIS)
            // A new envelope drops every 600 ms, so about five are falling at any moment.
            handler.postDelayed(this, DROP_MILLIS)
        }
    }

    private fun grab() {
        // Taps by a user who is not logged in only remove the envelope; no request is made.
        if (!LoginChecker.isLoggedIn()) return
        // In rooms of system type 1, trial and test accounts watch only: their taps send no
        // request.
        if (systemRoomType == 1 && (LoginChecker.isTrial() || LoginChecker.isTestUser())) return
        val roomId = AppGlobals.globe.roomId ?: return
        // The request carries only the current room id; the server picks the envelope and returns
        // the amount shown in the toast.
        disposables.add(MyApp.appComponent.dataService().snatchHb(SnatchHbRainHbReq(roomId).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ ToastUtils2.show("抢到" + AmountFormatter.format(it.amount) + "元") }, { DialogHelper.toastError(it) }))
    }

    private fun close() {
        handler.removeCallbacksAndMessages(null)
        // commitAllowingStateLoss lets close run from a handler callback after state has been
        // saved; the isAdded check skips removal when the fragment is already detached.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // Disposing drops grab responses that arrive after destruction, so no toast is raised for
        // a destroyed fragment.
        disposables.dispose()
        super.onDestroy()
    }

    private companion object {
        /**
         * Used when the pushed rain has no positive seconds left.
         */
        const val DEFAULT_SECONDS = 10
        const val FALL_MILLIS = 3000L
        const val DROP_MILLIS = 600L
    }
}
