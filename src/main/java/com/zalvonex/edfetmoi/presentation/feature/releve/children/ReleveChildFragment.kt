package com.zalvonex.edfetmoi.presentation.feature.releve.children

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveViewModel

/**
 * Base of the meter reading screen's children: each shows the block of one energy (its
 * arguments) and shares the parent screen's view model.
 */
abstract class ReleveChildFragment : KtpBaseFragment() {

    /** The meter reading screen's view model, the one its fragment holds (same store, same key). */
    val viewModel: ReleveViewModel by lazy {
        ViewModelProvider(parentFragment ?: this).get(ReleveViewModel::class.java)
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun getLayoutResId(): Int = getLayoutRes()

    /** The energy this child shows, from its arguments. */
    fun getTransco(): Transco01 =
        (arguments?.getSerializable(ARG_ENERGY) as? Transco01) ?: Transco01.ELECTRICITE

    /** Observes the block of this child's energy. */
    fun observeBlock(owner: LifecycleOwner, observer: (ReleveBlock?) -> Unit) {
        viewModel.blockLiveDataFor(getTransco()).observe(owner) { observer(it) }
    }

    /** The arguments of a child that shows [energy]. */
    fun createArguments(energy: Transco01): Bundle = Bundle().apply {
        putSerializable(ARG_ENERGY, energy)
    }

    companion object {
        const val ARG_ENERGY = "ARG_ENERGY"
    }
}
