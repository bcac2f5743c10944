// Stand-in for the consent and tagging SDK's Customisation (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. Optional colours of the privacy center.
package com.zentatix.lib.consent.models.json.privacy;

public class Customisation {

    public static class Content {
        private String bordercolor;
        private String backgroundcolor;
        private String fontcolor;

        public String getBordercolor() {
            return bordercolor;
        }

        public String getBackgroundcolor() {
            return backgroundcolor;
        }

        public String getFontcolor() {
            return fontcolor;
        }
    }

    public static class Button {
        private String linkcolor;

        public String getLinkcolor() {
            return linkcolor;
        }
    }

    private Content content;
    private Button button;

    public Content getContent() {
        return content;
    }

    public Button getButton() {
        return button;
    }
}
