/*
 * Shows the eco gestures from the activity-scoped ConsumeBetterCommonViewModel in a vertical
 * RecyclerView, using an injected EcoGesturesAdapter. Two LiveData observations drive the adapter.
 * The gesture list replaces its items and registers this fragment as its listener. The selected
 * position moves the highlight and scrolls the list to it, while row clicks in the adapter write
 * back to the same view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvonex.edfetmoi.databinding.FragmentEcoGestureListBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.about.legalInformationModule
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.ConsumeBetterCommonViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * An consumeBetter list fragment.
 */
class ConsumeBetterListFragment : KoinBaseFragment(legalInformationModule), EcoGesturesAdapter.EcoGestureListener {

    private lateinit var binding: FragmentEcoGestureListBinding

    /**
     * Scoped to the hosting activity, so other fragments in that activity get this same instance.
     */
    val viewModel: ConsumeBetterCommonViewModel by activityViewModel()

    val adapter: EcoGesturesAdapter by inject()

    /** Fragment Lifecycle callbacks */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate RecyclerView
        binding = FragmentEcoGestureListBinding.inflate(inflater, container, false)

        return binding.apply {
            // Set the adapter
            with(list) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ConsumeBetterListFragment.adapter
            }
        }.root
    }

    override fun startViewModelObservations() {
        viewModel.ecoGestures.observe(viewLifecycleOwner) {
            // Update adapter content
            adapter.items = it.orEmpty()
            // Set again on every emission; the adapter's click handler casts this listener to this
            // fragment to reach viewModel and adapter.
            adapter.listener = this
            adapter.notifyDataSetChanged()
        }
        viewModel.selectedPosition.observe(viewLifecycleOwner){
            // Update selected position
            if (it != null) {
                if (it != adapter.selectedPosition) {
                    // Ignore negative positions
                    if (it >= 0) {
                        // Both rows are flagged before selectedPosition changes, but RecyclerView
                        // rebinds them on the next layout pass, so both bind against the new
                        // value; e.g. moving from 0 to 3 rebinds row 3 as highlighted and row 0 as
                        // plain.
                        adapter.notifyItemChanged(it)
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.selectedPosition = it
                    }
                }
                // Runs for any non-null value, including one equal to the current selection, so
                // re-emitting the same position still scrolls.
                binding.list.scrollToPosition(it)
            }
        }
    }

}
