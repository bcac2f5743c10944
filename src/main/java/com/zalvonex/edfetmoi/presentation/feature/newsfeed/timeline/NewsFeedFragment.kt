/*
 * Drives the news feed screen: a collapsing app bar holding a carousel and a message banner, a
 * timeline list, a calendar opened from the options menu, and a bill row with its pay button.
 * modules() builds the scope that fills the @Inject fields. That scope binds this fragment to
 * several contracts, the three view models come from ViewModelProvider, and the navigators and
 * scroll listener are bound to concrete classes, which is why the casts to NewsFeedViewModel,
 * CarouselViewModel, NewsFeedNavigator and CarouselNavigator throughout the class hold.
 * onViewCreated sets up the lists and starts loading, while startViewModelObservations ties each
 * view model's LiveData to helper observers or to a full redraw of the timeline adapter. The bill
 * row's bindings are passed back through bindBillViews, which fills them from the last
 * MyPaymentsViewState stored by the billPayement observer. Pay taps are blocked through
 * canRequestTelefactKey until the key state observer fires.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.common.video.YoutubePlayerNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfdata.repository.bill.model.transformToBill
import com.zalvonex.edfetmoi.R as AppR
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.databinding.FragmentNewsfeedBinding
import com.zalvonex.edfetmoi.databinding.ItemBillBinding
import com.zalvonex.edfetmoi.databinding.ItemExceededDeadlineBinding
import com.zalvonex.edfetmoi.databinding.ItemNotificationBillBinding
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.carousel.ButtonInfo
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.tag.BuildUnavailablePopinTagPageUseCase
import com.zalvonex.edfetmoi.legacy.uikit.R as UikitR
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.SpacingItemDecoration
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.common.customview.EDFAlertDialogBuilder
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.IBannerMessageContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.ICalendarContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.ICarouselContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.IConsoGoalEditionContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.OnScrollListener
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll.NewsFeedOnScrollListener
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll.NewsFeedPhoneOnScrollListener
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll.NewsFeedTabletOnScrollListener
import com.google.android.material.snackbar.Snackbar
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import javax.inject.Inject
import org.joda.time.LocalDate
import org.koin.android.ext.android.inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Implements the feed, carousel, calendar selection, goal edition, banner, tagging and updatable
 * contracts, so modules() can bind this one instance to several of them and the adapters and
 * navigators call back into the fragment.
 */
class NewsFeedFragment : KtpVbBaseFragment<FragmentNewsfeedBinding>(),
    INewsFeedContract.ViewCapabilities, ICarouselContract.ViewEvent.CarouselClickListener,
    INewsFeedContract.ViewEvent.IOnNewsFeedItemClick, ICalendarContract.ViewEvent.DateSelection,
    IConsoGoalEditionContract.ViewEvent, BannerMessageView.BannerMessageListener,
    INewsFeedContract.ViewTag, IUpdatable {

    companion object {
        /**
         * Removed from the tracking utilities' redirection URLs in onDestroyView.
         */
        val TIMELINE_REDIRECTION_URL = EDFRedirectionUrl.TIMELINE
    }

    // region component
    val bannerTagDelegate = NewsfeedTagDelegate()
    /**
     * Only onCTAClick uses this delegate, for the carousel button click tag. The page, pay and
     * popin tags all go through bannerTagDelegate.
     */
    val carouselTagDelegate = NewsfeedTagDelegate()
    val timelineTagDelegate = NewsfeedTagDelegate()

    private val trackingUtils: TrackingUtils by inject()
    // endregion

    // region member
    lateinit var mActivity2: EDFFragmentActivityPrivate

    /**
     * Filled by a safe cast in both onActivityCreated and onViewCreated, so it stays null when the
     * host activity does not implement that interface.
     */
    internal var viewCapabilities: IEDFCoreContract.ViewCapabilities? = null

    /**
     * Bound in modules() to the NewsFeedViewModel instance held by this fragment's
     * ViewModelProvider, so it outlives view recreation and casts to NewsFeedViewModel succeed.
     */
    @Inject
    lateinit var newsFeedViewModel: INewsFeedContract.ViewModel

    /**
     * Bound with toClass to NewsFeedNavigator, so the casts to NewsFeedNavigator in this class
     * rely on that binding.
     */
    @Inject
    lateinit var newsFeedNavigator: INewsFeedContract.ViewNavigation

    /**
     * Bound to the CarouselViewModel from this fragment's ViewModelProvider.
     */
    @Inject
    lateinit var carouselViewModel: ICarouselContract.ViewModel

    /**
     * Bound to CarouselNavigator, which onActivityResult and onCTAClick cast to.
     */
    @Inject
    lateinit var carouselNavigator: ICarouselContract.ViewNavigation

    /**
     * Bound to the BannerMessageViewModel from this fragment's ViewModelProvider. Its banner
     * messages are drawn into binding.banner.
     */
    @Inject
    lateinit var bannerMessageViewModel: IBannerMessageContract.ViewModel

    /** The timeline's view model, as the carousel's observer reaches it. */
    val model: INewsFeedContract.ViewModel
        get() = newsFeedViewModel

    /**
     * Set on the timeline RecyclerView in onViewCreated and detached in onDestroyView. Many
     * observers redraw all of its rows with notifyDataSetChanged.
     */
    @Inject
    lateinit var newsfeedAdapter: NewsFeedAdapter

    /**
     * Set on the carousel RecyclerView in onViewCreated and detached in onDestroyView.
     */
    @Inject
    lateinit var carouselAdapter: CarouselAdapter

    /**
     * Either the tablet or the phone listener, as chosen in modules() from UIHelpers.isTablet().
     */
    @Inject
    lateinit var newsFeedOnScrollListener: NewsFeedOnScrollListener

    /**
     * Last date picked in the calendar. It starts as today and is replaced on each
     * selectCalendarDate, even when no timeline row has that date.
     */
    internal var selectedDate: LocalDate = LocalDate()
    /**
     * Energy picked with the calendar date, electricity until the first selection.
     */
    internal var calendarEnergy: Transco01 = Transco01.ELECTRICITE
    /**
     * Placeholder until bindBillViews replaces it with the bill's calendar event title, with the
     * HTML markup stripped and the amount filled in.
     */
    var calendarEventTitle = "Title"
    /**
     * Placeholder until bindBillViews replaces it with the bill's calendar event description, in
     * the same way as the title.
     */
    var calendarEventDescription = "Description"

    /**
     * Cleared by onPayBillClick and set again only when the telefact key observer receives a
     * state, so repeated taps send a single key request.
     */
    private var canRequestTelefactKey = true

    /**
     * Kept from onCreateOptionsMenu so onResume and closeCalendar can change the calendar item. It
     * is null until the menu has been created.
     */
    internal var optionsMenu: Menu? = null
    /**
     * The date last passed to updateLoadCurveConsent.
     */
    internal var calendarDate: Date? = null
    /**
     * Set when a notification cell opens the notification screens. onResume then shows the
     * confirmation toast once consent reads ACCEPTED.
     */
    private var showNotificationToast = false
    /**
     * Expiry date of the bill last drawn by bindBillViews.
     */
    var billExpiryDate: Date? = null
    /**
     * Set from outside this class. onResume shows the calendar reminder toast once and clears the
     * flag.
     */
    var showCalendarReminderToast = false

    /**
     * Bill row bindings kept from the last bindBillViews call, so later code such as onResume
     * hiding the notification cell can still reach the row.
     */
    internal var exceededDeadlineBinding: ItemExceededDeadlineBinding? = null
    /**
     * Hidden in onResume once notification consent has been accepted after the cell was tapped.
     */
    internal var notificationBillBinding: ItemNotificationBillBinding? = null
    /**
     * Filled with the amount and deadline text by bindBillViews when a Content state with a bill
     * exists.
     */
    internal var billBinding: ItemBillBinding? = null
    /**
     * Latest value from the billPayement LiveData. While it is null, bindBillViews hides all three
     * bill views.
     */
    internal var myPaymentsViewState: MyPaymentsViewState? = null
    // endregion

    private val onScrollListener = object : OnScrollListener() {
        // One-shot listener added by selectCalendarDate just before it scrolls. On the first
        // scroll callback it hides the loader, fades in the row after the target position if that
        // row is laid out, then removes itself. For example, a target of 4 fades the view holder
        // at position 5.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Force loader visibility to false
            setLoaderVisible(false)

            // isScrolling and lastScrollPosition are set by selectCalendarDate before
            // scrollToPositionWithOffset runs.
            if (isScrolling) {
                lastScrollPosition?.let { position ->
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position + 1)
                    // The view holder is null when that position is not laid out, and then nothing
                    // is animated.
                    if (viewHolder != null) {
                        val itemView = viewHolder.itemView
                        itemView.startAnimation(
                            AnimationUtils.loadAnimation(itemView.context, R.anim.newsfeed_fade)
                        )
                    }
                }
            }

            // Removing itself keeps the effect to one callback per calendar selection.
            // selectCalendarDate adds the listener again on each selection.
            recyclerView.removeOnScrollListener(this)
        }
    }

    // region IUpdatable
    override fun getCurrentFragment(): Fragment {
        return this
    }
    // endregion

    // region IView
    override fun getHostActivity(): FragmentActivity {
        return requireFragmentActivity()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.menu_news_feed)
    }
    // endregion

    // region View Binding
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return FragmentNewsfeedBinding.inflate(inflater, parent)
    }
    // endregion

    // region View Model Binding
    override fun modules(): Array<Module> {
        val fragmentModule = module {
            // Lets classes in this scope receive the fragment by asking for Fragment.
            bind<Fragment>().toInstance(this@NewsFeedFragment)
        }

        // NewsFeedFragment & Navigator & ViewModel
        val newsFeedModule = TimelineModule()
        // The same fragment instance serves as view capabilities, item click listener and tag
        // target, so the adapter and the navigators call back into this object.
        newsFeedModule.bind<INewsFeedContract.ViewCapabilities>().toInstance(this)
        // ViewModelProvider(this) returns the same NewsFeedViewModel for this fragment's
        // ViewModelStore on every call, so recreating the view keeps the loaded state.
        newsFeedModule.bind<INewsFeedContract.ViewModel>().toInstance(ViewModelProvider(this).get(NewsFeedViewModel::class.java))
        // toClass lets Toothpick build the navigator itself, resolving its dependencies from this
        // scope.
        newsFeedModule.bind<INewsFeedContract.ViewNavigation>().toClass<NewsFeedNavigator>()
        newsFeedModule.bind<INewsFeedContract.ViewEvent.IOnNewsFeedItemClick>().toInstance(this)
        newsFeedModule.bind<INewsFeedContract.ViewTag>().toInstance(this)

        // CarouselViewModel & Navigator
        newsFeedModule.bind<ICarouselContract.ViewModel>().toInstance(ViewModelProvider(this).get(CarouselViewModel::class.java))
        newsFeedModule.bind<ICarouselContract.ViewNavigation>().toClass<CarouselNavigator>()
        // Carousel clicks come back to onCTAClick on this fragment.
        newsFeedModule.bind<ICarouselContract.ViewEvent.CarouselClickListener>().toInstance(this)

        // Banner Message View Model
        newsFeedModule.bind<IBannerMessageContract.ViewModel>().toInstance(ViewModelProvider(this).get(BannerMessageViewModel::class.java))

        // The scroll listener variant is fixed once, when the scope is built, based on the device
        // class.
        if (UIHelpers.isTablet()) {
            newsFeedModule.bind<NewsFeedOnScrollListener>().toClass<NewsFeedTabletOnScrollListener>()
        } else {
            newsFeedModule.bind<NewsFeedOnScrollListener>().toClass<NewsFeedPhoneOnScrollListener>()
        }

        // Both modules are returned together: the Fragment binding and the feed, carousel and
        // banner bindings.
        return arrayOf(fragmentModule, newsFeedModule)
    }
    // endregion

    // region Activity Life Cycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The cast to EDFFragmentActivityPrivate is a hard cast, so any other host activity fails
        // here with a ClassCastException.
        super.onActivityCreated(savedInstanceState)
        viewCapabilities = activity as? IEDFCoreContract.ViewCapabilities
        mActivity2 = activity as EDFFragmentActivityPrivate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a trade agreement is selected in the session, it is given to the view model and a
        // new balance is fetched. The adapter is redrawn from the callback. When none is selected,
        // this step is skipped.
        Session.selectedTradeAgreement?.let {
            val viewModel = newsFeedViewModel as NewsFeedViewModel
            viewModel.tradeAgreement = it
            viewModel.getNewEquilibre(it) {
                newsfeedAdapter.notifyDataSetChanged()
            }
        }

        // onViewCreated runs before onActivityCreated, so mActivity2 must be set here as well. The
        // getmTradeAgreementSelected calls below would otherwise hit an uninitialized lateinit.
        viewCapabilities = activity as? IEDFCoreContract.ViewCapabilities
        mActivity2 = activity as EDFFragmentActivityPrivate

        // Tag newsFeed
        val pageTrackingUtils = bannerTagDelegate.trackingUtils
        val pageName = bannerTagDelegate.resources.getString(R.string.MonFilDactu_TC_PAGE)
        pageTrackingUtils.trackPage(pageName)

        // Without this, onCreateOptionsMenu is not called and the calendar action is never added.
        setHasOptionsMenu(true)

        // Drawable alpha is read from an integer resource, on the 0–255 scale that
        // Drawable.setAlpha uses.
        binding.appBar.background.alpha = resources.getInteger(R.integer.carousel_background_alpha)

        binding.apply {
            // A horizontal spacing decoration is added to the newly created carousel view, so
            // decorations do not pile up across view recreations.
            with(carouselView) {
                adapter = carouselAdapter
                val spacingOrientation = SpacingItemDecoration.Orientation.HORIZONTAL
                val itemSpacing = resources.getDimensionPixelOffset(R.dimen.newsfeed_carousel_item_spacing)
                addItemDecoration(SpacingItemDecoration(spacingOrientation, itemSpacing))
            }

            // The arrow expands the app bar again, bringing the carousel back into view after it
            // was collapsed.
            carouselArrow.setOnClickListener {
                appBar.setExpanded(true, true)
            }
            // The scroll-to-top button takes the feed back to its first row (what the excluded
            // unnamed/NewsFeedClickListener.kt does for its type 0, which nothing handed to it)
            floatingActionButton.setOnClickListener {
                recyclerView.scrollToPosition(0)
            }

            // setHasFixedSize(false) lets adapter changes resize the list. The phone or tablet
            // scroll listener is attached here and removed by clearOnScrollListeners in
            // onDestroyView.
            recyclerView.apply {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                setHasFixedSize(false)
                adapter = newsfeedAdapter
                addOnScrollListener(newsFeedOnScrollListener)
            }

            // The screen starts with the app bar expanded, so the carousel is visible.
            appBar.setExpanded(true, true)
        }

        // Only tablet layouts are expected to contain the calendar loader. The safe call skips it
        // when the view is absent.
        if (UIHelpers.isTablet()) {
            requireView().findViewById<View>(AppR.id.loaderCalendarView)?.visibility = View.VISIBLE
        }

        // Two callbacks are passed: one that reloads the feed through newsFeed() and one that
        // hides the loader.
        val viewModel = newsFeedViewModel as NewsFeedViewModel
        viewModel.apply {
            launchHelpfulChallengesDataUpdate(
                { viewModel.newsFeed() },
                { setLoaderVisible(false) }
            )

            // Payment and family contract data are fetched for the agreement currently selected in
            // the host activity. This depends on mActivity2 having been set above.
            getMyPaymentsInfo(mActivity2.getmTradeAgreementSelected())
            getFamilyContract(mActivity2.getmTradeAgreementSelected())
        }
        // The timeline's state is worked out for the agreement (eligibility, then its data).
        TimelineReloadAction(this).invoke()
    }

    /**
     * Keeps the created menu in optionsMenu so later code can toggle the calendar item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        // The calendar action is hidden when the menu is created and made visible in onResume; a
        // menu made again over the resumed feed with its rows (Back from a screen shown over it) keeps it.
        menu.findItem(R.id.action_calendar)?.isVisible = isResumed && newsfeedAdapter.currentItems().isNotEmpty()
    }

    /**
     * Only the calendar action is handled here. Every other item goes to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Any calendar already shown is hidden first, this fragment is registered as the date
            // listener, and a new CalendarFragment is shown. Events are then refreshed from the
            // date part of the view model's calendarDateTime up to its full value.
            R.id.action_calendar -> {
                // Show Calendar
                val navigator = newsFeedNavigator as NewsFeedNavigator
                val calendarNavigator = navigator.calendarNavigator
                val fragmentActivity = navigator.requireActivity()
                calendarNavigator.hideCalendar(childFragmentManager)
                calendarNavigator.setDateSelectionListener(fragmentActivity, this)
                CalendarFragment().show(childFragmentManager, "NewsfeedCalendarFragment")

                val viewModel = newsFeedViewModel as NewsFeedViewModel
                val dateTime = viewModel.calendarDateTime
                val startDate = dateTime.toLocalDate().toDate()
                val endDate = dateTime.toDate()
                viewModel.refreshCalendarForDateRange(startDate, endDate, true, true)
                // Disabling the item prevents a second calendar from opening. closeCalendar
                // enables it again.
                item.isEnabled = false
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The calendar item hidden when the menu was created is made visible here.
     */
    override fun onResume() {
        super.onResume()
        optionsMenu?.apply { findItem(R.id.action_calendar)?.isVisible = true }

        // The toast is shown only after a notification cell was tapped and consent now reads
        // ACCEPTED. The flag is then cleared and the cell hidden. If consent is still not
        // accepted, the flag stays set and the next onResume checks again.
        if (showNotificationToast && (newsFeedViewModel as NewsFeedViewModel).getNotificationConsentCellUseCase.invoke().cell.state == NotificationState.ACCEPTED) {
            showNotificationToast = false
            notificationBillBinding?.root?.visibility = View.GONE
            Snackbar.make(binding.root, getString(R.string.msg_activate_notification_toast), 3000).show()
        }

        // One-shot: the flag is cleared before the 3000 ms snackbar is shown.
        if (showCalendarReminderToast) {
            showCalendarReminderToast = false
            Snackbar.make(binding.root, getString(R.string.msg_calendar_reminder_toast), 3000).show()
        }
    }

    /**
     * Only a RESULT_OK for request code 61 is handled here: the credential validation timestamp is
     * refreshed, then the customer space opens with a key. Everything else goes to the base
     * implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 61) {
            UpdateCredentialValidationTimestampUseCase().updateTimestamp()
            (carouselNavigator as CarouselNavigator).navigateToEspaceClientWithKey(requireFragmentActivity())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Listeners and adapters are detached from both lists while the binding is still readable.
     * Setting the adapter to null unregisters the RecyclerView from the fragment-scoped adapters,
     * which live longer than this view.
     */
    override fun onDestroyView() {
        trackingUtils.removeRedirectionUrls(listOf(TIMELINE_REDIRECTION_URL))

        val recyclerView = binding.recyclerView
        recyclerView.clearOnScrollListeners()
        recyclerView.clearOnChildAttachStateChangeListeners()
        recyclerView.adapter = null

        val carouselView = binding.carouselView
        carouselView.clearOnScrollListeners()
        carouselView.clearOnChildAttachStateChangeListeners()
        carouselView.adapter = null

        super.onDestroyView()
    }
    // endregion

    // region Observer
    override fun startViewModelObservations() {
        // Every observer uses viewLifecycleOwner, so observers are dropped with the view and added
        // again for the next one, never stacking up.
        with(newsFeedViewModel as NewsFeedViewModel) {
            // Each state of the timeline (its rows, loading, no data yet, onboarding, errors, app
            // rating, expired session) is drawn by TimelineStateObserver.
            val timelineStateObserver = TimelineStateObserver(this@NewsFeedFragment)
            timelineState.observe(viewLifecycleOwner) { timelineStateObserver(it) }
            // Any change to the family contract redraws every timeline row.
            familyContractLiveData.observe(viewLifecycleOwner) {
                newsfeedAdapter.notifyDataSetChanged()
            }
        }

        val carouselModel = carouselViewModel
        with(carouselModel as CarouselViewModel) {
            // Carousel items and the auto-scroll flag are handled by separate helper observers
            // that hold this fragment. The auto-scroll observer also holds the carousel view
            // model.
            val carouselItemsObserver = CarouselItemsObserver(this@NewsFeedFragment)
            sliderLiveData.observe(viewLifecycleOwner) { carouselItemsObserver(it) }
            val carouselAutoScrollObserver = CarouselAutoScrollObserver(carouselModel, this@NewsFeedFragment)
            canAutoScroll.observe(viewLifecycleOwner) { carouselAutoScrollObserver(it) }
            // Each fetchSlider emission makes the carousel view model reload its data.
            fetchSlider.observe(viewLifecycleOwner) {
                (carouselModel as CarouselViewModel).refreshData()
            }
        }

        (bannerMessageViewModel as BannerMessageViewModel).bannerMessagesLiveData.observe(viewLifecycleOwner) {
            // The banner redraws from each message list and reports clicks to this fragment as its
            // listener.
            binding.banner.bindState(it, this)
        }

        (newsFeedViewModel as NewsFeedViewModel).loadByState.distinctUntilChanged().observe(viewLifecycleOwner) {
            // distinctUntilChanged redraws the rows only when the new value is not equal to the
            // previous one.
            newsfeedAdapter.notifyDataSetChanged()
        }

        (newsFeedViewModel as NewsFeedViewModel).calendarEventsLiveData.observe(viewLifecycleOwner) {
            // Newly loaded calendar events redraw all rows so date-bearing items can show them.
            newsfeedAdapter.notifyDataSetChanged()
        }

        (newsFeedViewModel as NewsFeedViewModel).myPaymentsInfoLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Payment info changes redraw the rows, again only when the value differs from the
            // previous one.
            newsfeedAdapter.notifyDataSetChanged()
        }

        (newsFeedViewModel as NewsFeedViewModel).billPayement.observe(viewLifecycleOwner, observeBillPayement())

        // A helper observer holding this fragment reacts to each consent status.
        val consentStatusObserver = NewsFeedConsentStatusObserver(this)
        (newsFeedViewModel as NewsFeedViewModel).consentStatus.observe(viewLifecycleOwner) { consentStatusObserver(it) }
    }

    /**
     * Only stores the state. The bill row reads it the next time bindBillViews runs, which a
     * redraw from myPaymentsInfoLiveData can trigger.
     */
    private fun observeBillPayement() = Observer<MyPaymentsViewState> {
        myPaymentsViewState = it
    }

    private fun observeTelefactKeyState(): Observer<TelefactKeyState> {
        return Observer {
            // The pay button is freed before the state is handled, so every key state, a failed
            // one included, allows a new tap.
            canRequestTelefactKey = true
            // A received key opens the payment page (TelefactKeyObserver).
            TelefactKeyObserver(this).invoke(it)
        }
    }

    /** One observer of the key, however many times the bill row is bound. */
    private val telefactKeyStateObserver by lazy { observeTelefactKeyState() }
    // endregion

    // region Tag
    override fun onFeedHeaderShown() {
        // Tags the timeline as shown through the banner delegate.
        bannerTagDelegate.tagTimelineDisplayed()
    }

    override fun onFeedTagChanged() {
        // Tags a scroll through the timeline.
        bannerTagDelegate.tagTimelineScrolled()
    }
    // endregion

    fun showUnavailablePopin(isElectricity: Boolean) {
        // The flag picks the energy type used in the page tag.
        val energyType = if (isElectricity) {
            BuildUnavailablePopinTagPageUseCase.EnergyType.ELECTRICITY
        } else {
            BuildUnavailablePopinTagPageUseCase.EnergyType.GAS
        }
        val popinTrackingUtils = bannerTagDelegate.trackingUtils
        val tagPageUseCase = BuildUnavailablePopinTagPageUseCase()
        // Both energies share one branch: the page name is the resource string, then "Popin_", the
        // energy's value and "_indispo".
        val pageName = when (energyType) {
            BuildUnavailablePopinTagPageUseCase.EnergyType.ELECTRICITY,
            BuildUnavailablePopinTagPageUseCase.EnergyType.GAS ->
                tagPageUseCase.resources.getString(R.string.Mon_fil_actu_Tuile_donnee_indispo_Popin_energie_indispo_TC_page) +
                    "Popin_" + energyType.value + "_indispo"
        }
        // The page tag is sent before the dialog opens.
        popinTrackingUtils.trackPage(pageName)

        // An information dialog with a fixed title and text, shown over the navigator's activity.
        EDFAlertDialogUtils.showDialog(
            (newsFeedNavigator as NewsFeedNavigator).requireActivity(),
            EDFAlertDialogType.INFO,
            R.string.newsfeed_data_unavailable_popup_title,
            R.string.newsfeed_data_unavailable_popup_content
        )
    }

    // region implementation ICarouselContract Listener
    fun onCTAClick(btnInfo: ButtonInfo, eventName: String?) {
        // The click event is sent only when an event name is given. A null name skips the tag but
        // still handles the button.
        val delegate = carouselTagDelegate
        if (eventName != null) {
            val clickTrackingUtils = delegate.trackingUtils
            val stringArray = delegate.resources.getStringArray(R.array.MonFilActu_ClickBanner_TC_Click)
            clickTrackingUtils.sendClickEvent(null, eventName, stringArray)
        }

        val navigator = carouselNavigator as CarouselNavigator
        val carouselModel = carouselViewModel as CarouselViewModel
        // The debit feature flag is read before navigation and passed to handleButtonInfo, which
        // receives this fragment twice, as two of its listeners.
        val isDebitFeatureEnabled = carouselModel.isEnabledDebitFeatureUseCase.isEnabled()
        val tradeAgreementEntity = carouselModel.getSelectedTradeAgreementEntityUseCase.invoke()
        // The profile validation check runs only when the selected trade agreement and its id are
        // both non-null.
        tradeAgreementEntity?.id?.let {
            carouselModel.isProfileValidatedUseCase.isProfileValidated(it)
        }
        // The trailing lambda lets the navigator request the news feed email through
        // buildNewsFeedEmail.
        navigator.handleButtonInfo(btnInfo, isDebitFeatureEnabled, this, this) {
            buildNewsFeedEmail()
        }
    }

    /**
     * After a goal edition is confirmed, the carousel reloads so it reflects the new goal.
     */
    override fun onEditionConfirmed() {
        (carouselViewModel as CarouselViewModel).refreshData()
    }
    // endregion

    fun openRepartitionTab() {
        // Opens consumptions at the tab index given by the navigator's repartition use case, with
        // both other arguments null.
        val navigator = newsFeedNavigator as NewsFeedNavigator
        navigator.homeNavigator.navigateToConsumptions(navigator.getRepartitionTabIndexUseCase.getTabIndex(), null, null)
    }

    /**
     * Builds an alert dialog by changing the builder's content view directly: it resizes and
     * re-anchors the icon, paints the top background, then sets the texts and the button before
     * showing it.
     */
    fun showTypicalDailyConsumptionPopup() {
        val navigator = newsFeedNavigator as NewsFeedNavigator
        val fragmentActivity = navigator.requireActivity()
        val backgroundColor = R.color.white
        val iconResId = R.drawable.ic_projection
        val title = navigator.getResources().getString(R.string.newsfeed_typical_daily_consumption_info_title)
        val message = navigator.getResources().getString(R.string.newsfeed_typical_daily_consumption_info_description)
        val iconWidth = navigator.getResources().getDimensionPixelOffset(R.dimen.typical_daily_consumption_width_popup)
        val iconHeight = navigator.getResources().getDimensionPixelOffset(R.dimen.typical_daily_consumption_height_popup)

        val builder = EDFAlertDialogBuilder(fragmentActivity)
        val iconView = builder.getContentView().findViewById<ImageView>(UikitR.id.edf_alertdialog_icon)
        // The icon's layout params are changed in place. requestLayout below makes the new size
        // and margins take effect.
        iconView.layoutParams.width = iconWidth
        iconView.layoutParams.height = iconHeight
        (iconView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            iconView.resources.getDimensionPixelOffset(R.dimen.alert_dialog_icon_margin_top),
            0,
            iconView.resources.getDimensionPixelOffset(R.dimen.alert_dialog_icon_margin_bottom)
        )
        iconView.setImageResource(iconResId)

        // Place the icon right above the title
        val constraintSet = ConstraintSet()
        // The container's constraints are cloned, then the icon's bottom and the title's top are
        // tied to each other in both directions, and the result is applied back to the same
        // container.
        constraintSet.clone(builder.getContentView().findViewById<ConstraintLayout>(UikitR.id.edf_alertdialog_container))
        constraintSet.connect(UikitR.id.edf_alertdialog_icon, ConstraintSet.BOTTOM, UikitR.id.edf_alertdialog_title, ConstraintSet.TOP)
        constraintSet.connect(UikitR.id.edf_alertdialog_title, ConstraintSet.TOP, UikitR.id.edf_alertdialog_icon, ConstraintSet.BOTTOM)
        constraintSet.applyTo(builder.getContentView().findViewById<ConstraintLayout>(UikitR.id.edf_alertdialog_container))
        // Required so the changed layout params and constraints are measured again.
        iconView.requestLayout()

        // The top background becomes white, taken from the builder's context.
        builder.getContentView().findViewById<View>(UikitR.id.edf_alertdialog_top_background)
            .setBackgroundColor(ContextCompat.getColor(builder.context, backgroundColor))
        EDFAlertDialogUtils.setContent(builder, title, message, null, true)
        builder.setPositiveButton(R.string.common_got_it) { dialog, _ -> dialog.dismiss() }
        // Shown through showSafely rather than directly on the builder.
        AlertDialogUtils.showSafely(builder)
    }

    // region publics methods
    fun selectCalendarDate(selectDate: LocalDate, energy: Transco01) {
        // The index of the first row whose date-time falls on the selected day, or -1 when none
        // matches. Rows with no date-time never match.
        val adapter = newsfeedAdapter
        val date = selectDate.toDate()
        val scrollIndex = adapter.newsListItem.indexOfFirst {
            it.getDateTime()?.toLocalDate()?.toDate() == date
        }

        // On phones the calendar is closed after a pick. On tablets it stays open beside the feed.
        if (!UIHelpers.isTablet()) {
            closeCalendar()
        }

        // With no matching row nothing scrolls, but the date and energy are still stored below.
        if (scrollIndex != -1) {
            // The app bar collapses only when the target is not the first row. For index 0 it
            // stays as it is.
            if (scrollIndex != 0) {
                binding.appBar.setExpanded(false, true)
            }

            binding.recyclerView.apply {
                // The one-shot listener is added and primed before the scroll, so its first
                // callback sees the target index. An offset of 0 puts that row at the top of the
                // list.
                addOnScrollListener(onScrollListener)

                onScrollListener.apply {
                    lastScrollPosition = scrollIndex
                    isScrolling = true
                }

                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(scrollIndex, 0)
            }
        }

        // Stored whether or not a row matched.
        calendarEnergy = energy
        selectedDate = selectDate

        (newsFeedViewModel as NewsFeedViewModel).observeCalendarTypeTag()
    }

    /**
     * Hides the calendar and enables the menu action that onOptionsItemSelected disabled.
     */
    override fun closeCalendar() {
        val calendarNavigator = (newsFeedNavigator as NewsFeedNavigator).calendarNavigator
        calendarNavigator.hideCalendar(childFragmentManager)
        optionsMenu?.apply { findItem(R.id.action_calendar)?.isEnabled = true }
    }

    /**
     * Every view state first clears the calendar layout and hides the loader. Only the four error
     * types below also open an error dialog.
     */
    fun showTimelineError(viewState: TimelineViewState) {
        resetCalendarLayout()
        setLoaderVisible(false)

        when (viewState) {
            is TimelineViewState.TerminatedContractError -> {
                // The dialog text includes the contract's termination date.
                val title = getString(R.string.contract_and_services_terminated_contract)
                val message = getString(
                    R.string.fda_terminated_contract_error_msg,
                    viewState.terminationDate
                )
                (newsFeedNavigator as NewsFeedNavigator).showErrorDialog(
                    childFragmentManager,
                    title,
                    message,
                    false
                )
            }
            is TimelineViewState.BothTerminatedContractError -> {
                // This variant has no date and names the contract instead.
                val title = getString(R.string.contract_and_services_terminated_contract)
                val message = getString(
                    R.string.fda_terminated_contract_no_date_error_msg,
                    viewState.contractName
                )
                (newsFeedNavigator as NewsFeedNavigator).showErrorDialog(
                    childFragmentManager,
                    title,
                    message,
                    false
                )
            }
            is TimelineViewState.ConsentError -> {
                // Consent is the only error passing true, matching onConsentBannerClick, which
                // opens the same message with its activation buttons.
                val title = getString(R.string.fda_no_consent_error_msg_title)
                val message = getString(R.string.fda_no_consent_error_msg)
                (newsFeedNavigator as NewsFeedNavigator).showErrorDialog(
                    childFragmentManager,
                    title,
                    message,
                    true
                )
            }
            is TimelineViewState.EligibilityError -> {
                // Shown when the timeline is not eligible, without the extra buttons.
                val title = getString(R.string.fda_no_communicant_counter_error_msg_title)
                val message = getString(R.string.fda_no_communicant_counter_error_msg)
                (newsFeedNavigator as NewsFeedNavigator).showErrorDialog(
                    childFragmentManager,
                    title,
                    message,
                    false
                )
            }
            else -> return
        }
    }

    /**
     * The banner telling an energy's consent is missing was tapped: the consent message opens with
     * its activation buttons, as for a timeline without consent.
     */
    fun onConsentBannerClick() {
        (newsFeedNavigator as NewsFeedNavigator).showErrorDialog(
            childFragmentManager,
            getString(R.string.fda_no_consent_error_msg_title),
            getString(R.string.fda_no_consent_error_msg),
            true
        )
    }

    /** A video news' picture plays its video (the player screen over the news feed). */
    override fun onCmsNewsClick(item: NewsFeedListItem.CmsNewsItem) {
        // Only news items that have a video id start the player. Others ignore the tap.
        item.news.videoId?.let { YoutubePlayerNavigator.launchVideo(requireActivity(), it) }
    }

    /**
     * Asks for a telefact key for the selected agreement. The key observer handles the answer, and
     * a received key opens the payment page.
     */
    override fun onPayBillClick() {
        // While a request is pending, further taps are dropped.
        if (!canRequestTelefactKey) {
            return
        }

        canRequestTelefactKey = false
        // The click tag and the AppsFlyer event are sent once per request that is actually made.
        bannerTagDelegate.trackingUtils.sendClickEvent(R.array.FacturePaiements_jePaye_TC_Click, null)
        val navigator = newsFeedNavigator as NewsFeedNavigator
        val label = ToothpickUtils.getString(R.string.je_paye_label)
        val eventName = ToothpickUtils.getString(R.string.je_paye_nom_event)
        navigator.appsFlyerUtils.logEvent(label, eventName)
        val tradeAgreement = mActivity2.getmTradeAgreementSelected()
        (newsFeedViewModel as NewsFeedViewModel).requestTelefactKey(tradeAgreement)
    }

    /**
     * A month row's link: the consumptions on the contract's energy, as the calendar's link opens
     * them, in the year of last month, the feed's latest month.
     */
    override fun onAnnualConsumptionClick() {
        // The energy comes from the first contract of the selected agreement. Any missing link
        // gives a null key. The month passed is last month's, so a tap in January passes 12.
        val energy = mActivity2.getmTradeAgreementSelected().tradeAgreementEntity?.contractList?.firstOrNull()?.offer?.energy
        (newsFeedNavigator as NewsFeedNavigator).homeNavigator
            .navigateToAnnualConsumption(0, LocalDate().minusMonths(1).monthOfYear, energy?.key)
    }

    /**
     * The date is kept in calendarDate before the view model is asked to update the load curve
     * consent for it.
     */
    override fun updateLoadCurveConsent(date: Date?) {
        calendarDate = date
        (newsFeedViewModel as NewsFeedViewModel).updateLoadCurveConsent(date)
    }

    /**
     * Asks the view model for the email with NEWSFEED as its source.
     */
    fun buildNewsFeedEmail() {
        (newsFeedViewModel as NewsFeedViewModel).buildEmail(SourceMail.NEWSFEED)
    }

    /**
     * Called with the bill row's three bindings, which are kept for later updates. Without a
     * stored payments state all three are hidden. Otherwise the key observer is registered, which
     * LiveData ignores if it is already attached for the same owner, thanks to the lazy single
     * observer. The notification cell is then bound, and the bill text is drawn only for a Content
     * state with a bill.
     */
    fun bindBillViews(
        exceededDeadlineBinding: ItemExceededDeadlineBinding,
        notificationBillBinding: ItemNotificationBillBinding,
        billBinding: ItemBillBinding
    ) {
        this.exceededDeadlineBinding = exceededDeadlineBinding
        this.notificationBillBinding = notificationBillBinding
        this.billBinding = billBinding

        if (myPaymentsViewState == null) {
            exceededDeadlineBinding.root.visibility = View.GONE
            notificationBillBinding.root.visibility = View.GONE
            billBinding.root.visibility = View.GONE
            return
        }

        (newsFeedViewModel as NewsFeedViewModel).telefactKeyLiveData.observe(viewLifecycleOwner, telefactKeyStateObserver)
        // The notification cell is bound for every stored state, not only Content.
        bindNotificationBill(notificationBillBinding)

        // Safe here because the null case returned above.
        val contentState = myPaymentsViewState!!
        if (contentState !is MyPaymentsViewState.Content) {
            return
        }

        // With no bill, the row keeps whatever visibility it already had.
        val bill = contentState.bill?.transformToBill() ?: return

        // French grouping and a minimum of two decimals, with the euro sign as the payments tab
        // writes it. For example, 42.5 is formatted as "42,50 €".
        val amountFormat = NumberFormat.getInstance(GlobalConstants.FRENCH_LOCALE) as DecimalFormat
        // Together with the grouping from the French locale, this gives amounts such as "42,50"
        // before the euro sign.
        amountFormat.minimumFractionDigits = 2
        val amount = amountFormat.format(contentState.paymentInfo.balance) + " €"

        // The deadline is formatted with the shared date format.
        val date = DateFormatHolder().simpleDateFormat.format(bill.expiryDate)
        // The row, arrow and details start visible. An expired deadline hides the arrow and
        // details again below.
        this.billBinding?.root?.visibility = View.VISIBLE
        this.billBinding?.subItemBillText?.text = getString(R.string.bill_payement_message, amount, date)
        this.billBinding?.subItemBillArrow?.visibility = View.VISIBLE
        this.billBinding?.subBillingDetail?.visibility = View.VISIBLE

        // Html.fromHtml(...).toString() strips the markup, giving plain text for the calendar
        // event.
        calendarEventTitle = Html.fromHtml(getString(R.string.add_bill_calendar_title, amount)).toString()

        calendarEventDescription = Html.fromHtml(getString(R.string.add_bill_calendar_description, amount)).toString()

        // Kept for the calendar event built from this bill.
        billExpiryDate = bill.expiryDate

        // A day is added to the expiry before comparing it with now, so the bill still counts as
        // payable on its expiry day. Only after that day does the row switch to the exceeded
        // deadline view.
        if (bill.expiryDate?.toLocalDate()?.plusDays(1)?.toDate()?.before(Date(System.currentTimeMillis())) == true) {
            // Expired deadline
            this.notificationBillBinding?.root?.visibility = View.GONE
            this.billBinding?.subItemBillArrow?.visibility = View.GONE
            this.billBinding?.subBillingDetail?.visibility = View.GONE
            this.exceededDeadlineBinding?.root?.visibility = View.VISIBLE
            this.exceededDeadlineBinding?.layoutAlertMessage?.alertMessageTitle?.visibility = View.VISIBLE
            this.exceededDeadlineBinding?.layoutAlertMessage?.alertMessageTitle?.text = getString(R.string.bill_exceeded_title)
            this.exceededDeadlineBinding?.layoutAlertMessage?.alertMessage?.text = getString(R.string.bill_exceeded_message)
        }
    }
    // endregion

    // region private methods
    internal fun setLoaderVisible(visible: Boolean) {
        // Uses requireView, so it throws when called with no view. The loader is assumed to exist
        // in every layout.
        requireView().findViewById<View>(AppR.id.loaderView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the calendar container, makes the separator invisible and moves the guideline to 0,
     * giving the calendar column no width. The safe calls cover layouts without these views.
     */
    internal fun resetCalendarLayout() {
        val calendarLayout = requireView().findViewById<FrameLayout>(AppR.id.newsfeedCalendarFragmentContainer)
        calendarLayout?.visibility = View.GONE

        val separator = requireView().findViewById<View>(AppR.id.separator)
        separator?.visibility = View.INVISIBLE

        // The guideline is nullable in the binding, so layouts without it skip this step.
        binding.guideline?.setGuidelinePercent(0f)
    }

    /**
     * The cell is shown first, then hidden when consent is ACCEPTED. The two refusal states keep
     * it visible and open their own screen on tap, setting showNotificationToast so onResume can
     * confirm. Any other state leaves it visible without a click listener.
     */
    private fun bindNotificationBill(binding: ItemNotificationBillBinding) {
        binding.root.visibility = View.VISIBLE

        val cellState = (newsFeedViewModel as NewsFeedViewModel).getNotificationConsentCellUseCase.invoke().cell.state

        when (cellState) {
            NotificationState.ACCEPTED -> binding.root.visibility = View.GONE
            NotificationState.REFUSED_NOTIFICATION_SYSTEM -> {
                binding.root.visibility = View.VISIBLE
                binding.notificationBillItemCardView.setOnClickListener {
                    showNotificationToast = true
                    (newsFeedNavigator as NewsFeedNavigator).navigateToNotificationOnboarding(
                        requireContext(),
                        true
                    )
                }
            }
            NotificationState.REFUSED_CMP -> {
                binding.root.visibility = View.VISIBLE
                binding.notificationBillItemCardView.setOnClickListener {
                    showNotificationToast = true
                    (newsFeedNavigator as NewsFeedNavigator).navigateToAboutNotificationBill(
                        parentFragmentManager
                    )
                }
            }
            else -> return
        }
    }
    // endregion
}
