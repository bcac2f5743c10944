package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The load curve's landscape block (fragment_load_curve's loadCurveLandscapeView): a container
 * whose content the layout supplies; the binding only needs it inflatable from XML.
 */
class LoadCurveLandscapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
