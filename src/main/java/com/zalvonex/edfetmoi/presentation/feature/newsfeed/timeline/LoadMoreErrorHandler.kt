/*
 * Posts the throwable to loadMoreErrorState when it is a LoadMoreErrorState, otherwise a new Other
 * state, and returns an already-completed empty Completable so the error goes no further
 * downstream.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfdata.exception.LoadMoreErrorState
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty

class LoadMoreErrorHandler(private val viewModel: NewsFeedViewModel) : (Throwable) -> Completable {

    override fun invoke(it: Throwable) : Completable {
        if (it is LoadMoreErrorState) viewModel.loadMoreErrorState.postValue(it) else viewModel.loadMoreErrorState.postValue(LoadMoreErrorState.Other())
        return CompletableEmpty.INSTANCE
    }
}
