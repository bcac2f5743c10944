/*
 * Shows the eco gestures as a pager with one child fragment per gesture. It reads the list and
 * selected position from a view model shared across the activity. A swipe writes the new position
 * into that view model. The view model's observer then scrolls the pager and sends a tracking
 * event named after the page title. That round trip keeps the pager in sync with any other screen
 * that changes the selection.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.FragmentConsumeBetterItemBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.about.legalInformationModule
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.ConsumeBetterCommonViewModel
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class ConsumeBetterDetailsFragment : KoinBaseFragment(legalInformationModule), ViewPager.OnPageChangeListener {

    private lateinit var binding: FragmentConsumeBetterItemBinding

    /**
     * Scoped to the activity, so the list screen and this screen read and write the same
     * selection.
     */
    private val viewModel: ConsumeBetterCommonViewModel by activityViewModel()
    /**
     * The child fragment manager is passed in because the pages are fragments nested inside this
     * one; the factory reads it with params.get<FragmentManager>().
     */
    private val pagerAdapter: EcoGesturesPagerAdapter by inject { parametersOf(childFragmentManager) }

    override fun startViewModelObservations() {
        viewModel.selectedPosition.observe(viewLifecycleOwner) {
            binding.viewPager.setCurrentItem(it, true)
            // The page title of the newly selected position becomes the event name sent to
            // tracking.
            val navPage: String = pagerAdapter.getPageTitle(it).toString()
            TrackingUtils.getInstance().sendNamedEvent(
                null,
                navPage,
                ToothpickUtils.getResources()
                    .getStringArray(array.Mieux_consommer_Affichage_Affichage_Mieux_consommer_page_TC_CLICK)
            )
        }
    }

    companion object {
        /**
         * Page shown when the view model holds no selection yet.
         */
        private const val initialPage = 0
    }

    override fun onPageSelected(position: Int) {
        // Only writes the position; the observer above performs the scroll and tracking.
        viewModel.setSelectedPosition(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentConsumeBetterItemBinding.bind(inflater.inflate(R.layout.fragment_consume_better_item, container, false))
        // These are one-off snapshots; if the gesture list is still null, the pager is left
        // without an adapter.
        val ecoGestures = viewModel.ecoGestures.value
        val selectedPosition = viewModel.selectedPosition.value ?: initialPage
        ecoGestures?.let {
            // Each page pairs a gesture's title with a new item fragment that receives the gesture
            // as JSON under "eco_gesture".
            val ecoGesturePagerData = it.map { mEco ->
                mEco.title to ConsumeBetterItemFragment().apply {
                    val gson = Gson()
                    arguments = Bundle().apply { putString("eco_gesture", gson.toJson(mEco)) }
                }
            }
            with(binding.viewPager) {
                adapter = pagerAdapter
                (adapter as EcoGesturesPagerAdapter).apply {
                    // Clearing first stops pages from being duplicated when the view is recreated.
                    pages.clear()
                    pages.addAll(ecoGesturePagerData)
                    notifyDataSetChanged()
                }
                setCurrentItem(selectedPosition)
                // The listener is added after the initial jump, so that jump does not call
                // onPageSelected.
                addOnPageChangeListener(this@ConsumeBetterDetailsFragment)
                if (UIHelpers.isTablet()) {
                    // On tablets, swiping is turned off, so pages change only through the selected
                    // position.
                    isSwipeEnabled = false
                }
            }
        }
        return binding.root
    }
}
