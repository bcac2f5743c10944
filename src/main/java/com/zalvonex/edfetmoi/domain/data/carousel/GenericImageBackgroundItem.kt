/*
 * Background-image carousel item whose button can be any ButtonInfo, such as a BrowserAction.
 * Title is its only non-inherited field.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

data class GenericImageBackgroundItem(
    override val id: String?,
    val title: String?,
    override val order: Int?,
    override val contentResId: Int,
    override val backgroundResId: Int,
    override val content: String?,
    override val imageUrl: String?,
    override val buttonAction: ButtonInfo?
) : TemplateImageBackgroundItem()
