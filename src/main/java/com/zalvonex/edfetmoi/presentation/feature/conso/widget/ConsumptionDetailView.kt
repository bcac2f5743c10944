/*
 * Compound view that inflates item_consumption_detail and adds that layout's root as its child.
 * The root must be a ConstraintLayout for the cast in init to succeed.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailEntity

class ConsumptionDetailView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
        context,
        attrs,
        0,
    ) {
        init {
            val root =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_consumption_detail, this, false)

            addView(root as ConstraintLayout)
        }

        fun setData(detail: ConsumptionDetailEntity) {
        }
    }
