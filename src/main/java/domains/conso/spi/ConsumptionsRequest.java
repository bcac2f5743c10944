/*
 * Declares the network port for consumption data; each call answers with a Kotlin Flow, so its
 * results arrive asynchronously.
 */
package domains.conso.spi;

import domains.conso.entities.ConsumptionStepUnit;
import domains.conso.entities.ConsumptionsComparisonEntity;
import domains.conso.entities.ConsumptionsWithEstimatedValue;
import domains.conso.entities.ElecAutoProductionEntity;
import domains.conso.entities.ElecConsumptionsEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDateTime;

/**
 * Asks the consumption API for the electricity consumptions of a period, its auto-production
 * composition, and the comparison of two periods.
 */
public interface ConsumptionsRequest {

    /**
     * The period is bounded by two LocalDateTime values and grouped by stepUnit, and value chooses
     * how estimated readings are included.
     */
    Flow<List<ElecConsumptionsEntity>> getElecConsumptions(
            LocalDateTime beginTs,
            LocalDateTime endTs,
            ConsumptionStepUnit stepUnit,
            ConsumptionsWithEstimatedValue value);

    /**
     * Takes the same bounds and step as getElecConsumptions but has no estimation choice.
     */
    Flow<List<ElecAutoProductionEntity>> getElecAutoProduction(
            LocalDateTime beginTs,
            LocalDateTime endTs,
            ConsumptionStepUnit stepUnit);

    /**
     * Unlike the other two calls, this takes the period bounds as strings with the reference
     * period first; ConsumptionsComparisonRepository.getComparison takes its times with the
     * selected period first.
     */
    Flow<ConsumptionsComparisonEntity> getComparison(
            String referencePeriodBegin,
            String referencePeriodEnd,
            String selectedPeriodBegin,
            String selectedPeriodEnd);
}
