package com.zalvonex.edfdata.repository.profile.mapper

import com.zalvonex.edfdata.repository.profile.model.RawProfile
import retrofit2.Response

/**
 * The body of the profile reply; a reply without a body is an error.
 */
class TransformResponseToRawProfileUseCase {
    fun execute(response: Response<RawProfile>): RawProfile =
        response.body() ?: throw IllegalStateException("Response body is null")
}
