/*
 * Three singleton states for a put-engagement request, so a when over them can be exhaustive.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

sealed class PutEngagementRequestResult() {

    object PutEngagementSuccess : PutEngagementRequestResult()
    object PutEngagementFailed : PutEngagementRequestResult()
    object PutEngagementLoading : PutEngagementRequestResult()
}
