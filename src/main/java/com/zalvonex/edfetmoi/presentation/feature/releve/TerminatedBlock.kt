/*
 * Holds the offer, energy, contract and input type of one block as an InputBlock subtype, with
 * hand-written toString, equals and hashCode over those four values.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

class TerminatedBlock(
    val offer: EnergyOffers,
    val energy: Transco01,
    val contract: ContractEntity,
    val inputType: IndexInputType,
) : InputBlock() {
  override fun toString(): String {
    return "TerminatedBlock(offer=$offer, energy=$energy, contract=$contract, inputType=$inputType)"
  }

  /** Indicates whether some other object is "equal to" this one. */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Two blocks are equal only when all four properties match, compared in declaration order.
    if (other !is TerminatedBlock) return false

    if (offer != other.offer) return false
    if (energy != other.energy) return false
    if (contract != other.contract) return false
    if (inputType != other.inputType) return false

    return true
  }

  override fun hashCode(): Int {
    // hashCode folds the same four properties as result = 31 * result + next hash, so blocks that
    // are equal always produce equal hashes.
    var result = offer.hashCode()
    result = 31 * result + energy.hashCode()
    result = 31 * result + contract.hashCode()
    result = 31 * result + inputType.hashCode()
    return result
  }
}
