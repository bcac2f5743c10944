package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.databinding.FragmentEjpTempoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import unnamed.EjpTempoClickListener
import java.util.Locale

/**
 * The EJP or Tempo tab of the tariff option screen (one instance per tab): the current period and
 * the days left (for Tempo, of each colour), from the season search of the selected trade agreement, which
 * [BaseEjpTempoFragment] starts on each resume, today's and tomorrow's day cards from the peak-day
 * calendar, and the option's links (EjpTempoClickListener).
 */
class EjpTempoFragment : BaseEjpTempoFragment<FragmentEjpTempoBinding>(ejpModule) {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEjpTempoBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_ejp_tempo, container, false)

    val trackingUtils: Lazy<TrackingUtils> = inject()

    /** The navigator of the screen's module (notification activation). */
    val navigator: Lazy<EjpTempoNavigator> = inject()

    /** Set when the customer leaves to activate the notifications, so the screen can confirm it on return. */
    var shouldShowActivationToast = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { show(it) }
        }
        // The links of the screen, each with its click event of EjpTempoClickListener.
        binding.ejpOptionDetail.setOnClickListener(EjpTempoClickListener(this, 1))
        binding.tempoDaysHistory.setOnClickListener(EjpTempoClickListener(this, 2))
        binding.ejpOptionDetailNoPeriod.setOnClickListener(EjpTempoClickListener(this, 3))
        binding.ejpDaysHistory.setOnClickListener(EjpTempoClickListener(this, 4))
        binding.tempoOptionDetail.setOnClickListener(EjpTempoClickListener(this, 5))
        binding.ejpDaysHistoryNoPeriod.setOnClickListener(EjpTempoClickListener(this, 6))
        binding.imgGestesUtiles.setOnClickListener(EjpTempoClickListener(this, 7))
        binding.activateNotificationBloc?.root?.setOnClickListener(EjpTempoClickListener(this, 8))
    }

    private val ejpRepository: EjpRepository by inject()

    override fun onResume() {
        super.onResume()
        // A guest (from the sign-in screen) has no trade agreement, so the base requests nothing:
        // the Tempo days of the peak-day calendar, which needs no contract, give the day cards.
        if (Session.tradeAgreement?.tradeAgreementEntity == null) {
            viewModel.launchSingle(
                ejpRepository.observeEffacementServices(EnergyOfferType.TEMPO, false).firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { dates ->
                        binding.loaderView?.let { setLoaderVisible(it.root as android.widget.LinearLayout, false) }
                        showDayCards(dates)
                    },
                "GuestTempoDays"
            )
        }
    }

    /** Today's and tomorrow's day cards, coloured by the day type of the peak-day calendar. */
    private fun showDayCards(dates: List<EffacementDateEntity>) {
        val today = LocalDate()
        showDayCard(binding.composeTodayView, today, dates, true)
        showDayCard(binding.composeTomorrowView, today.plusDays(1), dates, false)
    }

    private fun showDayCard(view: ComposeView, day: LocalDate, dates: List<EffacementDateEntity>, isToday: Boolean) {
        val typeOfDay = dates.firstOrNull { it.date == day }?.typeOfDay ?: TypeOfDay.NO_DATA
        val properties = EjpTempoViewModel.createDayCardProperties(typeOfDay, false)
        view.setContent {
            EjpTempoDateCardView(day.dayOfMonth.toString(), day.monthOfYear().getAsShortText(Locale.FRENCH), isToday, properties)
        }
    }

    private fun show(result: SeasonSearchRequestResult) {
        binding.loaderView?.let { setLoaderVisible(it.root as android.widget.LinearLayout, result is SeasonSearchRequestResult.Loading) }
        val formatter = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
        when (result) {
            is SeasonSearchRequestResult.Loading -> Unit
            is SeasonSearchRequestResult.ContentJourEjp -> {
                showDayCards(result.listEffacement)
                showLinks(binding.ejpDaysHistory, binding.ejpOptionDetail)
                binding.ejpPeriod.text = getString(
                    R.string.ejp_period_title,
                    result.firstPeriodDay.toString(formatter),
                    result.lastPeriodDay.toString(formatter)
                )
                binding.daysLeftTitle.text = formatRemainingPeriod(result.nbJourTotal, result.nbJourTires, false)
            }
            is SeasonSearchRequestResult.ContentNoEjpPeriod -> {
                showLinks(binding.ejpDaysHistoryNoPeriod, binding.ejpOptionDetailNoPeriod)
                binding.ejpPeriod.text = formatPeriodInformation(result.lastPeriodDay, false)
                binding.daysLeftTitle.text = formatRemainingPeriod(result.nbJourTotal, result.nbJourTires, true)
            }
            is SeasonSearchRequestResult.ContentJourTempo -> {
                showDayCards(result.listEffacement)
                showLinks(binding.tempoDaysHistory, binding.tempoOptionDetail)
                binding.tempoPeriod.text = getString(
                    R.string.ejp_period_title,
                    result.firstPeriodDay.toString(formatter),
                    result.lastPeriodDay.toString(formatter)
                )
                // Each colour's days left in the season (its quota less the days drawn), at today.
                binding.daysLeftTitle.text = getString(R.string.tempo_period_remaining, LocalDate().toString("dd/MM/yyyy"))
                binding.tempoColorInfo?.let { colours ->
                    colours.root.visibility = View.VISIBLE
                    colours.blueDayPassed.text = remainingDays(result.nbJourTotalBleu, result.nbJourTiresBleu)
                    colours.whiteDayPassed.text = remainingDays(result.nbJourTotalBlanc, result.nbJourTiresBlanc)
                    colours.redDayPassed.text = remainingDays(result.nbJourTotalRouge, result.nbJourTiresRouge)
                }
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

    /** The option's history and details links, which the layout hides: only those of the tab's option show. */
    private fun showLinks(vararg links: View) = links.forEach { it.visibility = View.VISIBLE }

    private fun remainingDays(total: Int?, drawn: Int?): String =
        getString(R.string.tempo_remaining_days, ((total ?: 0) - (drawn ?: 0)).toString(), (total ?: 0).toString())

    companion object {
        /** The redirection URL the screen's tracked events carry. */
        val ejpTempoRedirectUrl = EDFRedirectionUrl.EJP_TEMPO

        fun openTempoHistoryPage(fragment: EjpTempoFragment) = fragment.openLink(fragment.viewModel.tempoHistoryUrl())

        fun openTempoDescriptionPage(fragment: EjpTempoFragment) = fragment.openLink(fragment.viewModel.tempoDescriptionUrl())

        fun openGestesUtilesPage(fragment: EjpTempoFragment) = fragment.openLink(fragment.viewModel.gestesUtilesUrl())
    }

    private fun openLink(uri: Uri) = requireActivity().startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
}
