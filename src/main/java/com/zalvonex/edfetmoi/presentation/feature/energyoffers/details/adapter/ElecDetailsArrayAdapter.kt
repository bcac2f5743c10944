package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/** The criteria keys (powers) of the selected tariff option, one text row of [layoutResId] each. */
class ElecDetailsArrayAdapter(
    context: Context,
    @LayoutRes layoutResId: Int,
    options: List<String>
) : ArrayAdapter<String>(context, layoutResId, options)
