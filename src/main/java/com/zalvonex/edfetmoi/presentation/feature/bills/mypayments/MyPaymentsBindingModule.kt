/*
 * Binds FragmentMyPaymentsBinding in a Toothpick module to one instance, inflated from the
 * fragment's layout inflater without a parent at the moment the module is configured.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfetmoi.databinding.FragmentMyPaymentsBinding
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

internal class MyPaymentsBindingModule(
    private val fragment: MyPaymentsFragment,
) : (Module) -> Unit {

    override fun invoke(module: Module) {
        CanBeNamed(module.bind(FragmentMyPaymentsBinding::class.java))
                .toInstance(FragmentMyPaymentsBinding.inflate(fragment.layoutInflater, null, false))
    }
}
