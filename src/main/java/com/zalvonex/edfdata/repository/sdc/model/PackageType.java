/*
 * Fixed catalogue of package kinds, each pairing a string resource for its guarantee title with
 * four flags that say which of four guarantees it includes. The values are set once in the
 * constructor and only read through getters. All five constants include the first guarantee and
 * differ only in the other three flags and the title. Callers can list every kind through
 * getEntries.
 */
package com.zalvonex.edfdata.repository.sdc.model;

import com.zalvonex.edfetmoi.android.resources.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PackageType {
    /**
     * Constructor arguments run in the order title, first, second, third, fourth guarantee; this
     * constant includes only the first.
     */
    DEP_ELEC(
            R.string.sdc_guarantee_title_1,
            true,
            false,
            false,
            false
    ),

    /**
     * Shares its title with DEP_ELEC and adds only the second guarantee, so the title alone cannot
     * tell these two apart.
     */
    DEP_ELEC_PLOMB(
            R.string.sdc_guarantee_title_1,
            true,
            true,
            false,
            false
    ),

    /**
     * Includes the first, second and third guarantees but not the fourth.
     */
    DEP_ELEC_PLOMB_EXT(
            R.string.sdc_guarantee_title_2,
            true,
            true,
            true,
            false
    ),

    /**
     * Includes the first, second and fourth guarantees and leaves out the third.
     */
    DEP_EL_PL_CH_G_CL(
            R.string.sdc_guarantee_title_3,
            true,
            true,
            false,
            true
    ),

    /**
     * Shares title 3 with DEP_EL_PL_CH_G_CL and differs from it only by also including the third
     * guarantee, so this kind includes all four.
     */
    DEP_EL_PLX_CH_G_CL(
            R.string.sdc_guarantee_title_3,
            true,
            true,
            true,
            true
    );

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call, in declaration order.
     */
    private static final EnumEntries<PackageType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int guaranteeTitle;
    private final boolean isFirstGuaranteeIncluded;
    private final boolean isSecondGuaranteeIncluded;
    private final boolean isThirdGuaranteeIncluded;
    private final boolean isFourthGuaranteeIncluded;

    PackageType(
        int guaranteeTitle,
        boolean isFirstGuaranteeIncluded,
        boolean isSecondGuaranteeIncluded,
        boolean isThirdGuaranteeIncluded,
        boolean isFourthGuaranteeIncluded
    ) {
         this.guaranteeTitle = guaranteeTitle;
         this.isFirstGuaranteeIncluded = isFirstGuaranteeIncluded;
         this.isSecondGuaranteeIncluded = isSecondGuaranteeIncluded;
         this.isThirdGuaranteeIncluded = isThirdGuaranteeIncluded;
         this.isFourthGuaranteeIncluded = isFourthGuaranteeIncluded;
    }

    public static EnumEntries<PackageType> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns a string resource id that still has to be resolved against app resources before
     * display.
     */
    public final int getGuaranteeTitle() {
        return guaranteeTitle;
    }

    public final boolean isFirstGuaranteeIncluded() {
        return isFirstGuaranteeIncluded;
    }

    public final boolean isFourthGuaranteeIncluded() {
        return isFourthGuaranteeIncluded;
    }

    public final boolean isSecondGuaranteeIncluded() {
        return isSecondGuaranteeIncluded;
    }

    public final boolean isThirdGuaranteeIncluded() {
        return isThirdGuaranteeIncluded;
    }

}
