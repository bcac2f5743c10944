package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Contracts and services from the menu: the screen shows the signed-in customer's agreement
 * number, read from the customer API (payment details and the services it is eligible to).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContractsMenuTest {

    @Test
    fun menuEntryShowsTheAgreementNumber() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, "Contrats et services")
            run.waitUntil { "2000000001" in run.visibleText() }
            println("== ${run.visibleText()}")
        }
    }
}
