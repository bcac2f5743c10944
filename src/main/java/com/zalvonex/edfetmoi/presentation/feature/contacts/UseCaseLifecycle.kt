package com.zalvonex.edfetmoi.presentation.feature.contacts

import com.zalvonex.edfetmoi.base.subscribeSingle
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Runs a use case's chain of the contacts view model under its tag: it is subscribed at once and
 * its errors are logged; the returned subscription is its handle.
 */
fun Single<*>.withUseCaseLifecycle(tag: String): Disposable = subscribeSingle(tag)
