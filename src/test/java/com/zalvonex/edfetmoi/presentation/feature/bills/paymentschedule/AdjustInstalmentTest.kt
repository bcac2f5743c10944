package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Adjusting the instalment: with the monthly-payment-without-surprise feature on (a copy of the
 * stand-in's data whose feature flags turn it on), bruno's schedule tab proposes the monthly
 * amount that the stand-in's follow-up computes, and refusing it offers to keep the current
 * instalment (his schedule's amount); once validated, the schedule read again holds that amount
 * for each instalment still to come.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w320dp-h470dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdjustInstalmentTest {

    @After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun theValidatedAmountIsTheComingInstalments() {
        val data = Files.createTempDirectory("standin-mss").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val flags = File(data, "enablers.json")
        flags.writeText(flags.readText().trimEnd().removeSuffix("]").trimEnd() +
            ",\n  {\"VANNE_code\": \"MENSUALISATION_SANS_SURPRISE_APPLIV_83_SUP\", \"VANNE_valeur\": true, \"VANNE_version_minimale\": \"1.0.0\", \"VANNE_version_maximale\": \"\"}\n]\n")
        System.setProperty("standin.data", data.path)
        AppRun().use { run ->
            val tab = BillsScreen.open(run, MonEcheancierFragment::class.java, "bruno@example.org") { "15/03/2026" in it }
            val picker = tab.binding.mensualisationSansSurprises.iconRoulettePrix
            run.waitUntil { picker.maxValue > 0 }
            val proposed = picker.value
            assertTrue("$proposed in ${picker.minValue}..${picker.maxValue}", proposed in picker.minValue + 1 until picker.maxValue)
            run.screenshot(File("target/shots/adjust-instalment.png"))
            assertEquals(emptyList<String>(), run.unworded(tab.requireView()))
            assertEquals(emptyList<String>(), run.unreachable(tab.requireView()))
            run.drawAlone(File("target/shots/adjust-instalment-tab.png"), tab.binding.mainScrollView)
            run.drawAlone(File("target/shots/adjust-instalment-choice.png"), tab.binding.mensualisationSansSurprises.root)
            // The call block's words read on its greyed fill (a phone that cannot call)
            val call = tab.binding.mensualisationSansSurprises.layoutAppeler
            val fill = (call.root.background as android.graphics.drawable.ColorDrawable).color
            for (words in listOf(call.textViewPhone, call.textViewOpenHour)) {
                val drawn = androidx.core.graphics.ColorUtils.compositeColors(words.currentTextColor, fill)
                assertTrue(SwitchContractTest.contrast(drawn, fill) >= 3.0)
            }
            // Refusing offers to keep the current instalment: bruno's schedule amounts
            tab.binding.mensualisationSansSurprises.bouttonMensualiserRefuser.performClick()
            run.idle()
            val schedule = JsonParser.parseString(File(data, "accounts.json").readText()).asJsonArray.map { it.asJsonObject }
                .first { it["login"]?.asString == "bruno@example.org" }["agreements"].asJsonArray[0].asJsonObject["schedule"].asJsonObject
            val current = String.format(Locale.FRANCE, "%.2f €", schedule["elec"].asDouble + schedule["gas"].asDouble)
            val refusal = ShadowDialog.getLatestDialog() as AlertDialog
            val message = BillsScreen.texts(refusal.window!!.decorView)
            assertTrue(message.toString(), message.any { current in it } && "Nouvelle mensualité" in message)
            refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            run.idle()
            // "Valider ma mensualité", under the wheel, comes on screen by a finger's swipes up beside the wheel
            val valider = tab.binding.mensualisationSansSurprises.buttonMensualiteValider
            val root = valider.rootView
            val onScreen = { android.graphics.Rect().let { valider.getGlobalVisibleRect(it) && it.height() == valider.height } }
            assertTrue(!onScreen())
            repeat(8) { if (!onScreen()) run.swipe(root.width * 0.1f, root.height * 0.55f, root.height * 0.1f) }
            assertTrue(onScreen())
            run.screenshot(File("target/shots/adjust-instalment-valider.png"))
            run.touch(valider)
            run.idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val day = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val coming = { texts: List<String> ->
                texts.filter { it.matches(Regex("15/\\d\\d/\\d{4}")) && LocalDate.parse(it, day).isAfter(LocalDate.now()) }.distinct().size
            }
            run.waitUntil {
                val shown = BillsScreen.texts(tab.requireView())
                coming(shown) > 0 && shown.count { it == "$proposed,00€" } == coming(shown)
            }
            run.screenshot(File("target/shots/adjust-instalment-done.png"))
        }
        data.deleteRecursively()
    }
}

/**
 * Adjusting the instalment when there is none to propose: with the same feature on, helene (both
 * energies, to which no adjustment is proposed) finds her schedule tab without the amount picker
 * and its buttons (a class of its own: the app keeps its session in static state, one JVM per
 * test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdjustInstalmentNoProposalTest {

    @Test
    fun noProposalShowsNoPicker() = AccessRuns.withEnablers("MENSUALISATION_SANS_SURPRISE_APPLIV_83_SUP") {
        AppRun().use { run ->
            val tab = BillsScreen.open(run, MonEcheancierFragment::class.java, "helene@example.org") { texts -> texts.any { it.matches(Regex("10/\\d\\d/\\d{4}")) } }
            val block = tab.binding.mensualisationSansSurprises
            // The no-adjustment message is shown
            val none = run.current.getString(com.zalvonex.edfetmoi.android.resources.R.string.due_date_payments_no_adjustment_available)
            run.waitUntil { block.root.isShown && block.textMensualsationSurprise.isShown && block.textMensualsationSurprise.text.toString() == none }
            run.screenshot(File("target/shots/adjust-instalment-none.png"))
            for (view in listOf(block.iconRoulettePrix, block.iconPrixMoins, block.iconPrixPlus, block.buttonMensualiteValider, block.bouttonMensualiserRefuser))
                assertTrue(!view.isShown)
        }
    }
}
