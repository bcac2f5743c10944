package com.zalvonex.edfetmoi.common.utils.extension

import android.text.Spanned

/** The styled text of this HTML text. */
fun String?.fromHtml(): Spanned = StringUtils.fromHtml(this)

/** The styled text of this HTML text (as [fromHtml]). */
fun String.toSpanned(): Spanned = StringUtils.toSpanned(this)
