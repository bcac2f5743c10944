package com.zalvonex.edfetmoi.base

import io.reactivex.Completable
import io.reactivex.Single

/*
 * Two more names of KtpBaseViewModel.track that view models call. They are extensions rather than
 * members because some view models declare helpers of their own with these JVM signatures.
 */

fun KtpBaseViewModel.subscribeSingle(single: Single<*>, tag: String) = track(single, tag)

fun KtpBaseViewModel.subscribeCompletable(completable: Completable, tag: String) = track(completable, tag)
