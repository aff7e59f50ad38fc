/*
 * Handles a user-code-show status response by updating a shared User holder. On success it copies
 * isUserCodeShowed into the held user and stores that user in AppGlobals. On failure it only shows
 * the response message as a toast.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.UserCodeShowStatus
import com.briderix.pie.data.http.ApiResponse
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef lets the creator and this callback share one mutable User slot.
 */
private class UserCodeShowCallback(private val user: Ref.ObjectRef<User>) : Consumer<Any> {
                override fun accept(t: Any) {
                    onUserCodeShowStatus(t as ApiResponse<UserCodeShowStatus>)
                }

                fun onUserCodeShowStatus(response: ApiResponse<UserCodeShowStatus>) {
                    if (response.status()) {
                        // When status() is true, data() must be non-null, otherwise the !! throws.
                        user.element.isUserCodeShowed = response.data()!!.isUserCodeShowed
                        AppGlobals.globe.setValue(user.element)
                    } else {
                        ToastUtils2.show(response.message())
                    }
                }
            }
