package com.briderix.arch.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Counts up on the main thread from [initial]: once started it passes initial + 1, initial + 2,
 * ... to onTick, one value every [period] [unit]. With a [count] of zero or more it stops after that
 * many ticks and calls onFinish; a negative count runs until [cancel]. A timer attached to a
 * lifecycle owner is cancelled when the owner is destroyed.
 */
class PollingTimer(
    private val count: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val initial: Long
) {

    private var onTick: ((Long) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var disposable: Disposable? = null
    private var lifecycle: Lifecycle? = null

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) cancel()
    }

    /** Cancels the timer when [owner] is destroyed. */
    fun attach(owner: LifecycleOwner): PollingTimer {
        lifecycle?.removeObserver(destroyObserver)
        lifecycle = owner.lifecycle.also { it.addObserver(destroyObserver) }
        return this
    }

    fun onTick(onTick: (Long) -> Unit): PollingTimer {
        this.onTick = onTick
        return this
    }

    fun onFinish(onFinish: () -> Unit): PollingTimer {
        this.onFinish = onFinish
        return this
    }

    /** Starts ticking (again, from [initial], when already started). */
    fun start(): PollingTimer {
        disposable?.dispose()
        val ticks = Observable.interval(period, period, unit).map { initial + it + 1 }
        val limited = if (count >= 0) ticks.take(count) else ticks
        disposable = limited
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTick?.invoke(it) }, { it.printStackTrace() }, { onFinish?.invoke() })
        return this
    }

    /** Stops the timer; no further callback is made. */
    fun cancel() {
        disposable?.dispose()
        disposable = null
        lifecycle?.removeObserver(destroyObserver)
        lifecycle = null
    }
}
