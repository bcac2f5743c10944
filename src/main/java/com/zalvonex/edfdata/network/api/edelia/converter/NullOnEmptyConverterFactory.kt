/*
 * Wraps the next Retrofit response converter so that a body reporting a content length of zero
 * becomes null instead of being parsed. Any other length, including -1 when the length is unknown,
 * goes to the wrapped converter.
 */
package com.zalvonex.edfdata.network.api.edelia.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return object : Converter<ResponseBody, Any?> {
            /**
             * The next converter is looked up past this factory, so the lookup cannot return this
             * same wrapper again.
             */
            val delegate = retrofit.nextResponseBodyConverter<Any>(this@NullOnEmptyConverterFactory, type, annotations)

            @Suppress("RedundantNullableReturnType")
            override fun convert(body: ResponseBody): Any? {
                return if(body.contentLength() != 0L) { delegate.convert(body) } else null
            }
        }
    }
}
