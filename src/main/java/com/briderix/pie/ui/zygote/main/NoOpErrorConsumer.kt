/*
 * Error consumer that casts each received item to Throwable and then ignores it; a non-Throwable
 * item makes the cast throw.
 */
package com.briderix.pie.ui.zygote.main

import io.reactivex.functions.Consumer

private object NoOpErrorConsumer : Consumer<Any> {
                override fun accept(t: Any) {
                    onError(t as Throwable)
                }

                fun onError(t: Throwable) {}
            }
