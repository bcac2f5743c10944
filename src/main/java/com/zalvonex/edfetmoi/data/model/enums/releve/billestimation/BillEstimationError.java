/*
 * Pairs each bill estimation failure with one Android string resource id for a title and one for a
 * message, which callers read through the two getters; getEntries lists the four cases in
 * declaration order.
 */
package com.zalvonex.edfetmoi.data.model.enums.releve.billestimation;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillEstimationError {
    /**
     * Only this case has its own title; the other three share meter_reading_impossible_estimation
     * and differ by message alone.
     */
    WRONG_FORMAT(R.string.msg_incorrect_entry_title, R.string.msg_speech_input_incorrect_format_text),
    CONNECTION_ERROR(R.string.meter_reading_impossible_estimation, R.string.msg_connection_unavailable),
    BAD_VALUE_ERROR(R.string.meter_reading_impossible_estimation, R.string.msg_meter_reading_should_be_greater_text),
    REQUEST_ERROR(R.string.meter_reading_impossible_estimation, R.string.msg_request_failed_text);

    private final int titleResId;
    private final int messageResId;

    BillEstimationError(@StringRes int titleResId, @StringRes int messageResId){
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return messageResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    /**
     * A new case must be added to this array too, or getEntries leaves it out.
     */
    private static final EnumEntries<BillEstimationError> ENTRIES = EnumEntriesKt.enumEntries(
            new BillEstimationError[]{
                    WRONG_FORMAT,
                    CONNECTION_ERROR,
                    BAD_VALUE_ERROR,
                    REQUEST_ERROR
            }
    );

    public static EnumEntries<BillEstimationError> getEntries() {
        return ENTRIES;
    }
}
