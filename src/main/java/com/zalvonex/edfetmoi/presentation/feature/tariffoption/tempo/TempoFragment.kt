/*
 * Displays the Tempo tariff screen: the colour for today and, when known, tomorrow, plus the days
 * left for each colour. The view model's LiveData passes each TempoViewState to handleViewState.
 * That method switches the loader and then sends data states to renderViewState, shows an error or
 * no-data message, or hands session expiry to the hosting activity. renderViewState chooses which
 * cells to fill based on the data subtype. The show helpers then write label texts and cursor
 * visibility into the binding's today, tomorrow and days-left cells. The lateinit viewModel must
 * be set before observeViewModel reads it, or Kotlin throws on access.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.tempo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.zalvonex.edfdata.repository.ejp.model.TempoColorEntity
import com.zalvonex.edfdata.repository.ejp.model.TempoEjpColors
import com.zalvonex.edfdata.repository.ejp.model.TempoEjpDateEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.FragmentTempoBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class TempoFragment : KtpVbBaseFragment<FragmentTempoBinding>() {

    /**
     * Read in observeViewModel; the module below binds it to the instance returned by viewModelOf
     * for this fragment.
     */
    lateinit var viewModel: ITempoContract.ViewModel
    lateinit var trackingUtils: TrackingUtils

    companion object {
        @JvmStatic
        fun create() = TempoFragment()
    }

    /**
     * Toothpick module for this fragment's scope: it binds a binding inflated from the fragment's
     * layoutInflater and the view model, so both can be injected by type.
     */
    override fun getModules() = arrayOf(module {
        bind<FragmentTempoBinding>()
            .toInstance(FragmentTempoBinding.inflate(layoutInflater))

        bind<ITempoContract.ViewModel>()
            .toInstance(viewModelOf(this@TempoFragment, TempoViewModel::class.java))
    })

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTempoBinding = FragmentTempoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Tracking and the toolbar title run on each view creation; the title is only set when
            // the host activity implements the home view capability.
            trackPageView()
            (activity as? IHomeViewContract.ViewCapability)?.setToolbarTitle(getString(R.string.menu_tariff_option))
            setHasOptionsMenu(true)
        }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    /**
     * Every data subtype hides the loader before rendering, and Error and NoDataAvailable hide it
     * before replacing the content with a message. A null state falls to the else branch and
     * changes nothing.
     */
    private fun handleViewState(state: TempoViewState?) {
        when (state) {
            is TempoViewState.Data.TempoOther,
            is TempoViewState.Data.TempoTariffOnlyToday,
            is TempoViewState.Data.TempoTariffTodayAndTomorrow -> {
                showLoading(false)
                renderViewState(state)
            }
            is TempoViewState.Error -> {
                showLoading(false)
                showMessage(state.messageError)
            }
            TempoViewState.Loading -> showLoading(true)
            TempoViewState.NoDataAvailable -> {
                showLoading(false)
                showMessage(getString(R.string.ejp_tempo_no_data))
            }
            // The state is only forwarded when the host is an EDFFragmentActivityPrivate; with any
            // other host the cast yields null and nothing happens.
            TempoViewState.SessionExpired -> {
                (activity as? EDFFragmentActivityPrivate)?.handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
            }
            else -> Unit
        }
    }
    /**
     * TempoOther fills only the day counts. OnlyToday fills today and marks tomorrow as not yet
     * known, and TodayAndTomorrow fills both day cells.
     */
    fun renderViewState(viewState: TempoViewState) {
        when (viewState) {
            is TempoViewState.Data.TempoOther -> {
                showTempoColorCounts(viewState.tempoColors)
            }

            is TempoViewState.Data.TempoTariffTodayAndTomorrow -> {
                showTodayInfo(viewState.today, viewState.dateTodayToTransformed)
                showTomorrowInfo(viewState.tomorrow, viewState.dateTomorrowToTransformed)
                showTempoColorCounts(viewState.tempoColors)
            }
            is TempoViewState.Data.TempoTariffOnlyToday -> {
                showTodayInfo(viewState.today, viewState.dateTodayToTransformed)
                showTomorrowNotUpdated(viewState.today)
                showTempoColorCounts(viewState.tempoColors)
            }

            else -> Unit
        }
    }

    /**
     * Selects the three cursor images of either the today or the tomorrow cell and leaves only the
     * one matching the day's colour visible. For a colour other than red, white or blue, the
     * cursors keep their current visibility.
     */
    fun updateCursors(data: TempoEjpDateEntity, isToday: Boolean) {
        val binding = binding

        val bleu: ImageView
        val blanc: ImageView
        val rouge: ImageView

        // The vals are assigned once in each branch, which satisfies Kotlin's definite-assignment
        // rule for the when below.
        if (isToday) {
            binding.cellToday.apply {
                bleu = cursorTempoTodayBlue
                blanc = cursorTempoTodayGray
                rouge = cursorTempoTodayRed
            }
        } else {
            binding.cellTomorrow.apply {
                bleu = cursorTempoTomorrowBlue
                blanc = cursorTempoTomorrowGray
                rouge = cursorTempoTomorrowRed
            }
        }

        when (data.tempoColor) {
            TempoEjpColors.RED -> {
                bleu.visibility = View.GONE
                blanc.visibility = View.GONE
                rouge.visibility = View.VISIBLE
            }
            TempoEjpColors.WHITE -> {
                bleu.visibility = View.GONE
                blanc.visibility = View.VISIBLE
                rouge.visibility = View.GONE
            }
            TempoEjpColors.BLUE -> {
                bleu.visibility = View.VISIBLE
                blanc.visibility = View.GONE
                rouge.visibility = View.GONE
            }
            else -> Unit
        }
    }




    fun setDateText(text: String, today: Boolean) {
        val textView = if (today) binding.cellToday.dateLabel else binding.cellTomorrow.dateLabel
        textView.text = text
    }

    /**
     * Each entry is destructured into colour, days left and total days. For example, a BLUE entry
     * with 12 and 22 sets blueCount to "12 / 22". Entries of any other colour map to null and are
     * skipped, and a colour absent from the list keeps its previous text.
     */
    fun showTempoColorCounts(list: List<TempoColorEntity>) {
        binding.daysLeftCell.titleLabel.text = getString(R.string.tariff_option_tempo_days_left)
        list.forEach { (colors, daysLeft, totalDays) ->
            val textView = when (colors){
                TempoEjpColors.RED -> binding.daysLeftCell.redCount
                TempoEjpColors.WHITE -> binding.daysLeftCell.whiteCount
                TempoEjpColors.BLUE -> binding.daysLeftCell.blueCount
                else -> null
            }
            textView?.text =  "$daysLeft / $totalDays"
        }
    }


    fun showTodayInfo(data: TempoEjpDateEntity, date : String) {
        binding.cellToday.dayLabel.text = getString(R.string.tariff_option_tempo_today)
        setDateText(date, true)
        updateCursors(data, true)
    }

    /**
     * Hides dayLabel and shows tomorrowGroup, which undoes what showTomorrowNotUpdated sets, so
     * the cell can switch back when tomorrow's colour arrives.
     */
    fun showTomorrowInfo(data: TempoEjpDateEntity, date : String) {
        binding.cellTomorrow.apply {
            dayLabel.visibility = View.GONE
            tomorrowGroup.visibility = View.VISIBLE
        }
        binding.cellTomorrow.valueLabel.text = getString(R.string.tariff_option_tempo_tomorrow)

        setDateText(date, false)
        updateCursors(data, false)
    }

    /**
     * The date shown comes from today's entry plus one day, since no entry for tomorrow exists in
     * this state.
     */
    fun showTomorrowNotUpdated(data: TempoEjpDateEntity) {
        val dateFormatted = data.date.plusDays(1).X("EEEE dd MMMM", GlobalConstants.LOCALE)
        val dateTransformed = StringUtils.capitalize(dateFormatted)

        binding.cellTomorrow.valueLabel.text = getString(R.string.tariff_option_tempo_tomorrow)
        setDateText(dateTransformed, false)

        // All three tomorrow cursors are hidden so that no colour from an earlier render stays on
        // screen next to the not-updated label.
        binding.cellTomorrow.apply {
            dayLabel.text = getString(R.string.tempo_not_updated)
            tomorrowGroup.visibility = View.GONE
            cursorTempoTomorrowBlue.visibility = View.GONE
            cursorTempoTomorrowGray.visibility = View.GONE
            cursorTempoTomorrowRed.visibility = View.GONE
            dayLabel.visibility = View.VISIBLE
        }
    }


    fun trackPageView() {
        trackingUtils.trackPage(resources.getString(R.string.CouleurJour_tempo_TC_PAGE))
    }

    /**
     * Hides the whole scroll content and shows the message in titleText instead.
     */
    fun showMessage(message: String) {
        binding.apply {
            scrollView.visibility = View.GONE
            titleText.text = message
            titleText.visibility = View.VISIBLE
        }
    }

    fun showLoading(show: Boolean) {
        binding.loader.root.visibility = if (show) View.VISIBLE else View.GONE
    }

}
