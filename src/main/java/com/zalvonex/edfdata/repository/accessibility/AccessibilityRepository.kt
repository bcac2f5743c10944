package com.zalvonex.edfdata.repository.accessibility

import com.zalvonex.edfdata.repository.accessibility.remote.GetAccessibilityContentFromRequest

import io.reactivex.Single

/** The accessibility statement, fetched from the CMS each time it is asked for. */
class AccessibilityRepository(private val getAccessibilityContentFromRequest: GetAccessibilityContentFromRequest) {

    fun getAccessibility(): Single<String> = getAccessibilityContentFromRequest.execute()
}
