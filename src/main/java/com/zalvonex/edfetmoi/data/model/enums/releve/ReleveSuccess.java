package com.zalvonex.edfetmoi.data.model.enums.releve;

import com.zalvonex.edfetmoi.android.resources.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing possible success messages during a meter reading operation.
 *
 * @property titleResId Resource ID for the success title.
 * @property messageResId Resource ID for the success message.
 */
public enum ReleveSuccess {

    /**
     * All send variants share one title. DELETE_SUCCESS instead reuses the delete title that
     * DELETE_REQUEST_ERROR also uses.
     */
    SEND_SUCCESS(
            R.string.msg_meter_reading_save_success_title,
            R.string.msg_meter_reading_save_success_message
    ),
    /**
     * The gas and electricity variants differ from SEND_SUCCESS only in their message text.
     */
    SEND_SUCCESS_WITH_INCITEMENT_GAS(
            R.string.msg_meter_reading_save_success_title,
            R.string.msg_meter_reading_save_success_message_with_incitement_gas
    ),
    SEND_SUCCESS_WITH_INCITEMENT_ELEC(
            R.string.msg_meter_reading_save_success_title,
            R.string.msg_meter_reading_save_success_message_with_incitement_elec
    ),
    DELETE_SUCCESS(
            R.string.msg_delete_meter_reading_title,
            R.string.msg_meter_reading_confirm_delete_message
    );
    /**
     * Built once from values() and returned as-is by getEntries. Order follows declaration.
     */
    private static final EnumEntries<ReleveSuccess> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResId;
    private final int messageResId;
    
    /**
     * Constructor for the ReleveSuccess enum.
     *
     * @param titleResId The resource ID of the title.
     * @param messageResId The resource ID of the message.
     */
    ReleveSuccess(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public static EnumEntries<ReleveSuccess> getEntries() {
        return $ENTRIES;
    }

    /**
     * Gets the resource ID of the message.
     *
     * @return The resource ID of the message.
     */
    public final int getMessageResId() {
        return messageResId;
    }

    /**
     * Gets the resource ID of the title.
     *
     * @return The resource ID of the title.
     */
    public final int getTitleResId() {
        return titleResId;
    }
}
