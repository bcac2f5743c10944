package com.zalvonex.edfetmoi.presentation.feature.profile

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * diane's home names no hot water (accounts.json), so the general information
 * questionnaire, validated as it is, asks for the missing answer and stays open, saving nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeUnansweredTest {

    @Test
    fun unansweredHotWaterIsAskedFor() = ProfileScreens.onProfile("diane@example.org") { run ->
        HomeDescriptionTest.openConsumptionTab(run)
        HomeDescriptionTest.openGeneral(run, occupants = "4").binding.validateButton.performClick()
        assertTrue(run.current.getString(R.string.msg_fill_required_fields) in ProfileScreens.dialogText(run))
        assertTrue(ProfileScreens.shown(run, PopUpInfoGeneralesFragment::class.java) != null)
    }
}
