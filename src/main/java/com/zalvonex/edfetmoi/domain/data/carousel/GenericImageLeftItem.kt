/*
 * Left-image counterpart of GenericImageBackgroundItem, with the same fields, which also accepts
 * any ButtonInfo button rather than only a SpecificAction.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

data class GenericImageLeftItem(
    override val id: String?,
    val title: String?,
    override val order: Int?,
    override val contentResId: Int,
    override val backgroundResId: Int,
    override val content: String?,
    override val imageUrl: String?,
    override val buttonAction: ButtonInfo?,
) : TemplateImageLeftItem()
