/*
 * Binds a news-feed layout binding as an instance in a Toothpick module. It is inflated with the
 * fragment's inflater, without a parent.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.databinding.FragmentNewsfeedBinding
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class NewsFeedModule(private val fragment: NewsFeedFragment) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Inflation runs on each invoke.
        module.bind<FragmentNewsfeedBinding>().toInstance(FragmentNewsfeedBinding.inflate(fragment.layoutInflater, null))
    }
}
