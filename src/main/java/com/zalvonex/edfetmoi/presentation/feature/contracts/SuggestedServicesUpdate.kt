/*
 * Handles each new suggested services list like the subscribed one, but hides the group on null or
 * empty input with no Sowee exception.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.view.View
import androidx.constraintlayout.widget.Group
import com.zalvonex.edfetmoi.R

internal class SuggestedServicesUpdate(
    private val fragment: ContractsAndServicesFragmentBase
) : Function1<Any?, Unit> {
    override fun invoke(suggestedServices: Any?) {
        val services = suggestedServices as List<*>?
        val suggestedServicesGroup =
            this.fragment.requireView().findViewById<Group>(R.id.suggested_services)
        // The loader is hidden before the visibility decision, whatever the list holds.
        this.fragment.showLoader(false)
        // Null and empty lists both hide the group. Otherwise the group is shown and the whole
        // adapter is refreshed.
        services?.takeIf { it.isNotEmpty() }?.let {
            suggestedServicesGroup.visibility = View.VISIBLE
            val adapter = this.fragment.suggestedServicesAdapter
            // Non-String elements are dropped; with a null adapter the group shows but nothing is
            // refreshed.
            adapter?.services = it.filterIsInstance<String>()
            adapter?.notifyDataSetChanged()
        }
            ?: run {
                suggestedServicesGroup.visibility = View.GONE
            }
    }
}
