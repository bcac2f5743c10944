package com.zalvonex.edfdata.repository.consent

import android.content.Context

/**
 * The consent preferences of the app, kept with the application context so that no activity is
 * retained. Registered in the Koin start-up module; none of its callers in this code calls a
 * member of it yet.
 */
class ConsentPreferences(val context: Context)
