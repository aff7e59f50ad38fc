package com.briderix.arch.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Counts down on the main thread: after the initial delay and then every period it passes the
 * remaining count to onNext (count, count - 1, ..., 1), then calls onComplete.
 *
 *     CountdownTimer.builder().count(60).period(1).unit(TimeUnit.SECONDS)
 *         .onNext { left -> ... }.onComplete { ... }.build().start()
 */
class CountdownTimer private constructor(private val builder: Builder) {

    private var disposable: Disposable? = null

    /** Starts counting (again, from the full count, when already started). */
    fun start(): CountdownTimer {
        cancel()
        val count = builder.count
        disposable = Observable.intervalRange(0, count, builder.initialDelay, builder.period, builder.unit)
            .map { count - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { builder.onNext?.accept(it) },
                { builder.onError?.accept(it) },
                { builder.onComplete?.run() }
            )
        return this
    }

    /** Stops counting; no further callback is made. */
    fun cancel() {
        disposable?.dispose()
        disposable = null
    }

    class Builder internal constructor() {
        internal var count = 0L
        internal var initialDelay = 0L
        internal var period = 1L
        internal var unit = TimeUnit.SECONDS
        internal var onNext: Consumer<Long>? = null
        internal var onError: Consumer<Throwable>? = null
        internal var onComplete: Action? = null

        /** How many ticks to count down from. */
        fun count(count: Number) = apply { this.count = count.toLong() }

        /** The wait before the first tick, in [unit]; 0 by default. */
        fun initialDelay(delay: Number) = apply { this.initialDelay = delay.toLong() }

        /** The time between ticks, in [unit]; 1 by default. */
        fun period(period: Number) = apply { this.period = period.toLong() }

        /** The unit of the delay and the period; seconds by default. */
        fun unit(unit: TimeUnit) = apply { this.unit = unit }

        /** Called with the remaining count at each tick. */
        fun onNext(onNext: Consumer<Long>) = apply { this.onNext = onNext }

        fun onError(onError: Consumer<Throwable>) = apply { this.onError = onError }

        /** Called after the last tick. */
        fun onComplete(onComplete: Action) = apply { this.onComplete = onComplete }

        fun build(): CountdownTimer = CountdownTimer(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
