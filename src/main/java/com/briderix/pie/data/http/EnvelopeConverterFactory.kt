package com.briderix.pie.data.http

import com.briderix.arch.data.SourceException
import com.briderix.pie.base.AppGlobals
import com.briderix.repo.DeEnveloping
import com.squareup.moshi.Types
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Response converter of the DataService answers. Every answer's header is read first: a log-in
 * (password, token, trial or third-party) hands out the session token there, and it becomes the
 * globe's token, which later requests send. The calls marked [DeEnveloping] are then unwrapped:
 * the body is read as an [ApiResponse] of the declared type by the next converter, and the call
 * returns its data on success; a refusal (or a success without data) fails the call with a
 * [SourceException] carrying the server's code and message. Calls declared as ApiResponse keep
 * the whole answer; other calls are left to the next converter.
 */
class EnvelopeConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val enveloped = annotations.any { it is DeEnveloping }
        if (!enveloped && Types.getRawType(type) != ApiResponse::class.java) return null
        val envelopeType = if (enveloped) Types.newParameterizedType(ApiResponse::class.java, type) else type
        val delegate = retrofit.nextResponseBodyConverter<ApiResponse<Any>>(this, envelopeType, annotations)
        return Converter<ResponseBody, Any> { body ->
            val response = delegate.convert(body)
                ?: throw SourceException(0, "empty response")
            keepToken(response)
            if (!enveloped) return@Converter response
            val data = response.data()
            if (response.status() && data != null) data else throw SourceException(response.code(), response.message())
        }
    }

    private fun keepToken(response: ApiResponse<*>) {
        val token = response.header.token
        if (!token.isNullOrEmpty()) AppGlobals.globe.token = token
    }
}
