package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

/** The colour a load curve legend value is drawn in, as a colour resource. */
class ColorDescriptor(val colorResId: Int)
