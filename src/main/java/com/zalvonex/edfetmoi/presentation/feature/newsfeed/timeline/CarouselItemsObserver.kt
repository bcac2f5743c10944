/*
 * Applies a new carousel item list. A non-empty list triggers the view model's app-rating and
 * indoor-temperature popup checks, replaces the adapter's items and shows the carousel view; an
 * empty list hides the view.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.view.View
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView

internal class CarouselItemsObserver(private val fragment: NewsFeedFragment) : (Any?) ->
Unit {
  override fun invoke(p1: Any?) {
    (p1 as List<CarouselItem?>?)?.let {
      // A null emission is ignored and leaves the carousel's visibility unchanged.
      if (it.isNotEmpty()) {
        val model = fragment.model as NewsFeedViewModel
        model.notifyAppRatingPopupIfNeeded()
        model.requestShouldShowIndoorTemperaturesPopup()
        // Set Carousel adapter
        fragment.carouselAdapter.items = it
        // The whole list is swapped without a diff, so every item is redrawn.
        fragment.carouselAdapter.notifyDataSetChanged()
        fragment.requireView().findViewById<CarouselView>(R.id.newsfeedCarouselView)
          .visibility = View.VISIBLE
      } else {
        fragment.requireView().findViewById<CarouselView>(R.id.newsfeedCarouselView)
          .visibility = View.GONE
      }
    }
  }

}
