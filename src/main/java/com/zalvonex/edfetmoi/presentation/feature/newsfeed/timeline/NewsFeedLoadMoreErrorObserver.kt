/*
 * Shows a technical-error dialog when loading more news feed items fails. The host fragment's
 * navigator supplies the activity and string resources, and the error's type and code are joined
 * into a short code inside the description.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfdata.exception.LoadMoreErrorState
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator

internal class NewsFeedLoadMoreErrorObserver(
    private val fragment: NewsFeedFragment
) : (LoadMoreErrorState) -> Unit {

    override fun invoke(loadMoreErrorState: LoadMoreErrorState) {
        val navigator = fragment.newsFeedNavigator as NewsFeedNavigator
        // For a type printing as T and a code of 42, this gives "T-42"; a null part prints as
        // "null".
        val errorCode = "${loadMoreErrorState.type}-${loadMoreErrorState.code}"
        EDFAlertDialogUtils.showDialog(
            navigator.activity,
            EDFAlertDialogType.ERROR,
            navigator.context.getString(R.string.error_technical),
            navigator.context.getString(R.string.newsfeed_load_more_error_description, errorCode)
        )
    }
}
