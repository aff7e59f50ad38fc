package com.briderix.pie.data.http

import com.briderix.arch.data.SourceException
import io.reactivex.Observable

/**
 * Unwraps the payload of an answer: a success with data emits the data, a refusal (or a success
 * that carries no data) fails with a SourceException holding the server's code and message, so
 * the error callback can show it or act on the code.
 */
fun <T> ApiResponse<T>.flatMap(): Observable<T> {
    val data = body.data
    return if (status() && data != null) {
        Observable.just(data)
    } else {
        Observable.error(SourceException(code(), message()))
    }
}
