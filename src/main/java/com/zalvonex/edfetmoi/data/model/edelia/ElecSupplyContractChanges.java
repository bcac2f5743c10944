package com.zalvonex.edfetmoi.data.model.edelia;

/**
 * One change of an electricity supply contract (older consumption API): when, what kind, and the values before and after.
 */
public class ElecSupplyContractChanges {
    private String date = "";
    private String type = "";
    private String previousValue = "";
    private String nextValue = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public String getNextValue() {
        return nextValue;
    }

    public void setNextValue(String nextValue) {
        this.nextValue = nextValue;
    }
}
