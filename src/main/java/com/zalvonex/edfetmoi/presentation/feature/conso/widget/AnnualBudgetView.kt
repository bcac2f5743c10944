/*
 * Compound view that shows a yearly budget card: the constructor inflates and binds
 * item_annual_budget, and setData then fills every field from an AnnualBudgetEntity. The budget
 * amount and its TTC label share one color, and the previous-year comparison and its TTC label
 * share another. Both TTC labels are shown only when the entity is in euros.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.databinding.ItemAnnualBudgetBinding
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.AnnualBudgetEntity

class AnnualBudgetView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
        context,
        attrs,
        0,
    ) {
        private val binding: ItemAnnualBudgetBinding

        init {
            // Inflated without attaching, so the returned view is the layout's own root. The cast
            // below requires that root to be a ConstraintLayout; otherwise construction throws.
            val root = LayoutInflater.from(context).inflate(R.layout.item_annual_budget, this, false)

            binding = ItemAnnualBudgetBinding.bind(root)

            addView(root as ConstraintLayout)
        }

        fun setData(annualBudgetEntity: AnnualBudgetEntity) {
            setTitle(annualBudgetEntity.titleResId)
            val budgetColor = ContextCompat.getColor(context, annualBudgetEntity.budgetColorResId)
            binding.annualBudget.apply {
                text = annualBudgetEntity.formattedBudget
                setTextColor(budgetColor)
            }
            binding.ttc.apply {
                setTextColor(budgetColor)
                isVisible = annualBudgetEntity.isEuro
            }

            val comparisonAnnualColor =
                ContextCompat.getColor(context, annualBudgetEntity.comparisonAnnualColorResId)
            // Converted to text, so it is passed to the comparison description as a String format
            // argument.
            val year = annualBudgetEntity.previousYear.toString()
            binding.comparisonPreviousAnnualDescription.apply {
                text = context.getString(string.evol_conso_comparison_with_year, year)
            }
            binding.comparisonPreviousAnnual.apply {
                setTextColor(comparisonAnnualColor)
                text = annualBudgetEntity.formattedComparisonAnnual
            }
            binding.comparisonAnnualTtc.apply {
                setTextColor(comparisonAnnualColor)
                isVisible = annualBudgetEntity.isEuro
            }
            // The begin and end dates are passed unchanged as the two arguments of the shared
            // interval string.
            binding.comparisonDateRange.text =
                context.getString(
                    string.common_interval_dates,
                    annualBudgetEntity.beginDate,
                    annualBudgetEntity.endDate,
                )
        }

        private fun setTitle(@StringRes titleResId: Int) {
            binding.title.text = context.getString(titleResId)
        }
    }
