/*
 * Casts each received item to Throwable and drops it without reporting anything.
 */
package com.briderix.pie.ui.zygote.main

import io.reactivex.functions.Consumer

private object SilentErrorConsumer : Consumer<Any> {
                override fun accept(t: Any) {
                    onError(t as Throwable)
                }

                fun onError(t: Throwable) {}
            }
