package com.zalvonex.edfetmoi.common.utils.extension

import android.text.Spanned
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.usecase.common.RemoveAccentsToStringUseCase

/**
 * The text without its accents ("ÉLECTRIQUE" gives "ELECTRIQUE"), so that offer names compare with
 * the plain labels the screens list; case and spaces are left as they are.
 */
fun String.normalize(): String = RemoveAccentsToStringUseCase().execute(this)

/** [normalize] under the names the offer screens use. */
fun String.normalizeText(): String = normalize()

fun String.normalizeChars(): String = normalize()

/** The text with its first letter in upper case ("janvier 2024" gives "Janvier 2024"). */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(GlobalConstants.LOCALE) else it.toString() }

/** The styled text of this HTML text (an empty text for null), under the names other screens use. */
fun String?.toSpanned(): Spanned = StringUtils.fromHtml(this)

fun String?.toFormattedText(): Spanned = StringUtils.fromHtml(this)

/** A message of the CMS (HTML) as the text a dialog shows. */
fun String.formatMessage(): Spanned = StringUtils.fromHtml(this)
