/*
 * Holds one row's name, integer cost, unit and two hex colour strings.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

data class ConsoDetailItemData(
    val name: String,
    val cost: Int,
    val colorBrush: String,
    val btwBrush: String,
    val unit: String
)
