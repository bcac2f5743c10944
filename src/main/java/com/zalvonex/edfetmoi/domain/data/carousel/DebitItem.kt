/*
 * Left-image carousel item whose button must be a SpecificAction. Title is its only field that
 * does not override TemplateImageLeftItem.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

data class DebitItem(
    override val id: String?,
    val title: String?,
    override val order: Int?,
    override val contentResId: Int,
    override val backgroundResId: Int,
    override val content: String?,
    override val imageUrl: String?,
    override val buttonAction: SpecificAction?,
) : TemplateImageLeftItem()
