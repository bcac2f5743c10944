/*
 * Holds ten private color constants written as six-digit hex strings with a leading '#', named by
 * position as top, bottom or stripes, with no methods.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

public final class DefaultTranscoNewGraphEnergyManagementKt {
    private static final String GREEN_TOP_COLOR = "#43842A";
    private static final String WHITE_TOP_COLOR = "#E9F1F9";
    private static final String BLUE_TOP_COLOR = "#1057CB";
    private static final String RED_TOP_COLOR = "#E10000";
    private static final String GRAY_TOP_COLOR = "#B8B8B8";
    /**
     * The only constant named for the bottom position; all others but the stripes color are named
     * as top colors.
     */
    private static final String BLUE_BOTTOM_COLOR = "#001A70";
    private static final String ORANGE_TOP_COLOR = "#FF861D";
    private static final String LIGHT_BLUE_TOP_COLOR = "#1089FF";
    private static final String ORANGE_PROD_TOP_COLOR = "#FE5716";
    private static final String WHITE_STRIPES_COLOR = "#F4F4F4";
}
