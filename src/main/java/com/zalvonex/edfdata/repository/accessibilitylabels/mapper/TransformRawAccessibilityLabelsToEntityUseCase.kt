/*
 * Turns the raw labels response into a fixed list of ten key/value entities, ready to be saved by
 * the data store. Only the first non-null content item is read, and any later items are ignored.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.mapper

import com.zalvonex.edfdata.repository.accessibilitylabels.model.AccessibilityLabelsEntities
import com.zalvonex.edfdata.repository.accessibilitylabels.model.AccessibilityLabelsEntity
import com.zalvonex.edfdata.repository.accessibilitylabels.model.RawAccessibilityLabelsContents

internal class TransformRawAccessibilityLabelsToEntityUseCase {

    /**
     * Each entry pairs a literal key with the matching field of dataAccessibilityLabels. The
     * literals equal the data store's constants character for character, including
     * tariffOptioOpmPeriodAccessibility, so renaming a key on only one side makes lookups by that
     * constant return null.
     */
    fun execute(
        rawAccessibilityLabelsContents: RawAccessibilityLabelsContents
    ): AccessibilityLabelsEntities? {

        // For example, contents [null, A, B] maps only A. An empty or all-null list returns null
        // rather than an empty entity list.
        return rawAccessibilityLabelsContents.contents.filterNotNull().firstOrNull()?.let { data ->

            AccessibilityLabelsEntities(
                listOf(
                    AccessibilityLabelsEntity("assureEnergyPlusDeclarationTime", data.dataAccessibilityLabels.assureEnergyPlusDeclarationTime),
                    AccessibilityLabelsEntity("kwhSavedAccessibility", data.dataAccessibilityLabels.kwhSavedAccessibility),
                    AccessibilityLabelsEntity("numberOfEcoDaysAccessibility" , data.dataAccessibilityLabels.numberOfEcoDaysAccessibility),
                    AccessibilityLabelsEntity("numberOfSobrietyDayAccessibility", data.dataAccessibilityLabels.numberOfSobrietyDayAccessibility),
                    AccessibilityLabelsEntity("infoOfBonusDaysAccessibility" , data.dataAccessibilityLabels.infoOfBonusDaysAccessibility  ),
                    AccessibilityLabelsEntity("consoReviewInfoAccessibility",data.dataAccessibilityLabels.consoReviewInfoAccessibility),
                    AccessibilityLabelsEntity("tariffOptioOpmPeriodAccessibility" , data.dataAccessibilityLabels.tariffOptionOpmPeriodAccessibility),
                    AccessibilityLabelsEntity("tariffOptionOpmHpAccessibility" , data.dataAccessibilityLabels.tariffOptionOpmHpAccessibility ),
                    AccessibilityLabelsEntity("tariffOptionOpmHcAccessibility",data.dataAccessibilityLabels.tariffOptionOpmHcAccessibility),
                    AccessibilityLabelsEntity("tariffOptionOpmRedirectionToBrowserAccessibility" , data.dataAccessibilityLabels.tariffOptionOpmRedirectionToBrowserAccessibility
                    )

                )
            )
        }
    }
}
