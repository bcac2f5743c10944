package com.zalvonex.edfetmoi.presentation.feature.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryEntity
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.category.ProfileCategoryAdapter
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpModeDeVieFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpVehiculeElectriqueFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Describe my home: celine (co-subscribed) opens her profile's consumption tab, whose
 * categories come from her detailed profile; the general information row opens its questionnaire,
 * filled from her home (3 occupants, electric hot water); one more occupant is saved and shown
 * when the row is opened again. Before that, each row's page (general information, housing,
 * lifestyle, equipment, electric car, its vehicle questions shown by "yes") covers the profile with
 * its own background and shows a word on each of its controls, and one validate button. On the equipment page, a jacuzzi,
 * one fridge and a 150 L tank are chosen through their controls (the chosen button drawn apart from
 * one not chosen), saved with its validate button and shown again when its row is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDescriptionTest {

    @Test
    fun eachPageThenAnswersSaved() = ProfileScreens.onProfile("celine@example.org") { run ->
        openConsumptionTab(run)
        run.screenshot(File("target/shots/home-description.png"))
        val lacks = listOf(
            page(run, ProfileCategoryEntity.General::class.java, PopUpInfoGeneralesFragment::class.java),
            page(run, ProfileCategoryEntity.House::class.java, PopUpMonLogementFragment::class.java),
            page(run, ProfileCategoryEntity.Lifestyle::class.java, PopUpModeDeVieFragment::class.java),
            page(run, ProfileCategoryEntity.Equipment::class.java, PopUpMesEquipementsFragment::class.java),
            page(run, ProfileCategoryEntity.ElectricCar::class.java, PopUpVehiculeElectriqueFragment::class.java) {
                it.binding.btnPossedeOui.performClick()
            },
        ).toMap()
        assertEquals(lacks.mapValues { emptyList<String>() }, lacks)
        val popup = openGeneral(run, occupants = "3")
        popup.binding.foyerPlusButton.performClick()
        run.idle()
        run.screenshot(File("target/shots/home-description-general.png"))
        popup.binding.validateButton.performClick()
        run.waitUntil { ProfileScreens.shown(run, PopUpInfoGeneralesFragment::class.java) == null }
        openGeneral(run, occupants = "4")

        val equipment = open(run, ProfileCategoryEntity.Equipment::class.java, PopUpMesEquipementsFragment::class.java)
        val questions = equipment.binding.questionnaireEquipementContent
        questions.optionButton7.performClick()
        questions.quantityPicker13.performClick()
        equipment.binding.equipmentsForm.spinnerVolumeBallon.setSelection(4)
        run.idle()
        assertTrue(questions.optionButton7.isActivated)
        assertNotEquals(corner(questions.optionButton5), corner(questions.optionButton7))
        run.screenshot(File("target/shots/home-description-equipment-chosen.png"), whole(equipment.requireView()))
        // Each appliance's count block has room, and the chosen one's minus and plus lie where a finger reaches them
        assertEquals(emptyList<String>(), run.unreachable(equipment.requireView()) + run.unseen(equipment.requireView()))
        assertTrue(questions.quantityPicker13.binding.btnItemquestionnairenpPlus.isShown)
        questions.optionButton10.performClick()
        run.waitUntil { ProfileScreens.shown(run, PopUpMesEquipementsFragment::class.java) == null }
        val again = open(run, ProfileCategoryEntity.Equipment::class.java, PopUpMesEquipementsFragment::class.java)
        with(again.binding.questionnaireEquipementContent) {
            assertEquals(listOf(true, true, 1, "150 L"), listOf(optionButton7.isActivated, quantityPicker13.isActivated,
                quantityPicker13.count, again.binding.equipmentsForm.spinnerVolumeBallon.selectedItem))
        }
    }

    companion object {
        /** Swipes the profile to its consumption tab and waits for its categories. */
        fun openConsumptionTab(run: AppRun) {
            ProfileScreens.shown(run, ProfileFragment::class.java)!!.requireView()
                .findViewById<ViewPager>(R.id.profileViewPager).setCurrentItem(2, false)
            run.waitUntil { (rows(run)?.adapter?.itemCount ?: 0) > 0 && rows(run)!!.childCount > 0 }
        }

        fun rows(run: AppRun): RecyclerView? =
            ProfileScreens.shown(run, ProfileFragment::class.java)?.childFragmentManager?.fragments
                ?.filterIsInstance<EquilibreProfileFragment>()?.firstOrNull { it.view != null }
                ?.requireView()?.findViewById(R.id.profileConsoCategories)

        /**
         * Opens the page of [category] from its row and, once [answer] is given, draws it whole to a PNG
         * file and goes back: what the page lacks ("background" when the profile shows through it, a
         * second validate button when another copy's controls show too, and the ids of its shown
         * controls that have no word).
         */
        private fun <T : Fragment> page(run: AppRun, category: Class<out ProfileCategoryEntity>, type: Class<T>, answer: (T) -> Unit = {}): Pair<String, List<String>> {
            answer(open(run, category, type))
            run.idle()
            val page = ProfileScreens.shown(run, type)!!.requireView()
            run.screenshot(File("target/shots/home-description-${type.simpleName}.png"), whole(page))
            val validate = views(page).count { it.isShown && it is Button && it.text == run.current.getString(R.string.common_validate) }
            val lacks = listOfNotNull("background".takeUnless { run.opaque(page) }, "$validate validate buttons".takeIf { validate > 1 }) + unlabelled(page)
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ProfileScreens.shown(run, type) == null }
            return type.simpleName to lacks
        }

        /** Taps the row of [category] and waits for its page of [type] to be filled from the profile (its spinners set). */
        fun <T : Fragment> open(run: AppRun, category: Class<out ProfileCategoryEntity>, type: Class<T>): T {
            val list = rows(run)!!
            val index = (list.adapter as ProfileCategoryAdapter).items.indexOfFirst { category.isInstance(it) }
            list.scrollToPosition(index)
            run.idle()
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            run.waitUntil { ProfileScreens.shown(run, type)?.let { views(it.requireView()).any { v -> v is Spinner && v.adapter != null } } == true }
            return ProfileScreens.shown(run, type)!!
        }

        private fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** The ids of the shown controls (buttons, radio buttons, check boxes, questionnaire items) that show no word. */
        private fun unlabelled(page: View): List<String> = views(page).filter { it.isShown }.filter {
            (it is Button && it.text.isNullOrBlank()) || (it.javaClass.simpleName == "ItemQuestionnaire" &&
                it.findViewById<TextView>(R.id.item_questionnaire_text).text.isNullOrBlank())
        }.map { if (it.id == View.NO_ID) it.javaClass.simpleName else it.resources.getResourceEntryName(it.id) }

        /** The colour a view draws near its top left corner (its background's, inside a border). */
        private fun corner(view: View): Int {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel(3, 3)
        }

        /** The page's whole content (a scrolled page's content at its full height). */
        private fun whole(page: View): View = views(page).firstOrNull { it is ScrollView && it.childCount > 0 }?.let { (it as ScrollView).getChildAt(0) } ?: page

        /** Taps the general information row and waits for its questionnaire to show [occupants]. */
        fun openGeneral(run: AppRun, occupants: String): PopUpInfoGeneralesFragment =
            open(run, ProfileCategoryEntity.General::class.java, PopUpInfoGeneralesFragment::class.java)
                .also { popup -> run.waitUntil { popup.binding.foyerValue.text.toString() == occupants } }
    }
}

/**
 * On a large tablet (1280x800 dp): celine's profile, its tab "MON PROFIL CONSO" tapped, then
 * the equipment row: the page opens in its dialog, with its questions and a word on each control,
 * and its close button shuts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDescriptionTabletTest {

    @Test
    fun theEquipmentPageOpensOnATablet() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "celine@example.org")
        run.touch(run.current.findViewById(R.id.action_profile))
        val tab = run.current.getString(R.string.profile_profil_conso).uppercase()
        run.waitUntil { OtherRuns.viewWithText(run, tab) != null }
        run.touch(OtherRuns.viewWithText(run, tab)!!)
        val pager = ProfileScreens.shown(run, ProfileFragment::class.java)!!.requireView().findViewById<ViewPager>(R.id.profileViewPager)
        repeat(10) { run.idle(); pager.computeScroll() }
        run.waitUntil { pager.currentItem == 1 && (HomeDescriptionTest.rows(run)?.childCount ?: 0) > 0 }
        val list = HomeDescriptionTest.rows(run)!!
        val index = (list.adapter as ProfileCategoryAdapter).items.indexOfFirst { it is ProfileCategoryEntity.Equipment }
        list.scrollToPosition(index)
        run.idle()
        run.touch(list.findViewHolderForAdapterPosition(index)!!.itemView)
        fun popup() = ShellScreens.find(run) { it is PopUpMesEquipementsFragment } as PopUpMesEquipementsFragment?
        run.waitUntil { popup()?.dialog?.isShowing == true }
        repeat(20) { run.idle() }
        val page = popup()!!.dialog!!.window!!.decorView
        run.screenshot(File("target/shots/home-description-equipment-tablet.png"), page)
        assertTrue(popup()!!.binding.content.root.let { it.isShown && it.height > 0 })
        assertEquals(emptyList<String>(), run.unworded(page))
        run.touch(popup()!!.binding.btnClose)
        run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
    }
}

/**
 * celine's selected agreement, co-subscribed, without its contracts: the profile shows its access
 * and personal data tabs, without the consumption tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileWithoutContractsTest {

    @Test
    fun coSubscribedWithoutContractsShowsTheTwoTabs() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "celine@example.org")
        (run.current as EDFFragmentActivityPrivate).selectedTradeAgreement!!.let {
            it.tradeAgreementEntity = it.tradeAgreementEntity!!.copy(contractList = emptyList())
        }
        ProfileScreens.open(run, 1)
        assertEquals(2, ProfileScreens.shown(run, ProfileFragment::class.java)!!.requireView()
            .findViewById<ViewPager>(R.id.profileViewPager).adapter!!.count)
    }
}

/**
 * The housing page: a pool used 12 months a year, saved, shows 12 months when the row is opened
 * again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePoolMonthsTest {

    @Test
    fun twelvePoolMonthsShownAgain() = ProfileScreens.onProfile("celine@example.org") { run ->
        HomeDescriptionTest.openConsumptionTab(run)
        val house = HomeDescriptionTest.open(run, ProfileCategoryEntity.House::class.java, PopUpMonLogementFragment::class.java)
        house.binding.btnPopupEnergieSecondaireNon.performClick()
        house.binding.btnPopupLogementPiscineOui.performClick()
        run.idle()
        house.binding.npPiscineNbUtilisation.value = 12
        house.binding.btnPopupLogementValider.performClick()
        run.waitUntil { ProfileScreens.shown(run, PopUpMonLogementFragment::class.java) == null }
        val again = HomeDescriptionTest.open(run, ProfileCategoryEntity.House::class.java, PopUpMonLogementFragment::class.java)
        run.waitUntil { again.binding.btnPopupLogementPiscineOui.isActivated }
        run.idle()
        assertEquals(12, again.binding.npPiscineNbUtilisation.value)
    }
}
