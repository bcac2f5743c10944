package com.zalvonex.edfdata.repository.payment.remote.model

/**
 * Only serviceState is non-null; every other section may be absent, so check each before reading
 * it.
 */
data class PostVisualiserInformationsMensSansSurpriseResponse(
	 var serviceState: ServiceState,
	 var globalData: GlobalData?,
	 var commonDataElec: CommonData?,
	 var commonDataGaz: CommonData?,
	 var businessCaseDPBElec: CommonBusinessCaseDPB?,
	 var businessCaseDPBGaz: CommonBusinessCaseDPB?,
	 var elecBound: BoundCommon?,
	 var gazBound: BoundCommon?,
) {
	data class ServiceState(
		var statusCode: String,
		var statusName: String,
	)

	data class GlobalData(
		var bbpNumber: String?,
		var contractType: String?,
		var businessCase: String?,
	)

	data class CommonData(
		var dueDateNotCollected: String,
		var numberTemAdjust: String,
	)

	/**
	 * The two amounts are non-null Doubles, but percentageAmountExceeded is a nullable String.
	 */
	data class CommonBusinessCaseDPB(
		var contractNumber: String?,
		var energyType: String?,
		var amountAdjust: Double,
		var estimateImpact: Double,
		var percentageAmountExceeded: String?,
		var numberPropositionAdjusted: String?,
		var counterStatus: String?,
	)

	/**
	 * Either bound may be null independently of the other.
	 */
	data class BoundCommon(
		var lowerBound: String?,
		var upperBound: String?,
	)
}
