package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.carousel.GenericImageLeftItem
import com.zalvonex.edfetmoi.domain.data.carousel.SpecificAction
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselAdapter
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.roundToInt
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The yearly consumption goal's banner: bruno has set no goal (his site answers none), so of the
 * CMS's two goal banners he gets the invitation to set one, and not the follow-up; it opens the
 * goal's editor, set against his site's yearly reference cost (API036-1, from his readings). The
 * goal saved (API036-3) shows in its follow-up, whose edit button opens the editor again (the
 * editor's listener is the screen beneath it: the news feed, then the follow-up), with the cost
 * of his readings so far this year (API036-4).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoGoalBannerTest {

    /** The alert settings' e-mail box (firstCheckBoxState, as the dialog reads it) is the one a tap on e-mail toggles. */
    @Test
    fun eachChannelToggleTicksItsOwnBox() = AppRun().use {
        val viewModel = com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog
            .ConsoGoalNotificationSettingsViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        viewModel.toggleCheckBox(com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel.EMAIL)
        org.junit.Assert.assertEquals(com.zalvonex.edfetmoi.domain.data.consogoal.ButtonState.CHECKED, viewModel.firstCheckBoxState.value)
        org.junit.Assert.assertEquals(null, viewModel.secondCheckBoxState.value)
    }

    @Test
    fun noGoalGetsTheInvitationToSetOne() = AppRun().use { run ->
        val carousel = NewsFeedTimelineTest.carouselWith(run, "RG_OBJECTIF_CONSO_1_9.4")
        val items = (carousel.adapter as CarouselAdapter).items
        val goal = items.single { it?.id == "RG_OBJECTIF_CONSO_1_9.4" } as GenericImageLeftItem
        check((goal.buttonAction as SpecificAction).action == CarouselSpecificAction.GOAL_EDITION) { goal }
        check(items.none { it?.id == "RG_OBJECTIF_CONSO_2_9.4" }) { items }
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
        carousel.stopAutoScroll()
        carousel.scrollToPosition(items.indexOf(goal))
        repeat(10) { run.idle() }
        check("Fixez-vous un objectif" in run.visibleText()) { run.visibleText() }
        run.screenshot(File("target/shots/newsfeed-conso-goal-banner.png"))
        val button = NewsFeedTimelineTest.find(carousel) { it is Button && it.text == "Définir mon objectif" } as Button
        button.performClick()
        run.waitUntil { run.current.findViewById<TextView>(R.id.edf_reference_cost)?.text?.endsWith(" €") == true }
        val reference = run.current.findViewById<TextView>(R.id.edf_reference_cost).text.removeSuffix(" €").toString().toInt()
        check(reference > 0) { reference }
        check("Choisissez votre budget annuel" in run.visibleText()) { run.visibleText() }
        underToolbar(run, "MON OBJECTIF")
        // Above the slider, the editor says what it sets: a yearly budget, not a month's goal
        val info = run.current.findViewById<TextView>(R.id.goal_info_text).text.toString()
        check("annuel" in info && "mois" !in info) { info }
        run.screenshot(File("target/shots/conso-goal-edition.png"))
        amountsWorded(run)
        // Its image controls say what they do
        org.junit.Assert.assertEquals(listOf("Baisser mon budget", "Augmenter mon budget", "En savoir plus sur le budget annuel"),
            listOf(R.id.conso_goal_less, R.id.conso_goal_plus, R.id.reference_cost_info_button).map { run.current.findViewById<View>(it).contentDescription?.toString() })
        org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
        check(run.opaque(run.current.findViewById<View>(R.id.chosen_goal_amount).parent as View))
        // A finger's drag from the slider's thumb, at its minimum and at its maximum, moves the budget and leaves the side menu shut
        val slider = run.current.findViewById<android.widget.SeekBar>(R.id.slider)
        for ((progress, way) in listOf(0 to 1, slider.max to -1)) {
            slider.progress = progress
            repeat(3) { run.idle() }
            val before = run.current.findViewById<TextView>(R.id.chosen_goal_amount).text.toString()
            val at = IntArray(2).also { slider.getLocationInWindow(it) }
            val x = at[0] + slider.paddingLeft - slider.thumbOffset + slider.thumb.bounds.exactCenterX()
            run.swipe(x, at[1] + slider.height / 2f, at[1] + slider.height / 2f, toX = x + way * 60)
            repeat(3) { run.idle() }
            check(!run.current.findViewById<DrawerLayout>(R.id.drawer).isDrawerVisible(GravityCompat.START)) { "drawer open after a drag from $x" }
            check(run.current.findViewById<TextView>(R.id.chosen_goal_amount).text.toString() != before) { "$before after a drag from $x" }
        }
        // Saved, the goal shows in its follow-up, whose edit button opens the editor again: the
        // goal raised there is saved and shown by the follow-up in its turn.
        val first = saveGoal(run)
        run.current.findViewById<View>(R.id.ic_edit_goal).performClick()
        run.waitUntil { run.current.findViewById<TextView>(R.id.validate_goal_button)?.text == run.current.getString(R.string.conso_goal_edition_modify_objective) }
        run.touch(run.current.findViewById<View>(R.id.conso_goal_plus))
        run.idle()
        amountsWorded(run)
        val second = saveGoal(run)
        check(second > first) { "$first $second" }
        // The cost so far (API036-4): bruno's electricity readings of this year, up to yesterday.
        val cost = (1..12).sumOf { ConsoScreens.monthlyCost("3000000003", YearMonth.of(LocalDate.now(ConsoScreens.FRANCE).year, it)) }
        run.waitUntil { run.current.findViewById<TextView>(R.id.current_cost_amount).text == "${cost.roundToInt()} €" }
        run.screenshot(File("target/shots/conso-goal-follow-up.png"))
        org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
        // The calendar under the thermometer shows its twelve month letters, each a letter wide and in the window
        val calendar = run.current.findViewById<android.view.ViewGroup>(R.id.conso_goal_calendar)
        val letters = (0 until calendar.childCount).map { calendar.getChildAt(it).findViewById<TextView>(R.id.calendar_with_cursor_item_first_letter_of_month_text_view) }
        val window = run.current.window.decorView.width
        check(letters.size == 12 && letters.all { v -> val x = IntArray(2).also { v.getLocationInWindow(it) }[0]; v.isShown && v.width > 0 && x >= 0 && x + v.width <= window }) {
            letters.map { v -> "${v.text} x ${IntArray(2).also { v.getLocationInWindow(it) }[0]} w ${v.width}" }
        }
        // One cursor, drawn and of some size, above the current month's letter and over it
        val cursors = (0 until calendar.childCount).map { calendar.getChildAt(it).findViewById<android.widget.ImageView>(R.id.calendar_with_cursor_item_cursor_image_view) }
        val month = org.joda.time.DateTime().monthOfYear - 1
        val cursor = cursors[month]
        val (c, l) = listOf(cursor, letters[month]).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        check(cursors.filter { it.isShown } == listOf(cursor) && cursor.width > 0 && cursor.height > 0 && cursor.drawable != null &&
            c[1] + cursor.height <= l[1] && c[0] + cursor.width / 2 in l[0]..l[0] + letters[month].width) {
            cursors.map { v -> "${v.isShown} ${IntArray(2).also { v.getLocationInWindow(it) }.toList()} ${v.width}x${v.height} ${v.drawable}" } + "letter ${l.toList()} w ${letters[month].width}"
        }
        // Each amount and date is shown with its word beside it, on one line
        fun line(id: Int): List<String> {
            val row = run.current.findViewById<View>(id).parent as android.view.ViewGroup
            val views = (0 until row.childCount).map { row.getChildAt(it) }.filter { it.isShown }
            val at = views.map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
            check((1 until views.size).all { at[it][1] == at[it - 1][1] && at[it][0] >= at[it - 1][0] + views[it - 1].width }) { at.map { it.toList() } }
            return views.map { (it as? TextView)?.text.toString() }
        }
        org.junit.Assert.assertEquals(listOf("Mon objectif", "$second €"), line(R.id.goal_value))
        org.junit.Assert.assertEquals(listOf("Objectif", "${LocalDate.now(ConsoScreens.FRANCE).year}", "$second €"), line(R.id.goal_year))
        val costLine = line(R.id.current_cost_amount)
        check(costLine.size == 3 && costLine[0] == "Coût au" && Regex("\\d\\d/\\d\\d/\\d{4}").matches(costLine[1]) && costLine[2] == "${cost.roundToInt()} €") { costLine }
        val comparison = line(R.id.amount_difference)
        check(comparison.size == 2 && comparison[0].endsWith(" €") && comparison[1].endsWith("objectif")) { comparison }
        underToolbar(run, "SUIVI DE MON OBJECTIF")
        // A finger on the thermometer shows the cost so far in its bubble
        run.touch(run.current.findViewById(R.id.conso_goal_thermometer))
        run.idle()
        org.junit.Assert.assertEquals("${cost.roundToInt()} €", run.current.findViewById<TextView>(R.id.conso_goal_thermometer_bubble_content).text.toString())
    }

    /** The editor's two amounts, the budget chosen and the reference cost, each with its word just above it, no text over another. */
    private fun amountsWorded(run: AppRun) {
        fun word(id: Int): String? {
            val amount = run.current.findViewById<View>(id)
            val box = amount.parent as android.view.ViewGroup
            return (box.getChildAt(box.indexOfChild(amount) - 1) as? TextView)?.takeIf { it.isShown }?.text?.toString()
        }
        org.junit.Assert.assertEquals(listOf("Mon budget annuel", "Coût annuel de référence"), listOf(R.id.chosen_goal_amount, R.id.edf_reference_cost).map { word(it) })
        org.junit.Assert.assertEquals(emptyList<String>(), run.overlapping(run.current.findViewById<View>(R.id.chosen_goal_amount).parent as View))
    }

    /** Validates the editor's goal and waits for the follow-up to show it; gives the goal. */
    private fun saveGoal(run: AppRun): Int {
        val goal = run.current.findViewById<TextView>(R.id.chosen_goal_amount).text.filter { it.isDigit() }.toString().toInt()
        run.current.findViewById<View>(R.id.validate_goal_button).performClick()
        run.waitUntil {
            ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).any { it is ConsoGoalFollowUpFragment && it.isResumed } &&
                run.current.findViewById<TextView>(R.id.goal_value)?.text?.filter { it.isDigit() }?.toString() == goal.toString()
        }
        return goal
    }

    companion object {
        /** The goal's screen shown lies under the shell's toolbar, which reads its [title]. */
        fun underToolbar(run: AppRun, title: String) {
            val screen = ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager)
                .last { it.isResumed && (it is ConsoGoalFollowUpFragment || it is com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalEditionFragment) }.requireView()
            val toolbar = run.current.findViewById<View>(R.id.toolbar_actionbar)
            val top = IntArray(2).also { screen.getLocationInWindow(it) }[1]
            val bottom = IntArray(2).also { toolbar.getLocationInWindow(it) }[1] + toolbar.height
            check(toolbar.isShown && top >= bottom) { "$screen at $top, toolbar's bottom at $bottom, toolbar shown: ${toolbar.isShown}" }
            org.junit.Assert.assertEquals(title, run.current.findViewById<TextView>(R.id.toolbar_title).text.toString())
        }
    }
}

/**
 * On a 600x960 dp tablet: bruno sets his goal from the feed's banner (the feed from the
 * side list, its onboarding closed), under the shell's toolbar, a finger on the editor's empty
 * part leaving the feed beneath alone; the follow-up's alert control, which a tablet has in place
 * of the phone's toolbar action, shows its picture and word, and tapped opens the alert settings.
 * The feed's calendar action is not over the follow-up, and is back on the feed after Back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoGoalTabletTest {

    @Test
    fun alertControlOpensTheAlertSettings() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        val entry = run.current.getString(R.string.menu_news_feed)
        run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, entry) != null }
        run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, entry)!!)
        run.waitUntil { run.current.findViewById<View>(R.id.onboardingBtnClose)?.isShown == true }
        run.touch(run.current.findViewById(R.id.onboardingBtnClose))
        run.waitUntil { NewsFeedTimelineTest.find(run.current.window.decorView) { it is com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView } != null }
        val carousel = NewsFeedTimelineTest.find(run.current.window.decorView) { it is com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView } as com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView
        run.waitUntil { (carousel.adapter as CarouselAdapter).items.any { it?.id == "RG_OBJECTIF_CONSO_1_9.4" } }
        carousel.stopAutoScroll()
        carousel.scrollToPosition((carousel.adapter as CarouselAdapter).items.indexOfFirst { it?.id == "RG_OBJECTIF_CONSO_1_9.4" })
        repeat(10) { run.idle() }
        val banner = NewsFeedTimelineTest.find(carousel) { it is Button && it.text == "Définir mon objectif" && it.isShown }!!
        val at = IntArray(2).also { banner.getLocationInWindow(it) }
        run.touch(banner)
        run.waitUntil { run.current.findViewById<View>(R.id.validate_goal_button)?.isShown == true }
        // A finger on the editor's empty part, level with the feed's banner button beneath, opens no second editor
        val shown = ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager)
        run.touchAt(at[0] + banner.width / 2f, at[1] + banner.height / 2f)
        repeat(20) { run.idle() }
        org.junit.Assert.assertEquals(shown, ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager))
        check(run.current.findViewById<View>(R.id.validate_goal_button)?.isShown == true)
        ConsoGoalBannerTest.underToolbar(run, "MON OBJECTIF")
        // Back to the feed (its menu made again over its rows) and its banner again
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        repeat(10) { run.idle() }
        carousel.scrollToPosition((carousel.adapter as CarouselAdapter).items.indexOfFirst { it?.id == "RG_OBJECTIF_CONSO_1_9.4" })
        repeat(10) { run.idle() }
        run.touch(NewsFeedTimelineTest.find(carousel) { it is Button && it.text == "Définir mon objectif" && it.isShown }!!)
        run.waitUntil { run.current.findViewById<View>(R.id.validate_goal_button)?.isShown == true }
        run.touch(run.current.findViewById(R.id.validate_goal_button))
        fun settings() = ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager)
            .filterIsInstance<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsDialog>()
            .firstOrNull { it.dialog?.isShowing == true }
        run.waitUntil { run.current.findViewById<TextView>(R.id.goal_value)?.text?.isNotEmpty() == true }
        repeat(10) { run.idle() }
        // A new goal's follow-up may open the alert settings by itself: "Plus tard" closes them
        settings()?.let { run.touch(it.dialog!!.findViewById(R.id.see_later_button)) }
        run.waitUntil { settings() == null }
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/conso-goal-follow-up-tablet.png"))
        ConsoGoalBannerTest.underToolbar(run, "SUIVI DE MON OBJECTIF")
        // No "Navigate up" arrow on a tablet's toolbar, which a finger would tap for nothing
        org.junit.Assert.assertEquals(null, run.current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar).navigationIcon)
        val alert = run.current.findViewById<View>(R.id.alert_icon)
        org.junit.Assert.assertEquals(emptyList<String>(), run.unworded() + run.unreachable(alert) + run.unseen())
        // The feed's calendar action, whose calendar would open beneath, is not over the follow-up
        org.junit.Assert.assertEquals(null, com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Calendrier"))
        run.touch(alert)
        run.waitUntil { settings() != null }
        // Back on the feed, its calendar action is back and shows its calendar
        run.touch(settings()!!.dialog!!.findViewById(R.id.see_later_button))
        run.waitUntil { settings() == null }
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Calendrier") != null }
        run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Calendrier")!!)
        run.waitUntil { ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).any { it is com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment && it.isResumed && it.requireView().isShown } }
    }
}
