package com.zalvonex.edfdata.repository.satisfactionSurvey

import com.zalvonex.edfdata.repository.satisfactionSurvey.remote.SatisfactionSurveyRequest
import org.koin.dsl.module
import toothpick.ktp.KTP

/**
 * The satisfaction survey repository on the Koin side: ISatisfactionSurveyRepository, backed by
 * SatisfactionSurveyRequest, which Toothpick builds (its factory and member injector).
 */
val satisfactionSurveyModule = module {
    factory<ISatisfactionSurveyRepository> {
        SatisfactionSurveyRepository(KTP.openRootScope().getInstance(SatisfactionSurveyRequest::class.java))
    }
}
