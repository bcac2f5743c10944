package com.zalvonex.edfetmoi.presentation.common.error

/** Argument keys of [ErrorFragment]. */
const val ERROR_FRAGMENT_TITLE_KEY = "ERROR_FRAGMENT_TITLE_KEY"
const val ERROR_FRAGMENT_DESCRIPTION_KEY = "ERROR_FRAGMENT_DESCRIPTION_KEY"
const val ERROR_FRAGMENT_SHOW_BACK_BUTTON = "ERROR_FRAGMENT_SHOW_BACK_BUTTON"
const val ERROR_FRAGMENT_IS_FROM_NEWSFEED = "ERROR_FRAGMENT_IS_FROM_NEWSFEED"
/** The request code the caller opened the error screen for (the loyalty club passes its own). */
const val ERROR_FRAGMENT_REQUEST_ID = "ERROR_FRAGMENT_REQUEST_ID"
