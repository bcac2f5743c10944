/*
 * Sends a click tracking event when a calendar date is picked. It builds a list of tag values from
 * the fragment's energy key and selected calendar date, then hands it to the banner tag delegate's
 * tracking helper together with a string-array resource.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.android.resources.R
import org.joda.time.LocalDate

/**
 * Tracks a click on a calendar date
 */
internal class CalendarDateClickObserver(private val fragment: NewsFeedFragment) : (Any?) ->
Unit {
  override fun invoke(p1: Any?) {
    // The list holds the energy key and the date as year, month and day digits, each twice, then
    // the emitted value, which must be a String or the cast throws.
    val tagDetails =
      arrayListOf(
        fragment.calendarEnergy.key,
        LocalDate.fromDateFields(fragment.calendarDate).toString("YYYYMMdd"),
        fragment.calendarEnergy.key,
        LocalDate.fromDateFields(fragment.calendarDate).toString("YYYYMMdd"),
        p1 as String
      )
    val delegate = fragment.bannerTagDelegate
    delegate.trackingUtils.sendClickEvent(
      tagDetails,
      delegate.resources.getStringArray(R.array.MonFilActu_Calendar_TC_Date_Click)
    )
  }

}
