package com.briderix.arch.common.toast

import com.briderix.arch.data.SourceException

/** Shows this text as a short toast (see [ToastUtils2.show]). */
fun CharSequence?.toast() = ToastUtils2.show(this)

/**
 * Shows what went wrong as a short toast: the server's message for a refusal, otherwise the
 * error's own message.
 */
fun Throwable.toast() = ToastUtils2.show(if (this is SourceException) message else (message ?: toString()))
