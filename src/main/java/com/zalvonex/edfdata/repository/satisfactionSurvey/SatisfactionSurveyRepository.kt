package com.zalvonex.edfdata.repository.satisfactionSurvey

import com.zalvonex.edfdata.repository.satisfactionSurvey.remote.SatisfactionSurveyRequest
import io.reactivex.Single

/**
 * Asks the survey service, through [satisfactionSurveyRequest], whether the user is due a survey.
 */
class SatisfactionSurveyRepository(
    private val satisfactionSurveyRequest: SatisfactionSurveyRequest
) : ISatisfactionSurveyRepository {

    override fun getSatisfactionSurvey(furnitureNumber: String): Single<Boolean> =
        satisfactionSurveyRequest.execute(furnitureNumber)
}
