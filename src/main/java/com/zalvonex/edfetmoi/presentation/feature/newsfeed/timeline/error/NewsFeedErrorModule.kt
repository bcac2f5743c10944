/*
 * Koin module that creates a new NewsFeedErrorNavigator per request and a view model whose five
 * dependencies come from other modules.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val newsFeedErrorModule = module{
    factory {
        NewsFeedErrorNavigator()
    }
    viewModel {
        NewsFeedErrorViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
