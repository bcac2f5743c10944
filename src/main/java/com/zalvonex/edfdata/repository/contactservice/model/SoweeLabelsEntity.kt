package com.zalvonex.edfdata.repository.contactservice.model

/**
 * The Sowee labels of the CMS, by key.
 */
data class SoweeLabelsEntity(val soweeLabels: Map<String, String>)
