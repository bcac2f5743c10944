/*
 * Holds the string resources for one pop-up about adjusting a goal: title, body text, confirm
 * button and a see-later button. Only ADJUSTING_GOAL_NEEDED exists, and each getter returns the
 * matching public field.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal;

import com.zalvonex.edfetmoi.R;

public enum ConsoGoalFollowUpPopUp {
    ADJUSTING_GOAL_NEEDED(R.string.msg_adjust_my_goal_title, R.string.msg_adjust_my_goal_text, R.string.msg_adjust_my_goal_ok_button, R.string.common_see_later);
    public final int titleRes;
    public final int textRes;
    public final int okButtonRes;
    /**
     * Points at the shared common_see_later text rather than a pop-up-specific string, so this
     * button's wording follows that common resource.
     */
    public final int seeLaterRes;
    private ConsoGoalFollowUpPopUp(int titleRes, int textRes, int okButtonRes, int seeLaterRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.okButtonRes = okButtonRes;
        this.seeLaterRes = seeLaterRes;
    }
    public final int getSeeLaterRes() {
        return seeLaterRes;
    }
    public final int getOkButtonRes() {
        return okButtonRes;
    }
    public final int getTextRes() {
        return textRes;
    }
    public final int getTitleRes() {
        return titleRes;
    }
}
