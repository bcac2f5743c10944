package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

/** The kinds of line the load curve legend lists (the view model only holds them). */
enum class LoadCurveLegend
