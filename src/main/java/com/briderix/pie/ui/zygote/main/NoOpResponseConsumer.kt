/*
 * Consumer that casts each item to ApiResponse of User and discards it; the generic part of the
 * cast is unchecked at runtime, so any ApiResponse passes.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import io.reactivex.functions.Consumer

private object NoOpResponseConsumer : Consumer<Any> {
                override fun accept(t: Any) {
                    onResponse(t as ApiResponse<User>)
                }

                fun onResponse(response: ApiResponse<User>) {}
            }
