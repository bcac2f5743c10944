/*
 * Turns carousel auto-scroll on or off from a nullable Boolean emission. When starting, it reads
 * the delay in seconds from the carousel view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.ICarouselContract
import java.util.concurrent.TimeUnit

/**
 * Set auto scroll on carousel :
 * true = started with the view model's delay, false = disabled
 */
internal class CarouselAutoScrollObserver(
  private val model: ICarouselContract.ViewModel,
  private val fragment: NewsFeedFragment
) : (Any?) ->
Unit {
  override fun invoke(p1: Any?) {
    // Only true starts scrolling, and false or null stop it. If the view model's delay is null,
    // nothing happens and any running scroll continues. The model must be a CarouselViewModel, or
    // the cast throws.
    if (p1 as Boolean? == true) {
      ((model as CarouselViewModel).autoScrollDelay.value as Long?)
        ?.let {
          fragment.binding.carouselView.startAutoScroll(
            it.toLong(),
            TimeUnit.SECONDS
          )
        }
    } else {
      fragment.binding.carouselView.stopAutoScroll()
    }
  }

}
