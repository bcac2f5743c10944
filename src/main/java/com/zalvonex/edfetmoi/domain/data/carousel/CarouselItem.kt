package com.zalvonex.edfetmoi.domain.data.carousel

/**
 * One banner of the news feed carousel. The id is the banner's code from the CMS (a
 * [BannerType] code for the app's own banners), which is also its [type]; the banners are shown
 * by [order].
 */
abstract class CarouselItem {
    abstract val id: String?
    abstract val order: Int?

    /** The banner's code, as [BannerType.fromCode] reads it. */
    val type: String?
        get() = id
}

/** A banner with its image on the left of the text. */
abstract class TemplateImageLeftItem : CarouselItem() {
    abstract val contentResId: Int
    abstract val backgroundResId: Int
    abstract val content: String?
    abstract val imageUrl: String?
    abstract val buttonAction: ButtonInfo?
}

/** A banner whose image is the background of the text. */
abstract class TemplateImageBackgroundItem : CarouselItem() {
    abstract val contentResId: Int
    abstract val backgroundResId: Int
    abstract val content: String?
    abstract val imageUrl: String?
    abstract val buttonAction: ButtonInfo?
}
