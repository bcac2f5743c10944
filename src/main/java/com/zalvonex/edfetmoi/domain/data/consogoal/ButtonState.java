package com.zalvonex.edfetmoi.domain.data.consogoal;

/**
 * State of the button to change target goal.
 */
public enum ButtonState {
    /**
     * Per the notes below, only DISABLE blocks clicks; CHECKED and UNCHECKED also carry a
     * selection.
     */
    DISABLE, // impossible to click
    ENABLE, // possible to click
    CHECKED, // possible to click and checked
    UNCHECKED // possible to click and unchecked
}
