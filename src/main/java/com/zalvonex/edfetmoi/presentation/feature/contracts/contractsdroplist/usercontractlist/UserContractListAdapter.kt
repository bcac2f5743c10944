/*
 * Binds the contract list rows, one UserTradeAgreement per row, from a list fixed at construction.
 * The row whose idAgreement equals currentTradeAgreementId is drawn as selected, with a white
 * background, blue name, BP number and end icon, and it ignores taps. Every other row is drawn
 * with muted colours and reports a tap to the listener with its numBp and idAgreement. When
 * UIHelpers.isConsentTagEnabled() allows it, gas and electricity tags show the contract's energy
 * type.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState
import com.zalvonex.edfetmoi.databinding.ItemUserContractBinding
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreement

class UserContractListAdapter(
    private val userContractList: List<UserTradeAgreement>,
    val listener: UserContractListClickListener,
    val currentTradeAgreementId: String
) : RecyclerView.Adapter<UserContractListAdapter.UserContractViewHolder>() {

    inner class UserContractViewHolder(
        val binding: ItemUserContractBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface UserContractListClickListener {
        fun onContractSelected(contractNumber: String, pointDeComptageBp: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserContractViewHolder =
        UserContractViewHolder(
            ItemUserContractBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )


    /**
     * Rows are recycled, so both branches set the click listener, visibility and colours again to
     * overwrite what the previous item left.
     */
    override fun onBindViewHolder(holder: UserContractViewHolder, position: Int) {
        val itemData = userContractList[position]

        val binding = holder.binding

        // The termination tag is shown only for terminated agreements.
        binding.tagResiliate.isVisible = itemData.isTerminated

        binding.run {

            // currentTradeAgreementId is non-null, so a row with a null idAgreement is never
            // treated as the selected one.
            if (itemData.idAgreement == currentTradeAgreementId) {
                root.setOnClickListener(null)
                itemNumBp.text = itemData.numBpLine
                itemNumBp.isVisible = true
                icEndItem.isVisible = true
                root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                itemContractName.setTextColor(ContextCompat.getColor(root.context, R.color.science_blue))
            } else {
                root.setOnClickListener {
                    // Null numBp or idAgreement values are passed to the listener as empty
                    // strings.
                    listener.onContractSelected(itemData.numBp.orEmpty(), itemData.idAgreement.orEmpty())
                }
                itemNumBp.isVisible = false
                icEndItem.isVisible = false
                root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.blue_squeeze))
                itemContractName.setTextColor(ContextCompat.getColor(root.context, R.color.mineshaft))
            }

            // When the flag is off or contractType is none of the three handled values, tagGas and
            // tagElec are left as they were.
            if (UIHelpers.isConsentTagEnabled()) {
                val contractType = itemData.contractType

                when (contractType) {
                    ConsentsEnergyState.BI_ENERGY -> {
                        tagGas.isVisible = true
                        tagElec.isVisible = true
                    }
                    ConsentsEnergyState.MONO_GAS -> {
                        tagGas.isVisible = true
                        tagElec.isVisible = false
                    }
                    ConsentsEnergyState.MONO_ELEC -> {
                        tagGas.isVisible = false
                        tagElec.isVisible = true
                    }
                    else -> {}
                }
            }

            itemContractName.text = itemData.nameLine
            itemAdress.text = itemData.addressLine
            itemZipcode.text = itemData.zipCodeLine
        }
    }

    override fun getItemCount(): Int = userContractList.size

}
