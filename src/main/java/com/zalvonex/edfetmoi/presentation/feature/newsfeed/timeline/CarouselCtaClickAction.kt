/*
 * Handles the call-to-action for choosing the news feed as home page. It records the switch
 * through the carousel view model, then drops the home-page banner from the carousel items it
 * shows.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.carousel.BannerType
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselViewModel

internal class CarouselCtaClickAction(private val fragment: NewsFeedFragment) : () -> Unit {

    override fun invoke() {
        fragment.resources.getStringArray(R.array.MonFilActu_DefinirParDefaut_PopUp_ChoisirCettePage_TC_Click)
        (fragment.carouselViewModel as CarouselViewModel).setUserSwitchHomePageToNewsfeed()
        // Remove the home page banner from the displayed carousel items
        val bannerType = BannerType.HOME_PAGE
        val carouselItems = (fragment.carouselViewModel as CarouselViewModel).carouselItems
        val items: List<CarouselItem>? = carouselItems.value
        // Nothing happens while the carousel items have no value yet.
        if (items != null) {
            // Only the first item whose type code maps to HOME_PAGE is removed. When none matches,
            // the unchanged copy is still posted.
            val homePageItem: CarouselItem? = items.firstOrNull { item: CarouselItem ->
                BannerType.fromCode(item.type) == bannerType
            }
            val updatedItems = items.toMutableList()
            updatedItems.remove(homePageItem)
            // A new list is assigned rather than the old one edited, so the LiveData receives a
            // fresh value to pass to its observers.
            carouselItems.value = updatedItems
        }
    }
}
