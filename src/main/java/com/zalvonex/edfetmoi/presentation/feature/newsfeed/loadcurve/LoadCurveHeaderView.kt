package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The load curve's header on tablets (fragment_load_curve's loadCurveTabletHeader): a container
 * whose content the layout supplies; the binding only needs it inflatable from XML.
 */
class LoadCurveHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
