/*
 * Compound view that only inflates item_consumption_asterisk and adds it as its single child. The
 * root of that layout must be a TextView, because the cast in init throws otherwise.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalvonex.edfetmoi.R

class ConsumptionAsteriskView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
        context,
        attrs,
        0,
    ) {
        init {
            val root =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_consumption_asterisk, this, false)

            addView(root as TextView)
        }
    }
