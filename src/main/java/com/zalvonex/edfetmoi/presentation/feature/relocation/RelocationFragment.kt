/*
 * Renders the moving screen from two LiveData streams of its view model: the page content, with
 * the hotline and remote switches, and the advice slides. getModules binds the view model and a
 * new navigator into the fragment's Toothpick scope, which then fills the injected fields. The
 * companion's static actions reach that navigator through getNavigation, which gives it the
 * current activity first. The carousel auto-scrolls through one main-thread Handler, whose single
 * pending Runnable is replaced on each slide update and removed when the view is destroyed.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentRelocationBinding
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideViewState
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationViewState
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetHotlineContactUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import domains.contact.spi.ContactRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.PayloadClickDispatcher
import unnamed.RelocationClickListener
import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel
import viewmodels.misc.contact.domain.IsContactOpenImpl

/**
 * The moving screen ("je déménage"): a carousel of advice slides, then the ways to move the
 * contracts (online subscription, the energy offers, good plans, termination) and the hotline.
 * The view model gives the hotline and the remote switches; the navigator opens the pages.
 */
class RelocationFragment : KtpVbBaseFragment<FragmentRelocationBinding>() {

    @Inject
    lateinit var viewModel: IRelocationContract.ViewModel

    @Inject
    lateinit var relocationNavigator: IRelocationContract.ViewNavigation

    @Inject
    lateinit var trackingUtils: TrackingUtils

    /** Set when the energy offers were opened from here, until the screen shows again. */
    private var offersOpened = false

    private val slideHandler = Handler(Looper.getMainLooper())
    /**
     * The autoscroll runnable now posted, kept so that a new slide list or onDestroyView can
     * cancel it.
     */
    private var slideRunnable: Runnable? = null

    /**
     * The cast holds because getModules binds a RelocationViewModel; the contract interface is
     * empty, so the observed streams exist only on the concrete type.
     */
    private val relocationViewModel: RelocationViewModel
        get() = viewModel as RelocationViewModel

    /**
     * Each fragment binds its own new RelocationNavigation, whose activity stays unset until
     * onViewCreated or getNavigation sets it.
     */
    override fun getModules(): Array<Module> = arrayOf(module {
        bind(IRelocationContract.ViewModel::class.java).toInstance(viewModelOf(RelocationViewModel::class.java))
        bind(IRelocationContract.ViewNavigation::class.java).toInstance(RelocationNavigation())
    })

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRelocationBinding =
        FragmentRelocationBinding.inflate(inflater, container)

    /** The navigator that opens this screen's pages; its activity is this screen's. */
    fun getNavigation(): IRelocationContract.ViewNavigation {
        (relocationNavigator as? RelocationNavigation)?.activity = requireActivity()
        return relocationNavigator
    }

    /** The energy offers were opened from this screen. */
    fun onOffersOpened() {
        offersOpened = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (relocationNavigator as? RelocationNavigation)?.activity = requireActivity()
        // Each of the four buttons gets the shared listener with its own index as the second
        // argument, along with this fragment.
        binding.relocationOnlineSubscriptionButton.setOnClickListener(RelocationClickListener(this, 0))
        binding.relocationEnergyOffersButton.setOnClickListener(RelocationClickListener(this, 1))
        binding.relocationGoodPlans.setOnClickListener(RelocationClickListener(this, 2))
        binding.relocationTerminationContractButton.setOnClickListener(RelocationClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        offersOpened = false
        requireActivity().setTitle(R.string.title_mon_demenagement)
    }

    override fun startViewModelObservations() {
        // Both observers use viewLifecycleOwner, so they end with the view and a recreated view
        // registers fresh ones without duplicates. Loading leaves whatever is already shown.
        relocationViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RelocationViewState.Loading -> Unit
                is RelocationViewState.Content -> showContent(state)
            }
        }
        relocationViewModel.slideViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RelocationSlideViewState.Loading -> {
                    binding.loaderSlideView.root.isVisible = true
                }
                is RelocationSlideViewState.Error -> {
                    binding.loaderSlideView.root.isVisible = false
                    binding.relocationInfoListCardView.isVisible = false
                }
                is RelocationSlideViewState.HasData -> {
                    binding.loaderSlideView.root.isVisible = false
                    // An empty slide list hides the card but still reaches showSlides, which then
                    // sets an empty adapter and posts no autoscroll.
                    binding.relocationInfoListCardView.isVisible = state.slides.isNotEmpty()
                    showSlides(state.slides, state.scrollDelayMilliseconds)
                }
            }
        }
    }

    private fun showContent(content: RelocationViewState.Content) {
        val contact = content.hotlineContact
        // The hotline block needs a number and a device that can call it.
        binding.relocationContactEdfCardView.isVisible = contact != null
        if (contact != null) {
            binding.relocationTextViewPhone.text = contact.phoneNumber
            // A schedule of "  8h-20h " shows as "8h-20h"; a null schedule leaves the text empty.
            binding.relocationTextViewOpenHour.text = contact.schedule?.trim()
            binding.relocationImageCallPhoneContacts.isVisible = content.hasTelephonyOrSkype
            // Without calling capability the call icon is hidden and no click listener is set on
            // the button layout here.
            if (content.hasTelephonyOrSkype) {
                binding.relocationContactEdfButtonLayout.setOnClickListener(PayloadClickDispatcher(-1, contact, this))
            }
        }
        // These three buttons follow their flags on every Content state; the energy offers button
        // is not toggled here.
        binding.relocationOnlineSubscriptionButton.isVisible = content.isMiseEnServiceActive
        binding.relocationGoodPlans.isVisible = content.isAssistantDemenagementAfficheActive
        // The online termination link serves the online-only offer.
        binding.relocationTerminationContractButton.isVisible = content.isSubscribedToDigiwatt
    }

    private fun showSlides(slides: List<RelocationSlideEntity>, scrollDelayMilliseconds: Long) {
        // The layout's carousel is itself the horizontal list the slides are shown in.
        val recyclerView: RecyclerView = binding.relocationInfoListRvSlides
        // Each call adds a new dots decoration, so the previous list's decoration is removed first
        // to keep dots from being drawn twice.
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when an
        // OnFlingListener is already set, as the previous call's snap helper leaves one, so it is
        // cleared first.
        recyclerView.onFlingListener = null
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // Ascending order, with slides that have no order last; sortedBy is stable, so orders 2,
        // null, 1 become 1, 2, null.
        recyclerView.adapter = RelocationAdapter(slides.sortedBy { it.order ?: Int.MAX_VALUE })
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // The dp constants become truncated pixels: at density 2.75, radius 4 gives 11px, spacing
        // 8 gives 22px and bottom offset 16 gives 44px.
        val density = resources.displayMetrics.density
        recyclerView.addItemDecoration(
            DotsIndicatorDecoration(
                (DOT_RADIUS_DP * density).toInt(),
                (DOT_SPACING_DP * density).toInt(),
                (DOT_BOTTOM_OFFSET_DP * density).toInt(),
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.toolbar_default_textcolor)
            )
        )
        // Each slide stays scrollDelayMilliseconds, then the next one shows; after the last, the first.
        slideRunnable?.let { slideHandler.removeCallbacks(it) }
        // With one slide, or a delay of zero or less, nothing is posted, and because the old
        // runnable was removed above, the carousel stays still.
        if (slides.size > 1 && scrollDelayMilliseconds > 0) {
            val runnable = object : Runnable {
                override fun run() {
                    // With 3 slides and slide 2 first visible, the target is (2 + 1) % 3 = 0. If
                    // no item is visible, the position is -1, which also gives 0.
                    val current = layoutManager.findFirstVisibleItemPosition()
                    recyclerView.smoothScrollToPosition((current + 1) % slides.size)
                    // The runnable reposts itself until removed. It reads the position again on
                    // each tick, so a manual swipe changes where the next step starts.
                    slideHandler.postDelayed(this, scrollDelayMilliseconds)
                }
            }
            slideRunnable = runnable
            slideHandler.postDelayed(runnable, scrollDelayMilliseconds)
        }
    }

    override fun onDestroyView() {
        // Stops the loop before the view goes, so no pending tick scrolls a destroyed view; the
        // next HasData state on a new view starts a new loop.
        slideRunnable?.let { slideHandler.removeCallbacks(it) }
        slideRunnable = null
        super.onDestroyView()
    }

    companion object {

        private const val DOT_RADIUS_DP = 4
        private const val DOT_SPACING_DP = 8
        private const val DOT_BOTTOM_OFFSET_DP = 16

        /** The redirection the screen's click tags carry. */
        @JvmField
        val redirectionUrl: EDFRedirectionUrl? = EDFRedirectionUrl.DEMENAGE

        @JvmStatic
        fun newInstance(): RelocationFragment = RelocationFragment()

        /** Opens the customer site's moving page, where the new contract is subscribed online. */
        @JvmStatic
        fun openSubscribeOnline(fragment: RelocationFragment) {
            // The cast holds because getModules binds a RelocationNavigation, and getNavigation
            // sets its activity before requireActivity reads it.
            val navigator = fragment.getNavigation() as RelocationNavigation
            val activity = navigator.requireActivity()
            BaseNavigator.openUri(navigator.cpJeDemenageUriUseCase(AppViewType.WEBVIEW), activity, null)
            // The click is tagged after the page is opened, with the screen's DEMENAGE
            // redirection.
            TrackingUtils.sendClickEventFromResource(R.array.Je_demenage_Souscrire_en_ligne_TC_CLICK, redirectionUrl)
        }

        /** Opens the good plans page. */
        @JvmStatic
        fun openGoodDeals(fragment: RelocationFragment) {
            val navigator = fragment.getNavigation() as RelocationNavigation
            BaseNavigator.openUri(navigator.cpBonsPlansUriUseCase(), navigator.requireActivity(), null)
            TrackingUtils.sendClickEventFromResource(R.array.Je_demenage_Bons_plans_TC_CLICK, redirectionUrl)
        }

        /**
         * Opens the dialer with the hotline's number filled in; the user places the call. While the
         * line is closed by its days and hours (the contacts screen's check), says so instead.
         */
        @JvmStatic
        fun callHotline(contact: ContactEntity, fragment: RelocationFragment) {
            // A contact without a number does nothing: no lookup, no dialog and no dialer.
            val number = contact.phoneNumber ?: return
            val contacts: ContactRepository = fragment.get()
            // Runs in the view's lifecycle scope, so the lookup is cancelled if the view is
            // destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The fetch runs on the IO dispatcher and takes only the first emission. Any
                // failure becomes null, so the dialer then opens without an opening-hours check.
                val hours = withContext(Dispatchers.IO) { runCatching { contacts.fetchContacts(false).first() }.getOrNull() }
                    ?.firstOrNull { it.category == GetHotlineContactUseCase.HOTLINE_CATEGORY && it.phoneNumber == number }
                // The entry must have the hotline category and the exact same number string. When
                // there is no match, or the line is open, the call goes on to the dialer; only a
                // matched, closed line shows the dialog.
                if (hours != null && !ContactViewModel.isOpen(
                        ContactUiState.Contact(
                            scheduleStartDay = hours.scheduleStartDay, scheduleEndDay = hours.scheduleEndDay,
                            scheduleStartHour = hours.scheduleStartHour, scheduleEndHour = hours.scheduleEndHour,
                            type = hours.type
                        ),
                        IsContactOpenImpl()
                    )
                ) {
                    // The message is the entry's close text, and the only button just dismisses
                    // the dialog.
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.moving_out_popup_hotline_not_available_title_android)
                        .setMessage(hours.scheduleCloseMessage)
                        .setPositiveButton(R.string.common_ok, null)
                        .show()
                    return@launch
                }
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // Only spaces are removed, so "01 23 45 67 89" becomes tel:0123456789.
                    intent.data = Uri.parse(String.format("tel:%s", number.replace(" ", "")))
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Without a dialer app the failure is only logged, and the user sees nothing.
                    Timber.i("ActivityNotFoundException : ACTION_DIAL not found")
                }
            }
        }
    }
}
