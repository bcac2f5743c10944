package com.zalvonex.edfdata.repository.profile.mapper

import com.zalvonex.edfdata.repository.profile.model.RawDetailedProfile
import retrofit2.Response

/**
 * The body of the detailed profile reply; a reply without a body is an error.
 */
class TransformResponseToRawDetailedProfileUseCase {
    fun execute(response: Response<RawDetailedProfile>): RawDetailedProfile =
        response.body() ?: throw IllegalStateException("Response body is null")
}
