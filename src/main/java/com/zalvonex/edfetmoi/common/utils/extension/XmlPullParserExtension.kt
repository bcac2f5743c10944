package com.zalvonex.edfetmoi.common.utils.extension

import org.xmlpull.v1.XmlPullParser

/*
 * Reading the XML answers of the customer API with an XmlPullParser placed on a start tag: the
 * "read" functions return the element's text (converted) and leave the parser on its end tag;
 * the "skip" functions pass over the element and all it holds.
 */

/** The element's text; empty when it has none. */
fun XmlPullParser.readText(): String {
    var result = ""
    if (next() == XmlPullParser.TEXT) {
        result = text ?: ""
        nextTag()
    }
    return result
}

@JvmName("readTextOf")
fun readText(parser: XmlPullParser): String = parser.readText()

/** The element's text; null when it has none. */
fun XmlPullParser.readTextValue(): String? = readText().ifEmpty { null }

@JvmName("readTextValueOf")
fun readTextValue(parser: XmlPullParser): String? = parser.readTextValue()

/** The element's text as "true"/"false" (case ignored); null for any other text. */
fun XmlPullParser.readBoolean(): Boolean? = readText().trim().lowercase().toBooleanStrictOrNull()

/** The element's number; null when the text is no number (a decimal comma is accepted). */
fun XmlPullParser.readNumber(): Number? = readText().trim().replace(',', '.').toDoubleOrNull()

fun XmlPullParser.readDoubleValue(): Double? = readNumber()?.toDouble()

@JvmName("readDoubleValueOf")
fun readDoubleValue(parser: XmlPullParser): Double? = parser.readDoubleValue()

/** The element's number; 0 when the text is no number. */
fun XmlPullParser.readDouble(): Double = readDoubleValue() ?: 0.0

fun XmlPullParser.readInt(): Int = readNumber()?.toInt() ?: 0

/** The text of the child element of the given name; null when the element has no such child. */
fun XmlPullParser.readChildText(childName: String): String? {
    var result: String? = null
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        if (name == childName && result == null) {
            result = readText()
        } else {
            skip()
        }
    }
    return result
}

/** Passes over the element the parser is on, with all it holds. */
fun XmlPullParser.skip() {
    if (eventType != XmlPullParser.START_TAG) {
        throw IllegalStateException("The parser is not on a start tag")
    }
    var depth = 1
    while (depth != 0) {
        when (next()) {
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.START_TAG -> depth++
        }
    }
}

fun XmlPullParser.skipTag() = skip()

fun XmlPullParser.skipElement() = skip()

@JvmName("skipTagOf")
fun skipTag(parser: XmlPullParser) = parser.skip()

@JvmName("skipElementOf")
fun skipElement(parser: XmlPullParser) = parser.skip()

// The same readings under the names their callers use.

fun XmlPullParser.readElementText(): String = readText()

@JvmName("readTagTextOf")
fun readTagText(parser: XmlPullParser): String = parser.readText()

@JvmName("readTagNumberOf")
fun readTagNumber(parser: XmlPullParser): Number? = parser.readNumber()

fun XmlPullParser.readTextByName(childName: String): String? = readChildText(childName)

fun XmlPullParser.readTextOf(childName: String): String? = readChildText(childName)

fun XmlPullParser.readTextTag(childName: String): String? = readChildText(childName)

fun XmlPullParser.readStringTag(childName: String): String? = readChildText(childName)

@JvmName("readChildTagTextOf")
fun readChildTagText(parser: XmlPullParser, childName: String): String? = parser.readChildText(childName)

@JvmName("skipCurrentOf")
fun skipCurrent(parser: XmlPullParser) = parser.skip()
