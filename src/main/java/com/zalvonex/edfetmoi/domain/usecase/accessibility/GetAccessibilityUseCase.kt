package com.zalvonex.edfetmoi.domain.usecase.accessibility

import com.zalvonex.edfdata.repository.accessibility.AccessibilityRepository

import io.reactivex.Single

/** The accessibility statement, as a styled HTML page. */
class GetAccessibilityUseCase(private val accessibilityRepository: AccessibilityRepository) {

    fun getAccessibility(): Single<String> = accessibilityRepository.getAccessibility()
}
