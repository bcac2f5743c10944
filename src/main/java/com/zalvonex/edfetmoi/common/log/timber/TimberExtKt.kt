@file:JvmName("TimberExtKt")

package com.zalvonex.edfetmoi.common.log.timber

/**
 * Gets where the Timber log comes from, class and line (by convention) to be able to reach it.
 */
fun Any.traceLocation(): String = buildString {
    // A Kotlin-compiled class carries the kotlin.Metadata annotation, so finding it means the
    // class came from a .kt file.
    var isKotlin = false
    for (annotation in this@traceLocation::class.java.declaredAnnotations) {
        if (annotation.annotationClass.qualifiedName == "kotlin.Metadata") {
            isKotlin = true
        }

        if (isKotlin) {
            break
        }
    }

    // The line is always 1, so the location points to the top of the file rather than to the
    // calling line.
    if (isKotlin) {
        append("(").append(this@traceLocation::class.java.simpleName).append(".kt:1)")
    } else {
        append("(").append(this@traceLocation::class.java.simpleName).append(".java:1)")
    }
}

/** The tag a screen logs under: its class's simple name. */
fun Any.logTag(): String = this::class.java.simpleName
