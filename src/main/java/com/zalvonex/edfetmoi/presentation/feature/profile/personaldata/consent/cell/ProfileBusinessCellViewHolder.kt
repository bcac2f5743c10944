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
 * reads, given when bound). [isAccepted] is the value last kept: the switch shows a change until its
 * outcome, and the screen puts the switch back on [isAccepted] after an error.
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
        // The switch holds the change; isAccepted takes it once kept (showError).
    }

    /** While a change is being saved the switch is disabled and the loader shown. */
    fun setLoading(loading: Boolean) {
        loader.visibility = if (loading) View.VISIBLE else View.GONE
        switch.isEnabled = !loading
    }

    /** checkCell hands true after every outcome; the switch back on [isAccepted] means an error. */
    fun showError(show: Boolean) {
        error.visibility = if (show && switch.isChecked == isAccepted) View.VISIBLE else View.GONE
        isAccepted = switch.isChecked
    }
}
