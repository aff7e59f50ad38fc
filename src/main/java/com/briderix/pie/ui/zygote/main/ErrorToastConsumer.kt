/*
 * Reports an RxJava error by casting the received item to Throwable and showing it as a toast.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.arch.common.toast.toast
import io.reactivex.functions.Consumer

private object ErrorToastConsumer : Consumer<Any> {
                override fun accept(t: Any) {
                    onError(t as Throwable)
                }

                fun onError(t: Throwable) {
                    t.toast()
                }
            }
