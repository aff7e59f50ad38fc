package com.briderix.arch.rx

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Threading for Rx streams and plain tasks: work runs on the I/O scheduler and results come back
 * on the main thread.
 */
object RxUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Adds [disposable] to [composite], so it is disposed with it; returns [disposable]. */
    @JvmStatic
    fun addTo(disposable: Disposable, composite: CompositeDisposable): Disposable {
        composite.add(disposable)
        return disposable
    }

    /** Subscribes [source] on the I/O scheduler and delivers its items on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(source: Observable<T>): Observable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applySchedulers(source: Single<T>): Single<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applySchedulers(source: Maybe<T>): Maybe<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applySchedulers(source: Flowable<T>): Flowable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun applySchedulers(source: Completable): Completable =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Runs [task] on the main thread after the work already queued there. */
    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    /**
     * Runs [task] on the main thread after the work already queued there, unless [composite] is
     * disposed first (the screen that asked is gone).
     */
    @JvmStatic
    fun post(task: Runnable, composite: CompositeDisposable): Disposable =
        addTo(Completable.fromRunnable(task).subscribeOn(AndroidSchedulers.mainThread()).subscribe({}, { it.printStackTrace() }), composite)

    /** Runs [task] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    /** Runs [task] on the I/O scheduler; disposing the result cancels it if it has not run yet. */
    @JvmStatic
    fun runAsync(task: Runnable): Disposable =
        Completable.fromRunnable(task).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
}
