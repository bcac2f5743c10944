/*
 * Lists the kinds of tagged action, each holding the lowercase string exposed through value.
 */
package com.zalvonex.edfetmoi.common.tagging;

public enum DynatraceAction {

    CALL("call"),
    RESP("resp"),
    USER_ACTION("user_action"),
    PAGE("page");

    public final String value;

    private DynatraceAction(String value) {
        this.value = value;
    }

    /**
     * A fresh array is built on each call, in declaration order.
     */
    public static DynatraceAction[] all(){
        return new DynatraceAction[]{CALL, RESP, USER_ACTION, PAGE};
    }

    public String getValue() {
        return value;
    }
}
