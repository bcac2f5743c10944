/*
 * Plain holder for analysis parameters; every field is nullable, so callers must handle absent
 * values.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote.model

data class RawBCAnalysisParameters(
	val segmentB: String?,
	val tariffAnalysisStatus: String?,
	val shwAnalysisDiagnosisCase: Int?,
)
