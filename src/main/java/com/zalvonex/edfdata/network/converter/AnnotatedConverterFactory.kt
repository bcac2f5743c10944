package com.zalvonex.edfdata.network.converter

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Picks the converter of a call by the format annotation of its method: a method marked [Json]
 * reads and writes its bodies with the JSON converter, one marked [Xml] with the XML one. Calls
 * without a mark are left to the converters added after this one (raw XML bodies pass as
 * RequestBody and ResponseBody).
 */
class AnnotatedConverterFactory(
    private val factories: Map<Class<out Annotation>, Converter.Factory>,
) : Converter.Factory() {

    /** The call's bodies are JSON. */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class Json

    /** The call's bodies are XML. */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class Xml

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        factoryFor(annotations)?.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        factoryFor(methodAnnotations)?.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun factoryFor(annotations: Array<out Annotation>): Converter.Factory? =
        annotations.firstNotNullOfOrNull { factories[it.annotationClass.java] }
}
