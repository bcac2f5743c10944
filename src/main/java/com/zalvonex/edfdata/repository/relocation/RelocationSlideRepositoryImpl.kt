package com.zalvonex.edfdata.repository.relocation

import android.content.Context
import com.zalvonex.edfdata.repository.relocation.remote.GetRelocationSlideFromRequest
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import io.reactivex.Single

/**
 * [RelocationSlideRepository] as the Koin start-up module builds it (a single): the slides are
 * fetched once and kept for the app's language; the CMS texts are per language, so a change of the
 * device's language fetches them again. A failed fetch keeps nothing.
 */
class RelocationSlideRepositoryImpl(
    getRelocationSlideFromRequest: GetRelocationSlideFromRequest,
    private val context: Context
) : RelocationSlideRepository(getRelocationSlideFromRequest) {

    private var cachedSlides: Pair<String, List<RelocationSlideEntity>>? = null

    private fun currentLanguage(): String = context.resources.configuration.locales[0].toLanguageTag()

    override fun getRelocationSlides(): Single<List<RelocationSlideEntity>> = Single.defer {
        val language = currentLanguage()
        val cached = cachedSlides
        if (cached != null && cached.first == language) {
            Single.just(cached.second)
        } else {
            getRelocationSlideFromRequest.execute()
                .doOnSuccess { slides -> cachedSlides = Pair(language, slides) }
        }
    }
}
