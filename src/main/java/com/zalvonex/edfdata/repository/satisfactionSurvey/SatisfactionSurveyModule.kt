package com.zalvonex.edfdata.repository.satisfactionSurvey

import org.koin.dsl.module

/**
 * The satisfaction survey repository on the Koin side: ISatisfactionSurveyRepository, to be bound
 * to its implementation once that implementation and SatisfactionSurveyRequest exist (neither does
 * yet; only SatisfactionSurveyRequest's Toothpick factory and member injector are there).
 */
val satisfactionSurveyModule = module {
}
