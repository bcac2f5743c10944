/*
 * Base fragment for the EJP/Tempo tariff screens. Subclasses supply the view binding, and the
 * shared Koin EjpTempoViewModel feeds helpers that turn its values and dates into display strings.
 * Each onResume launches a season search request when the session holds a trade agreement entity.
 * The companion holds static visibility and enabled-state helpers.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment

import java.util.Locale

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module

abstract class BaseEjpTempoFragment<VB : ViewBinding>(module: Module) : KoinBaseFragment(module) {
    val viewModel: EjpTempoViewModel by viewModel()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored; the root always comes from the subclass binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; if the trade agreement, its entity or the built request is null,
        // nothing is launched.
        Session.tradeAgreement?.tradeAgreementEntity?.let(viewModel::createSeasonSearchRequest)?.let {
            viewModel.launchSingle(it, "updateSeasonSearchRequestResult")
        }
    }

    fun formatHourDescription(): String {
        val hour = viewModel.formatEjpMaxTime()
        // Parses the ISO local-time text from the view model; text that does not parse throws
        // IllegalArgumentException.
        val whatTime = ISODateTimeFormat.localTimeParser().parseDateTime(hour).toLocalTime()
        // Minutes are appended as a plain number, so 07:30 becomes "7h30".
        val time = whatTime.hourOfDay.toString() + "h" + whatTime.minuteOfHour
        return getString(R.string.ejp_description, time)
    }

    fun formatRemainingPeriod(
        numberOfPeriods: Int,
        currentPeriod: Int,
        isPastCurrentYear: Boolean
    ): String {
        val pattern = "dd/MM/yyyy"
        val today = LocalDate().toString(pattern)
        // Past the current year only today's date is shown; otherwise, for example, 22 periods
        // with current period 5 gives "17".
        return if (isPastCurrentYear) getString(
            R.string.ejp_period_remaining_unknown,
            today
        )
        else getString(
            R.string.ejp_period_remaining,
            (numberOfPeriods - (currentPeriod)).toString(),
            today
        )
    }

    fun formatPeriodInformation(
        firstPeriodDay: LocalDate,
        isDashboard:Boolean
    ): String {
        val dtf = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
        // Only day-of-year is compared. If today is later in the year than firstPeriodDay, the
        // start moves a year on, and the date shown is the day after that start.
        val nonEjpStartDate = if (LocalDate().dayOfYear > firstPeriodDay.dayOfYear) {
            firstPeriodDay.plusYears(1)
        } else firstPeriodDay
        return if (isDashboard) getString(
            R.string.non_ejp_period_information_dashboard,
            nonEjpStartDate.plusDays(1).toString(dtf)
        ) else getString(
            R.string.non_ejp_period_information,
            nonEjpStartDate.plusDays(1).toString(dtf)
        )
    }


    companion object {
        @JvmStatic
        fun setLoaderVisible(loader: LinearLayout, isVisible: Boolean) {
            loader.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        @JvmStatic
        fun setBlocEnabled(bloc: ConstraintLayout, enabled:Boolean) {
            bloc.isEnabled = enabled
        }
    }
}
