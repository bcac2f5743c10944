package com.zalvonex.edfdata.repository.interstitial.model

/**
 * One campaign page (business operation) the main shell may show on arrival: its campaign
 * [code] (marked seen once shown), the page [url], the addresses that close the page
 * ([exitPopupUrls]) or leave it for the browser ([exitUrls]), and how long the page stays before
 * it can be closed ([durationSeconds]). These are the extras BusinessOperationActivity reads.
 */
data class BusinessOperationEntity(
    val code: Int,
    val url: String,
    val exitPopupUrls: List<String>,
    val exitUrls: List<String>,
    val durationSeconds: Long
)
