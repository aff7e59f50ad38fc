package com.briderix.arch.rx

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app-wide event bus. An event is a [BusEvent]: an int code and an optional value. Events are
 * delivered on the main thread, in the order posted: right away when posted on the main thread,
 * otherwise as soon as the main thread is free. Subscribers pick the codes they handle.
 */
class RxBus private constructor() {

    /** One event: its [code] and the [data] that goes with it. */
    class BusEvent(val code: Int, val data: Any? = null) {
        override fun toString(): String = "BusEvent(code=$code, data=$data)"
    }

    companion object {

        private val subject = PublishSubject.create<BusEvent>().toSerialized()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Posts the event [code] with [data] to every subscriber. */
        @JvmStatic
        @JvmOverloads
        fun post(code: Int, data: Any? = null) {
            val event = BusEvent(code, data)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                subject.onNext(event)
            } else {
                mainHandler.post { subject.onNext(event) }
            }
        }

        /** All events posted from now on, delivered on the main thread. */
        @JvmStatic
        fun eventObservable(): Observable<BusEvent> = subject.hide()
    }
}
