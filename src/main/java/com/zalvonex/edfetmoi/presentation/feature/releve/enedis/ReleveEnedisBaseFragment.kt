package com.zalvonex.edfetmoi.presentation.feature.releve.enedis

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.releve.EnedisBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.children.ReleveChildFragment

/**
 * Base of the children that show a communicating meter (Enedis/GRDF): the block is bound, then
 * the view is shown once it has arrived.
 */
abstract class ReleveEnedisBaseFragment : KtpBaseFragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun getLayoutResId(): Int = getLayoutRes()

    /** The energy this child shows, from its arguments (as the other meter reading children). */
    fun getTransco(): Transco01 =
        (arguments?.getSerializable(ReleveChildFragment.ARG_ENERGY) as? Transco01) ?: Transco01.ELECTRICITE

    /** The block last bound, null until one arrives. */
    var block: EnedisBlock? = null
        private set

    /** The loading dialog shown while the block is fetched, if any. */
    var loadingDialog: Dialog? = null

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun bindBlock(block: EnedisBlock) {
        this.block = block
    }

    open fun displayBlock(block: EnedisBlock) {
        view?.visibility = View.VISIBLE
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
