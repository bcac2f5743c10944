/*
 * Provides shared helpers for fragments that show EJP tariff day cards: inflating a view binding,
 * filling and colouring date cards, building the remaining-period text and toggling loader and
 * bloc state. Subclasses supply the binding through inflateBinding, the Context used for colour
 * lookups, and a releaseViews hook. onCreateView stores the binding that subclasses later read,
 * and onDestroyView calls releaseViews after the superclass. bindEjpColors picks colours and a
 * status label from the TempoEjpColors value and the time of day, then hands them to
 * applyDateStyle.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding

import com.zalvonex.edfdata.repository.ejp.model.TempoEjpColors
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.EjpDateBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment

import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.koin.core.module.Module

/**
 * Base fragment for EJP tariff option screens.
 *
 * Centralizes repetitive UI logic (date cards, loader visibility, remaining-days text).
 *
 * @param VB generated view binding type for the concrete fragment.
 */
abstract class BaseEjpFragment<VB : ViewBinding>(
    module: Module
) : KoinBaseFragment(module) {

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Source of every colour lookup in bindEjpColors.
     */
    abstract fun getHostContext(): Context

    /**
     * Fills one date card (label, bold date and month).
     */
    fun bindDate(
        dateBinding: EjpDateBinding,
        date: String,
        month: String,
        @StringRes dateFormatRes: Int
    ) {
        dateBinding.dateLabel.setText(getString(dateFormatRes))
        // The date is placed inside the bold tags as is, so any markup in it is interpreted too.
        dateBinding.dateDay.setText(Html.fromHtml("<b>$date</b>"))
        dateBinding.dateMonth.setText(month)
    }

    /**
     * Builds the remaining days text as of today, or the "unknown" variant when [error] is set.
     */
    fun getRemainingPeriodText(totalDays: Int, elapsedDays: Int, error: Boolean): String {
        // Today's date appears in both variants, formatted like 05/03/2024.
        val today = LocalDate.now().toString("dd/MM/yyyy")
        var text = ""

        if (!error) {
            // Example: 22 total days with 5 elapsed gives 17. The result is not clamped, so
            // elapsed above total yields a negative count.
            val remaining = totalDays - elapsedDays
            text = getString(R.string.ejp_period_remaining, remaining, today)
        } else {
            text = getString(R.string.ejp_period_remaining_unknown, today)
        }
        return text
    }

    abstract fun releaseViews()

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): VB

    fun bindEjpColors(ejp: EjpDateBinding, ejpColors: TempoEjpColors, definedAndNotEjp: Boolean) {
        // Only EJP and HORS_EJP produce a colour pair that reaches the final applyDateStyle call;
        // every other branch styles the card itself and returns.
        val (containerColor, contentColor) = when (ejpColors) {
            TempoEjpColors.EJP -> {
                Pair(
                    getHostContext().getColor(R.color.red_ejp),
                    getHostContext().getColor(R.color.black)
                )
            }

            TempoEjpColors.HORS_EJP -> {
                Pair(getHostContext().getColor(R.color.science_blue), getHostContext().getColor(R.color.white))
            }

            TempoEjpColors.NON_EJP -> {
                // Before 15:30 the day may still be undecided
                if (LocalTime.now().compareTo(
                        LocalTime.parse("15:30:00")
                    ) <= 0 && definedAndNotEjp
                ) {
                    applyDateStyle(
                        ejp,
                        getHostContext().getColor(R.color.yellow_ejp),
                        getHostContext().getColor(R.color.black),
                        getString(R.string.ejp_day_undefined)
                    )
                } else {
                    applyDateStyle(
                        ejp,
                        getHostContext().getColor(R.color.apple),
                        getHostContext().getColor(R.color.white),
                        getString(R.string.ejp_day_not_ejp)
                    )
                }
                return
            }

            else -> {
                applyDateStyle(
                    ejp,
                    getHostContext().getColor(R.color.yellow_ejp),
                    getHostContext().getColor(R.color.black),
                    getString(R.string.ejp_day_undefined)
                )
                return
            }
        }
        // The status label comes from the enum value's own string resource.
        applyDateStyle(ejp, containerColor, contentColor, getString(ejpColors.valueResId))
    }

    fun setLoaderVisible(loader: LinearLayout, visible: Boolean) {
        // GONE rather than INVISIBLE, so the loader takes up no space when hidden.
        loader.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBlocEnabled(bloc: ConstraintLayout, enabled: Boolean) {
        bloc.isEnabled = enabled
    }

    /**
     * Applies the content color and status label to a date card and tints its
     * container background with the given color.
     */
    fun applyDateStyle(
        dateBinding: EjpDateBinding,
        @ColorInt containerColor: Int,
        @ColorInt contentColor: Int,
        dateStatus: String
    ) {
        dateBinding.dateLabel.setTextColor(contentColor)
        dateBinding.dateDay.setTextColor(contentColor)
        dateBinding.dateMonth.setTextColor(contentColor)

        dateBinding.dateSeparator.setBackgroundColor(contentColor)
        dateBinding.dateStatus.setTextColor(contentColor)
        dateBinding.dateStatus.text = (dateStatus)

        // A containerColor of 0 leaves the existing background untouched.
        if (containerColor != 0) {
            // The tint is set on the wrapped drawable, and nothing happens when the container has
            // no background.
            dateBinding.dateContainer.background?.let { DrawableCompat.wrap(it) }?.let { drawable ->
                DrawableCompat.setTint(drawable, containerColor)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown, so subclasses drop their view references last.
        releaseViews()
    }

    companion object
}
