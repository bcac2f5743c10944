package com.zalvonex.edfetmoi.presentation.feature.profile

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryEntity
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.category.ProfileCategoryAdapter
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 35, describe my home: celine (co-subscribed) opens her profile's consumption tab, whose
 * categories come from her detailed profile; the general information row opens its questionnaire,
 * filled from her home (3 occupants, electric hot water); one more occupant is saved and shown
 * when the row is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDescriptionTest {

    @Test
    fun occupantsSavedAndShownAgain() = ProfileScreens.onProfile("celine@example.org") { run ->
        openConsumptionTab(run)
        run.screenshot(File("target/shots/home-description.png"))
        equipmentPage(run)
        val popup = openGeneral(run, occupants = "3")
        popup.binding.foyerPlusButton.performClick()
        run.idle()
        run.screenshot(File("target/shots/home-description-general.png"))
        popup.binding.validateButton.performClick()
        run.waitUntil { ProfileScreens.shown(run, PopUpInfoGeneralesFragment::class.java) == null }
        openGeneral(run, occupants = "4")
    }

    companion object {
        /** Swipes the profile to its consumption tab and waits for its categories. */
        fun openConsumptionTab(run: AppRun) {
            ProfileScreens.shown(run, ProfileFragment::class.java)!!.requireView()
                .findViewById<ViewPager>(R.id.profileViewPager).setCurrentItem(2, false)
            run.waitUntil { (rows(run)?.adapter?.itemCount ?: 0) > 0 && rows(run)!!.childCount > 0 }
        }

        private fun rows(run: AppRun): RecyclerView? =
            ProfileScreens.shown(run, ProfileFragment::class.java)?.childFragmentManager?.fragments
                ?.filterIsInstance<EquilibreProfileFragment>()?.firstOrNull { it.view != null }
                ?.requireView()?.findViewById(R.id.profileConsoCategories)

        /** Taps the general information row and waits for its questionnaire to show [occupants]. */
        fun openGeneral(run: AppRun, occupants: String): PopUpInfoGeneralesFragment {
            val list = rows(run)!!
            val index = (list.adapter as ProfileCategoryAdapter).items.indexOfFirst { it is ProfileCategoryEntity.General }
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            run.waitUntil { ProfileScreens.shown(run, PopUpInfoGeneralesFragment::class.java)?.binding?.foyerValue?.text?.toString() == occupants }
            return ProfileScreens.shown(run, PopUpInfoGeneralesFragment::class.java)!!
        }
    }

    /**
     * The equipment row's page (celine: a flat with electric hot water): it scrolls under its close
     * button, every control it shows carries a word, its questions go in the older screen's order
     * (lighting, showers, air conditioning, cooking, appliances, audiovisual, other, validate) and
     * the solar panel question stays hidden without solar hot water; back leaves it for the tab.
     */
    private fun equipmentPage(run: AppRun) {
        val list = rows(run)!!
        val index = (list.adapter as ProfileCategoryAdapter).items.indexOfFirst { it is ProfileCategoryEntity.Equipment }
        list.scrollToPosition(index)
        run.idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val type = com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment::class.java
        run.waitUntil { ProfileScreens.shown(run, type)?.binding?.content?.equipementsSpinnerVolumeBallon?.adapter != null }
        val page = ProfileScreens.shown(run, type)!!.binding
        val scroll = page.questionnaireEquipementContent.root.parent.parent as android.widget.ScrollView
        run.screenshot(File("target/shots/home-description-equipment.png"), scroll.getChildAt(0))
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val blank = all(page.root).filter { it.isShown }.filter {
            (it is android.widget.Button && it.text.isNullOrBlank()) ||
                (it is com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire && it.binding.itemQuestionnaireText.text.isNullOrBlank())
        }.map { it.resources.getResourceEntryName(it.id) }
        org.junit.Assert.assertEquals(emptyList<String>(), blank)
        org.junit.Assert.assertEquals("Fermer", page.btnClose.text.toString())
        with(page.questionnaireEquipementContent) {
            val tops = listOf(choiceItem7, choiceItem6, optionButton6, choiceItem9, quantityPicker13, quantityPicker17, quantityPicker3, optionButton10).map { it.top }
            org.junit.Assert.assertEquals(tops.sorted(), tops)
            org.junit.Assert.assertEquals("Valider", optionButton10.text.toString())
            org.junit.Assert.assertFalse(optionButton11.isShown)
        }
        (run.current as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.waitUntil { ProfileScreens.shown(run, type) == null }
        list.scrollToPosition(0)
        run.idle()
    }
}
