/*
 * Declares one asynchronous lookup that emits a single Boolean for a furnitureNumber.
 */
package com.zalvonex.edfdata.repository.satisfactionSurvey;

import io.reactivex.Single;

public interface ISatisfactionSurveyRepository {
  Single<Boolean> getSatisfactionSurvey(String furnitureNumber);
}
