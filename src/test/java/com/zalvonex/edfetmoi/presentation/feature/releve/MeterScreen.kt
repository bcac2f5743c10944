package com.zalvonex.edfetmoi.presentation.feature.releve

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles

/** The meter reading screen as the meter tests reach it: alice's dashboard tile, then the electricity meter's block. */
object MeterScreen {

    /** Signs alice in, opens the meter reading from its dashboard tile and runs [job] once the electricity block takes a reading. */
    fun onMeters(job: (AppRun) -> Unit) = DashboardTiles.onDashboard { run ->
        DashboardTiles.tile(run, "DashboardBlocReleveFragment").findViewById<View>(R.id.dashboard_bloc_releve_layout).performClick()
        run.waitUntil { elecField(run)?.hint?.isNotEmpty() == true }
        job(run)
    }

    /** The view of the child that shows the electricity meter. */
    fun elecChild(run: AppRun): View? = fragments((run.current as FragmentActivity).supportFragmentManager.fragments)
        .firstOrNull { it.id == R.id.releveElecContainer }?.view

    /** The electricity meter's base index field. */
    fun elecField(run: AppRun): EditText? =
        elecChild(run)?.findViewById<View>(R.id.releve_input_base)?.findViewById(R.id.releve_index_input)

    /** From the meters, opens the bill estimate and types an electricity index 150 above the last one. */
    fun toEstimate(run: AppRun) {
        val next = run.current.findViewById<View>(R.id.releveNextButton)
        run.waitUntil { next.isEnabled }
        next.performClick()
        run.waitUntil { estimateField(run)?.hint?.isNotEmpty() == true }
        val field = estimateField(run)!!
        field.setText((field.hint.toString().toLong() + 150).toString().padStart(field.hint.length, '0'))
    }

    fun estimateField(run: AppRun): EditText? =
        run.current.findViewById<View>(R.id.releveEstimationElecBaseIl)?.findViewById<View>(R.id.releveEstimationBoardIl)
            ?.findViewById(R.id.releve_index_input)

    fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
}
