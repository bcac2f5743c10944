/*
 * Shows the meter-reading tutorial for the ReleveTuto that newInstance stores as a serializable
 * argument. When the view is created it sets the host's title. If there is no argument it hides
 * the tutorial group; otherwise it fills the image, title, description and heading from the enum's
 * resources and tracks a gas or electricity page. onDestroy puts back the meter-reading menu
 * title, using the activity reference saved when the view was created.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.tuto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveTuto
import com.zalvonex.edfetmoi.databinding.ReleveTutoBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ReleveTutoFragment : KtpVbBaseFragment<ReleveTutoBinding>() {

    lateinit var trackingUtils: TrackingUtils

    private var edfActivity: EDFFragmentActivityPrivate? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ReleveTutoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept so that onDestroy can reset the title; it is null when there is no host activity.
        this.edfActivity = activity as EDFFragmentActivityPrivate?
        this.edfActivity?.setTitle(getString(R.string.meter_reading_tuto_general_title))

        // Null when the fragment was created without newInstance or the argument is missing.
        val tuto =
            arguments?.getSerializable(CONTRACT_TUTO_ARG)
                    as ReleveTuto?

        if (tuto == null) {
            binding.releve_tuto_group_layout?.visibility = View.GONE
        } else {
            binding.releveTutoMeterImg.setImageDrawable(
                ContextCompat.getDrawable(
                    ToothpickUtils.getContext(),
                    tuto.imageResId
                )
            )

            binding.meterTutoLayout.run {
                title.text = getString(tuto.titleResId)
                description.text = getString(tuto.descriptionResId)
            }

            // Only GAS gets the gas heading; every other ReleveTuto value gets the electricity
            // heading.
            binding.releveTutoTitle.setText(
                if (tuto == ReleveTuto.GAS) R.string.meter_reading_tuto_title_gas else R.string.meter_reading_tuto_title_elec
            )

            trackingUtils.trackPage(
                getString(
                    when (tuto) {
                        // Same split as the heading: GAS tracks the gas page, and any other value
                        // tracks the electricity page.
                        ReleveTuto.GAS -> R.string.Releve_Gaz_TC_PAGE
                        else -> R.string.Releve_Elec_TC_PAGE
                    }
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.edfActivity?.setTitle(getString(R.string.menu_meter_reading))
    }

    /**
     * Binds ReleveTutoBinding to an instance inflated here with no parent, which is a different
     * instance from the one createViewBinding inflates.
     */
    override fun getBindingModules(): Array<Module> = arrayOf(
        module{
            bind<ReleveTutoBinding>().toInstance(
                ReleveTutoBinding.inflate(layoutInflater, null, false)
            )
        }
    )

    companion object {
        private const val CONTRACT_TUTO_ARG = "type_contract_tuto"

        /** The tutorial of the meter [tuto]. */
        fun newInstance(tuto: ReleveTuto): ReleveTutoFragment = ReleveTutoFragment().apply {
            arguments = Bundle().apply { putSerializable(CONTRACT_TUTO_ARG, tuto) }
        }
    }

}
