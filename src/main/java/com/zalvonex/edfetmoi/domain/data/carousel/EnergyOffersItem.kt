/*
 * Same fields as the other left-image items, but id has a default, so callers that omit it get
 * RG_DON_ENERGIE.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

data class EnergyOffersItem(
    override val id: String = "RG_DON_ENERGIE",
    val title: String?,
    override val order: Int?,
    override val contentResId: Int,
    override val backgroundResId: Int,
    override val content: String?,
    override val imageUrl: String?,
    override val buttonAction: SpecificAction?,
) : TemplateImageLeftItem()
