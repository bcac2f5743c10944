// Stand-in for the consent and tagging SDK's TCSimpleLabelElement (com.zentatix.lib.consent.models.ui), written from this app's
// calls; not the SDK's code. A text row; style 1 bold, 2 with web links.
package com.zentatix.lib.consent.models.ui;

public class TCSimpleLabelElement extends TCSettingsViewElement {
    private final String text;
    private final int viewStyle;

    public TCSimpleLabelElement(String text, int viewStyle) {
        this.text = text;
        this.viewStyle = viewStyle;
    }

    public String getText() {
        return text;
    }

    public int getViewStyle() {
        return viewStyle;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
