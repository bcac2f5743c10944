/*
 * Shows the estimation results passed in its arguments and decides whether to prompt for an app
 * rating. newInstance stores the list in the bundle under "ESTIMATION_RESULT", and onViewCreated
 * reads it back and builds the list through setResults. After that, onViewCreated triggers the
 * rating check and the page tracking. onCreate loads the app rating Koin module before the view
 * model is first used, and onDestroy unloads it. The observer started in
 * startViewModelObservations shows the rating prompt on the host activity when the view model
 * reports true.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimationresult

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.releve.EstimationResult
import com.zalvonex.edfetmoi.presentation.common.base.BaseFragment
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.apprating.AppRatingViewModel
import com.zalvonex.edfetmoi.presentation.feature.apprating.appRatingModule
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Fragment to display result of an estimation bill
 */
class EstimationResultFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_estimation_result

    /**
     * Set in onViewCreated and null until then; the safe calls on it skip the title and rating
     * prompt while it is null.
     */
    private var activity: EDFFragmentActivityPrivate? = null

    private val viewModel: AppRatingViewModel by viewModel()

    override fun startViewModelObservations() =
        viewModel.isAppRatingRequested().observe(this) {
            // Comparing with true also ignores null values from the observed data.
            if(it == true) {
                activity?.showAppRating(false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(appRatingModule)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unloading, the host title is reset to the meter reading title, but only when the
        // host is an EDFFragmentActivityCommon.
        unloadKoinModules(appRatingModule)
        (activity as? EDFFragmentActivityCommon)?.setTitle(getString(R.string.ma_releve_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity = getActivity() as EDFFragmentActivityPrivate?
        activity?.setTitle(getString(R.string.meter_reading_bill_estimation))

        val estimationResults = arguments?.getParcelableArrayList<EstimationResult>("ESTIMATION_RESULT") as ArrayList<EstimationResult>
        setResults(estimationResults)
        viewModel.checkAppRating()
        trackPageView()
    }

    fun trackPageView() {
        TrackingUtils.getInstance().trackPage(getString(R.string.Releve_Resultat_TC_PAGE))
    }

    /**
     * Sets adapter and display results of estimation bill
     */
    fun setResults(estimationResults: List<EstimationResult>?) {
        // A null list leaves the RecyclerView without an adapter and shows the empty text instead.
        // An empty non-null list gets an adapter with zero rows, and this method does not show the
        // empty text for it.
        if (estimationResults != null) {
            // requireView means setResults must only be called while the fragment's view exists,
            // for example from onViewCreated.
            val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.estimation_result_list)
            mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            mRecyclerView.adapter = EstimationResultAdapter(estimationResults)
        } else {
            showEmptyView()
        }
    }

    /**
     * Displays emptyView with specific message
     */
    fun showEmptyView() {
        // The safe calls make this do nothing if the view or the text view is missing.
        view?.findViewById<TextView>(R.id.estimation_result_empty_text)?.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Creates a new instance of EstimationResultFragment
         * @param estimationResults list of estimation result
         */
        fun newInstance(estimationResults: List<EstimationResult>): EstimationResultFragment {
            return EstimationResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("ESTIMATION_RESULT", estimationResults as ArrayList<EstimationResult>)
                }
            }
        }
    }
}
