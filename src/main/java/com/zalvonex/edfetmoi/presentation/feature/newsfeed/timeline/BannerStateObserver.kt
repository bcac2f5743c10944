/*
 * Makes the post-consent banner container visible for each emitted banner state and binds that
 * state to it, passing the news feed fragment along.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.view.View
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageView

internal class BannerStateObserver(private val fragment: NewsFeedFragment) : (Any?) ->
Unit {
  override fun invoke(p1: Any?) {
    // A null value or any other type fails this cast with an exception.
    p1 as BannerMessageViewState
    // requireView throws if the fragment currently has no view.
    val postConsentMessageView =
      fragment.requireView()
        .findViewById<BannerMessageView>(R.id.newsfeedPostConsentMessageContainer)
    postConsentMessageView.visibility = View.VISIBLE
    postConsentMessageView.bindState(p1, fragment)
  }

}
