package com.briderix.arch.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [composite] (see [RxUtils.addTo]). */
infix fun Disposable.addTo(composite: CompositeDisposable): Disposable = RxUtils.addTo(this, composite)

/** Adds [disposable] to this composite: `composite add subscription`. */
infix fun CompositeDisposable.add(disposable: Disposable): Disposable = RxUtils.addTo(disposable, this)

/** This stream subscribed on the I/O scheduler, delivering on the main thread (see [RxUtils.applySchedulers]). */
fun <T> Observable<T>.applySchedulers(): Observable<T> = RxUtils.applySchedulers(this)

fun <T> Single<T>.applySchedulers(): Single<T> = RxUtils.applySchedulers(this)

fun <T> Maybe<T>.applySchedulers(): Maybe<T> = RxUtils.applySchedulers(this)

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = RxUtils.applySchedulers(this)

fun Completable.applySchedulers(): Completable = RxUtils.applySchedulers(this)
