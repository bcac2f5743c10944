package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.PreferencesProfileCell
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.IProfilePersonalDataContract
import unnamed.ProfileBusinessConsentListener

/**
 * A preference row of the personal-data screen: its title and the switch of one consent
 * (commercial offers, partners' offers, alert messages: the mode ProfileBusinessConsentListener
 * reads, given when bound). [isAccepted] follows the switch.
 */
class ProfileBusinessCellViewHolder(
    view: View,
    private val listener: IProfilePersonalDataContract.ViewEvent.ProfileCells?,
) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.viewPersonalDataProfileBusinessTitle)
    private val switch: SwitchCompat = view.findViewById(R.id.viewPersonalDataProfileBusinessSwitch)
    private val loader: ProgressBar = view.findViewById(R.id.viewPersonalDataProfileBusinessLoader)
    private val error: TextView = view.findViewById(R.id.viewPersonalDataProfileBusinessError)

    var isAccepted: Boolean = false
        private set

    fun bind(cell: PreferencesProfileCell, mode: Int) {
        title.text = cell.title
        switch.contentDescription = cell.title
        switch.setOnCheckedChangeListener(null)
        isAccepted = cell.isAccepted
        switch.isChecked = cell.isAccepted
        showError(false)
        setLoading(false)
        switch.setOnCheckedChangeListener(ProfileBusinessConsentListener(this, listener, mode))
    }

    fun updateCheckedState(checked: Boolean) {
        isAccepted = checked
    }

    /** While a change is being saved the switch is disabled and the loader shown. */
    fun setLoading(loading: Boolean) {
        loader.visibility = if (loading) View.VISIBLE else View.GONE
        switch.isEnabled = !loading
    }

    fun showError(show: Boolean) {
        error.visibility = if (show) View.VISIBLE else View.GONE
    }
}
