package com.zalvonex.edfetmoi.domain.usecase.ejptempo

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * Built with or without the URL repository (one factory passes it, the other does not); the
 * screen holds it and calls nothing on it yet.
 */
class GetGestesUtilesImgUrlUseCase(private val urlRepository: UrlRepository? = null)
