/*
 * Shows one eco gesture as a page. The gesture arrives as JSON in the fragment arguments, is
 * decoded with Gson, and its image, icon, title and texts are bound to the layout. The arrows and
 * the tab indicator follow isFirstItem, isLastItem and selectedPosition from the activity-scoped
 * ConsumeBetterCommonViewModel. onCreateView must run first, because onViewCreated uses the
 * binding it sets.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.ImageViewUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.FragmentConsumeBetterDetailBinding
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.about.legalInformationModule
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.ConsumeBetterCommonViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.EcoGestureArrowListener

class ConsumeBetterItemFragment : KoinBaseFragment(legalInformationModule) {
    /**
     * Scoped to the activity, so every page fragment reads the same gesture list and position
     * state.
     */
    val viewModel: ConsumeBetterCommonViewModel by activityViewModel()

    private lateinit var binding: FragmentConsumeBetterDetailBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentConsumeBetterDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The string must be an EcoGestureEntity serialized to JSON under this exact key.
            val gsonItem = it.getString("eco_gesture")
            val ecoGesture = Gson().fromJson(gsonItem, EcoGestureEntity::class.java)

            binding.apply {
                ImageViewUtils.loadImage(
                    binding.ecoGestureImage,
                    ToothpickUtils.imageLoader(),
                    ecoGesture.backgroundImageUrl,
                    12
                )
                binding.ecoGestureIcon.setImageResource(ecoGesture.imageResId)
                binding.ecoGestureTitle.text = ecoGesture.title
                // description and subDescription are optional; when null, the text is set to null
                // and the view shows no text.
                binding.ecoGestureDescription.text = ecoGesture.description?.let { StringUtils.toSpanned(it) }
                binding.ecoGestureSubDescription.text = ecoGesture.subDescription?.let { StringUtils.toSpanned(it) }

                // Phones get one indicator tab per gesture. For 3 gestures the loop adds 3 tabs,
                // and only the first, added while tabCount is 0, is selected. A null list gives
                // the empty range 1..0, so no tabs are added.
                if (!UIHelpers.isTablet()) {
                    val nbTabs = viewModel.ecoGestures.value?.size ?: 0
                    for (i in 1..nbTabs)
                        binding.ecoGestureIndicator.apply {
                            addTab(newTab(), tabCount == 0)
                        }
                }
            }

            binding.ecoGestureLeftArrow.setOnClickListener(EcoGestureArrowListener(this, 0))
            binding.ecoGestureRightArrow.setOnClickListener(EcoGestureArrowListener(this, 1))
            // The initial state comes from the current values, with null counted as false, so the
            // arrow stays enabled; the observers below keep it updated afterwards.
            binding.ecoGestureLeftArrow.isEnabled = !(viewModel.isFirstItem.value ?: false)
            binding.ecoGestureRightArrow.isEnabled = !(viewModel.isLastItem.value ?: false)
        }

        if (UIHelpers.isTablet()) {
            binding.ecoGestureLeftArrow.visibility = View.GONE
            binding.ecoGestureRightArrow.visibility = View.GONE
        }

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // with each new binding.
        viewModel.isFirstItem.observe(viewLifecycleOwner) { isFirst ->
            binding.ecoGestureLeftArrow.isEnabled = isFirst.not()
        }
        viewModel.isLastItem.observe(viewLifecycleOwner) { isLast ->
            binding.ecoGestureRightArrow.isEnabled = isLast.not()
        }
        // On tablets no tabs exist, so getTabAt returns null and nothing is selected.
        viewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
            binding.ecoGestureIndicator.getTabAt(position)?.select()
        }
    }
}
