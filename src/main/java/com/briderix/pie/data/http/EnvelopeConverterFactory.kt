package com.briderix.pie.data.http

import com.briderix.arch.data.SourceException
import com.briderix.repo.DeEnveloping
import com.squareup.moshi.Types
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Response converter of the DataService calls marked [DeEnveloping]: the body is read as an
 * [ApiResponse] of the declared type by the next converter, and the call returns its data on
 * success; a refusal (or a success without data) fails the call with a [SourceException] carrying
 * the server's code and message. Calls without the mark are left to the next converter.
 */
class EnvelopeConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.none { it is DeEnveloping }) return null
        val envelopeType = Types.newParameterizedType(ApiResponse::class.java, type)
        val delegate = retrofit.nextResponseBodyConverter<ApiResponse<Any>>(this, envelopeType, annotations)
        return Converter<ResponseBody, Any> { body ->
            val response = delegate.convert(body)
                ?: throw SourceException(0, "empty response")
            val data = response.data()
            if (response.status() && data != null) data else throw SourceException(response.code(), response.message())
        }
    }
}
