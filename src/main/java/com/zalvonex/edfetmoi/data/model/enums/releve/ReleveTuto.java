package com.zalvonex.edfetmoi.data.model.enums.releve;

import com.zalvonex.edfetmoi.android.resources.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing different types of meter reading tutorials.
 *
 * @property imageResId Resource ID for the tutorial image.
 * @property titleResId Resource ID for the tutorial title.
 * @property descriptionResId Resource ID for the tutorial description.
 */
public enum ReleveTuto {

    /**
     * Arguments go in the order image, title, description, matching the constructor. All three are
     * ints, so swapping two still compiles but shows the wrong resource.
     */
    EMC(
        R.drawable.img_electromecanique, // Resource ID for electro-mechanical meter image.
        R.string.meter_reading_tuto_type_electromechanical, // Title for electro-mechanical meter tutorial.
        R.string.meter_reading_tuto_type_electromechanical_description // Description for electro-mechanical meter tutorial.
    ),
    CBE(
        R.drawable.img_electronique, // Resource ID for electronic meter image.
        R.string.meter_reading_tuto_type_electronic, // Title for electronic meter tutorial.
        R.string.meter_reading_tuto_type_electronic_description // Description for electronic meter tutorial.
    ),
    AMM(
        R.drawable.img_linky, // Resource ID for Linky meter image.
        R.string.meter_reading_tuto_type_linky, // Title for Linky meter tutorial.
        R.string.meter_reading_tuto_type_linky_description // Description for Linky meter tutorial.
    ),
    GAS(
        R.drawable.img_gaz, // Resource ID for gas meter image.
        R.string.meter_reading_tuto_type_gas, // Title for gas meter tutorial.
        R.string.meter_reading_tuto_type_gas_description // Description for gas meter tutorial.
    );

    /**
     * Entries keep declaration order EMC, CBE, AMM, GAS. Anything that relies on ordinal or list
     * position depends on that order.
     */
    private static final EnumEntries<ReleveTuto> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int imageResId;
    private final int titleResId;
    private final int descriptionResId;

    /**
     * Constructor for the ReleveTuto enum.
     *
     * @param imageResId Resource ID for the tutorial image.
     * @param titleResId Resource ID for the tutorial title.
     * @param descriptionResId Resource ID for the tutorial description.
     */
    ReleveTuto(int imageResId, int titleResId, int descriptionResId) {
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public static EnumEntries<ReleveTuto> getEntries() {
        return $ENTRIES;
    }

    /**
     * Get the description resource ID.
     *
     * @return The description resource ID.
     */
    public final int getDescriptionResId() {
        return descriptionResId;
    }

    /**
     * Get the image resource ID.
     *
     * @return The image resource ID.
     */
    public final int getImageResId() {
        return imageResId;
    }

    /**
     * Get the title resource ID.
     *
     * @return The title resource ID.
     */
    public final int getTitleResId() {
        return titleResId;
    }
}
