package com.zalvonex.edfetmoi.data.model.enums.releve;

import com.zalvonex.edfetmoi.android.resources.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing possible errors during a meter reading operation.
 *
 * @property titleResId Resource ID for the error title.
 * @property messageResId Resource ID for the error message.
 */
public enum ReleveError {

    /**
     * Each constant pairs a title resource with a message resource. Several constants share a
     * title, so only the message tells them apart.
     */
    INCORRECT_FORM(
            R.string.msg_incorrect_entry_title,
            R.string.msg_check_meter_reading_value_text
    ),
    WRONG_FORMAT(
            R.string.msg_incorrect_entry_title,
            R.string.msg_speech_input_incorrect_format_text
    ),
    CONNECTION_ERROR(
            R.string.msg_meter_reading_impossible_title,
            R.string.msg_connection_unavailable
    ),
    REQUEST_ERROR(
            R.string.msg_meter_reading_impossible_title,
            R.string.msg_request_failed_text
    ),
    DELETE_REQUEST_ERROR(
            R.string.msg_delete_meter_reading_title,
            R.string.msg_request_failed_text
    ),
    /**
     * The singular and plural variants share a title and differ only in message. Nothing in this
     * enum chooses between them.
     */
    INDEX_LOWER_THAN_LAST_REAL_INDEX(
            R.string.msg_meter_reading_confirmation_title,
            R.string.msg_meter_reading_too_low_confirm_message_base
    ),
    INDEX_LOWER_THAN_LAST_REAL_INDEX_PLURAL(
            R.string.msg_meter_reading_confirmation_title,
            R.string.msg_meter_reading_too_low_confirm_message
    ),
    /**
     * This case reuses the "impossible" title, while the reasonable-consumption case below reuses
     * the confirmation title.
     */
    CONSUMPTION_GREATER_THAN_MAX_THEORETICAL_CONSUMPTION(
            R.string.msg_meter_reading_impossible_title,
            R.string.msg_meter_reading_too_high_correct_text
    ),
    CONSUMPTION_GREATER_THAN_REASONABLE_CONSUMPTION(
            R.string.msg_meter_reading_confirmation_title,
            R.string.msg_meter_reading_too_high_confirm_text
    );

    /**
     * Built once from values(), so getEntries returns the same list instead of a new array copy
     * per call.
     */
    private static final EnumEntries<ReleveError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResId;
    private final int messageResId;

    /**
     * Constructor for ReleveError enum.
     *
     * @param titleResId Resource ID for the error title.
     * @param messageResId Resource ID for the error message.
     */
    ReleveError(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public static EnumEntries<ReleveError> getEntries() {
        return $ENTRIES;
    }

    /**
     * Get the resource ID for the error message.
     *
     * @return The resource ID for the error message.
     */
    public final int getMessageResId() {
        return messageResId;
    }

    /**
     * Get the resource ID for the error title.
     *
     * @return The resource ID for the error title.
     */
    public final int getTitleResId() {
        return titleResId;
    }
}
