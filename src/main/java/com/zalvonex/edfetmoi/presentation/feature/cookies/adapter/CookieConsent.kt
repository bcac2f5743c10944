/*
 * Cookie category row data: its texts, an editable flag, and mutable checked and expanded state.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter

data class CookieConsent(
    val categoryId: String?,
    val label: String?,
    val description: String?,
    var isChecked: Boolean = false,
    val isEditable : Boolean = true,
    var isExpanded: Boolean = false
) : ICookieItem {

}
