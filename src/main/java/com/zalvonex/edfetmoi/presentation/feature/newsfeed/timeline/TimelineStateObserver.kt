/*
 * Drives the news feed screen from each timeline view state. A data state fills the feed adapter,
 * asks the carousel to refresh while it has no items, sets up the calendar and then requests the
 * banner message through its view model. On tablets the calendar is inline; elsewhere it is
 * reached through the options menu. The wait and error states hide the loader, reset the calendar
 * layout, swap a child fragment in and record a page-view tag. Other states hand off to the
 * fragment, open the app-rating dialog or route to onboarding.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState
import com.zalvonex.edfetmoi.domain.data.nodata.NoDataType
import com.zalvonex.edfetmoi.presentation.common.base.BaseNewsfeedNavigator
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.apprating.AppRatingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata.NewsFeedNoDataFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment
import android.content.Context
import android.content.Intent

internal class TimelineStateObserver(private val fragment: NewsFeedFragment) : (Any?) ->
Unit {
  override fun invoke(state: Any?) {
    // A null value or a non-TimelineViewState fails this cast; subtypes not listed below fall into
    // the empty else branch.
    state as TimelineViewState
    when (state) {
      is TimelineViewState.Data -> {
        val newModel = state.items
        // Only an empty carousel adapter pushes true into the carousel refresh trigger; after
        // CarouselItemsObserver fills the adapter, later data states skip this.
        if (fragment.carouselAdapter.items.size == 0) {
          (fragment.carouselViewModel as CarouselViewModel).refreshTrigger.onNext(true)
        }
        fragment.setLoaderVisible(false)
        // The feed scrolls to the top only on the first fill of an empty feed with a non-empty
        // list, and later updates keep the scroll position. Both paths submit the same list.
        if (fragment.newsfeedAdapter.currentItems().isEmpty() && newModel.isNotEmpty()) {
          fragment.newsfeedAdapter.submitItems(newModel)
          fragment.binding.recyclerView.scrollToPosition(0)
        } else {
          fragment.newsfeedAdapter.submitItems(newModel)
        }
        // On tablets the calendar loader is hidden, and ?. skips that step when the layout has no
        // such view. The calendar fragment is then rebuilt. On other devices the menu's calendar
        // action is shown instead, but only if the options menu exists.
        if (UIHelpers.isTablet()) {
          // hide the loader of the calendar view
          fragment.requireView()
            .findViewById<View>(R.id.loaderCalendarView)
            ?.visibility = View.GONE
          val nf = (fragment.newsFeedNavigator as NewsFeedNavigator)
          val childFragmentManager = fragment.childFragmentManager
          val activity = nf.hostActivity()
          // The old calendar fragment is removed before a new one is added, so repeated data
          // states do not stack calendars in the container. The listener is attached before the
          // new fragment exists.
          CalendarNavigator.removeCalendarFragment(childFragmentManager)
          CalendarNavigator.attachCalendarListener(
            activity,
            fragment
          )
          val calendarFragment = CalendarFragment()
          val fragmentTransaction = childFragmentManager.beginTransaction()
          fragmentTransaction.add(
            R.id.newsfeedCalendarFragmentContainer,
            calendarFragment,
            "NewsfeedCalendarFragment"
          )
          // commit() is asynchronous, so the fragment is added when the manager next runs its
          // pending transactions, not at this line.
          fragmentTransaction.commit()
        } else { // without the inline calendar, the calendar is reached from the menu
          (fragment.optionsMenu?.findItem(ResourcesR.id.action_calendar))
            ?.isVisible = true
        }

        (fragment.bannerMessageViewModel as BannerMessageViewModel).requestSubject.onNext(true)
      }

      is TimelineViewState.Loading -> {
        fragment.setLoaderVisible(true)
      }

      is TimelineViewState.SessionExpired -> {
        // Session expiry reaches the activity only when viewCapabilities is non-null, and that
        // object must be an EDFMainActivity or the cast throws.
        fragment.viewCapabilities?.let {
          (it as EDFMainActivity).onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
        }
      }

      is TimelineViewState.InitialWait -> {
        // The initial wait always shows the no-data fragment as NO_RECORDED_DATA, while the
        // extended wait below passes the state's own type under the same argument key.
        fragment.timelineTagDelegate.trackingUtils().trackPageViewDefault(
          fragment.timelineTagDelegate.context()
            .getString(ResourcesR.string.Newsfeed_Loading_Tag_page)
        )
        fragment.setLoaderVisible(false)
        fragment.resetCalendarLayout()
        val noDataFragment = NewsFeedNoDataFragment()
        noDataFragment.arguments = Bundle().apply {
          putSerializable("NO_DATA_FRAGMENT_TYPE_KEY", NoDataType.NO_RECORDED_DATA)
        }
        BaseNewsfeedNavigator.showFragment(
          fragment.childFragmentManager,
          noDataFragment
        )
      }

      is TimelineViewState.ExtendedWait -> {
        val type = state.type
        fragment.timelineTagDelegate.trackingUtils().trackPageViewDefault(
          fragment.timelineTagDelegate.context()
            .getString(ResourcesR.string.Newsfeed_NoData_Tag_page)
        )
        fragment.setLoaderVisible(false)
        fragment.resetCalendarLayout()
        val noDataFragment = NewsFeedNoDataFragment()
        noDataFragment.arguments = Bundle().apply {
          putSerializable("NO_DATA_FRAGMENT_TYPE_KEY", type)
        }
        BaseNewsfeedNavigator.showFragment(
          fragment.childFragmentManager,
          noDataFragment
        )
      }

      is TimelineViewState.Error -> {
        val errorMessage: String
        (state.message ?: fragment.getString(ResourcesR.string.error_generic_message)).also {
          errorMessage = it
        }
        fragment.resetCalendarLayout()
        fragment.setLoaderVisible(false)

        val errorTitle = fragment.getString(ResourcesR.string.error_generic_title)
        (fragment.newsFeedNavigator as NewsFeedNavigator).prepareErrorDisplay()
        BaseNewsfeedNavigator.showFragment(
          fragment.childFragmentManager,
          ErrorFragment.newInstance(errorTitle, errorMessage, true, true)
        )
        // The error page view is tagged only after the error fragment has been handed to the
        // navigator.
        fragment.timelineTagDelegate.trackingUtils().trackPageViewDefault(
          fragment.timelineTagDelegate.context().getString(ResourcesR.string.Newsfeed_Error_Tag_page)
        )
      }

      is TimelineViewState.ConsentError,
      is TimelineViewState.TerminatedContractError,
      is TimelineViewState.BothTerminatedContractError,
      is TimelineViewState.EligibilityError -> {
        // The fragment renders these four error kinds itself and receives the whole state.
        fragment.showTimelineError(state)
      }

      is TimelineViewState.AppRating -> {
        // The rating dialog appears only while viewCapabilities is non-null. It is shown on that
        // activity's supportFragmentManager with no tag and with one boolean argument set to true.
        fragment.viewCapabilities?.let {
          val activity: FragmentActivity = it as EDFMainActivity
          val dialog = AppRatingDialog()
          dialog.arguments = Bundle().apply {
            putBoolean("enable_skip_later\u00b0behavior", true)
          }
          dialog.show(activity.supportFragmentManager, null)
        }
      }

      is TimelineViewState.OnBoarding -> {
        val navigator = (fragment.newsFeedNavigator as NewsFeedNavigator)
        // On tablets the onboarding fragment opens inside the host activity through app
        // navigation; otherwise OnboardingActivity starts as a separate screen.
        if (UIHelpers.isTablet()) {
          navigator.appNavigation().navigateTo(navigator.hostActivity(), OnboardingFragment())
        } else {
          val context: Context = navigator.hostActivity()
          context.startActivity(Intent(context, OnboardingActivity::class.java))
        }
      }

      else -> {}
    }
  }

}
