/*
 * On any selection in the secondary energy spinner, asks the fragment to refresh the secondary
 * heating spinner and the secondary appointment, then marks the secondary energy pastille as
 * answered.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.view.View
import android.widget.AdapterView

class PopUpMonLogementFragmentTranscoChangeEnergySecondListener(
    private val  fragment: PopUpMonLogementFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val fragment = this.fragment
        fragment.updateSecondaryHeatingSpinner()
        fragment.updateSecondaryAppointment()
        // 102 is STATE_PASTILLE_ANSWERED, set for every position, including the placeholder row 0.
        fragment.setPastilleStatus(
            fragment.binding.imgValidationEnergieSecondaire,
            102
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
