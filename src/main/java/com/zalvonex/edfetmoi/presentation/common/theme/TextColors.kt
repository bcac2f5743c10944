package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.ui.graphics.Color

/*
 * The lower-case names some screens give the text, title and border colours of Colors.kt (the same
 * values; a file of their own, as their getters share a JVM name with the capitalised ones).
 */

val textColor = Color(0xFF001A41)
val bodyTextColor = Color(0xFF001A41)
val titleColor = Color(0xFF1057C8)
val borderColor = Color(0xFFE3E6EA)
