package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEjpTempoBinding
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * The EJP or Tempo tab of the tariff option screen (one instance per tab): the current period and
 * the days left, from the season search of the selected trade agreement, which
 * [BaseEjpTempoFragment] starts on each resume.
 */
class EjpTempoFragment : BaseEjpTempoFragment<FragmentEjpTempoBinding>(ejpModule) {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEjpTempoBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_ejp_tempo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { show(it) }
        }
    }

    private fun show(result: SeasonSearchRequestResult) {
        binding.loaderView?.let { setLoaderVisible(it.root as android.widget.LinearLayout, result is SeasonSearchRequestResult.Loading) }
        val formatter = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
        when (result) {
            is SeasonSearchRequestResult.Loading -> Unit
            is SeasonSearchRequestResult.ContentJourEjp -> {
                binding.ejpPeriod.text = getString(
                    R.string.ejp_period_title,
                    result.firstPeriodDay.toString(formatter),
                    result.lastPeriodDay.toString(formatter)
                )
                binding.daysLeftTitle.text = formatRemainingPeriod(result.nbJourTotal, result.nbJourTires, false)
            }
            is SeasonSearchRequestResult.ContentNoEjpPeriod -> {
                binding.ejpPeriod.text = formatPeriodInformation(result.lastPeriodDay, false)
                binding.daysLeftTitle.text = formatRemainingPeriod(result.nbJourTotal, result.nbJourTires, true)
            }
            is SeasonSearchRequestResult.ContentJourTempo -> {
                binding.tempoPeriod.text = getString(
                    R.string.ejp_period_title,
                    result.firstPeriodDay.toString(formatter),
                    result.lastPeriodDay.toString(formatter)
                )
            }
            is SeasonSearchRequestResult.Content -> {
                binding.daysLeftTitle.text = formatRemainingPeriod(
                    result.nbJourTotal?.toIntOrNull() ?: 0,
                    result.nbJourTires?.toIntOrNull() ?: 0,
                    result.nbJourTotal == null
                )
            }
            else -> binding.ejpDescription.text = getString(R.string.ejp_tempo_common_error)
        }
    }
}
