package com.zalvonex.edfetmoi.presentation.feature.releve.enedis

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.releve.GrdfReleveCompteurUseCase
import com.zalvonex.edfetmoi.presentation.feature.flashlight.FlashLightState
import com.zalvonex.edfetmoi.presentation.feature.releve.EnedisBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveInputElecGazView
import com.zalvonex.edfetmoi.presentation.feature.releve.children.ReleveChildFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.ReleveSpeechFlashlightFragment
import org.koin.core.context.GlobalContext

/**
 * Base of the children that show a communicating meter (Enedis/GRDF): the block is bound, then
 * the view shows the meter's title with the flashlight and the link to the grid operator's online
 * reading (ReleveInputElecGazView) once it has arrived.
 */
abstract class ReleveEnedisBaseFragment : ReleveSpeechFlashlightFragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override val layoutId: Int
        get() = getLayoutRes()

    /** The energy this child shows, from its arguments (as the other meter reading children). */
    fun getTransco(): Transco01 =
        (arguments?.getSerializable(ReleveChildFragment.ARG_ENERGY) as? Transco01) ?: Transco01.ELECTRICITE

    /** The block last bound, null until one arrives. */
    var block: EnedisBlock? = null
        private set

    /** The loading dialog shown while the block is fetched, if any. */
    var loadingDialog: Dialog? = null

    /** Whether the torch is on, as the flashlight icon shows it. */
    private val flashlightOn = mutableStateOf(false)

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun bindBlock(block: EnedisBlock) {
        this.block = block
    }

    open fun displayBlock(block: EnedisBlock) {
        val root = view ?: return
        root.visibility = View.VISIBLE
        val energy = block.energy ?: getTransco()
        flashLightState().observe(viewLifecycleOwner) { flashlightOn.value = it == FlashLightState.FLASHLIGHT_ON }
        root.findViewById<ComposeView>(R.id.releveEnedisGrdfCompose)?.setContent {
            ReleveInputElecGazView(::toggleFlashlight, flashlightOn.value, { openEnedisGrdf(energy) }, energy)
        }
    }

    /**
     * The grid operator's online reading: the gas operator's page of the CMS URL list for gas; for
     * electricity the code names no page, so only the click is tracked.
     */
    private fun openEnedisGrdf(energy: Transco01) {
        val tracking = GlobalContext.get().get<TrackingUtils>()
        if (energy == Transco01.GAZ) {
            tracking.sendClickEventFromResource(R.array.Releve_index_Grdf_Gaz_TC_click, null)
            val url = GlobalContext.get().get<GrdfReleveCompteurUseCase>()()
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            tracking.sendClickEventFromResource(R.array.Releve_index_Enedis_Elec_TC_click, null)
        }
    }

    /** The arguments of a child that shows [energy]. */
    fun buildArguments(energy: Transco01): Bundle = Bundle().apply {
        putSerializable(ReleveChildFragment.ARG_ENERGY, energy)
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        super.onDestroyView()
    }
}
