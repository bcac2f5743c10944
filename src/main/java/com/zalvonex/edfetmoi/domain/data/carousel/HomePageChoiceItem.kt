/*
 * Left-image carousel item with the same shape as DebitItem: a SpecificAction button, plus a
 * nullable id, title and order.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

data class HomePageChoiceItem(
    override val id: String?,
    val title: String?,
    override val order: Int?,
    override val contentResId: Int,
    override val backgroundResId: Int,
    override val content: String?,
    override val imageUrl: String?,
    override val buttonAction: SpecificAction?,
) : TemplateImageLeftItem()
