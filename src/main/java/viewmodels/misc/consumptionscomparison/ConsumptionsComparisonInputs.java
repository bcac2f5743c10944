/*
 * Declares an empty abstract class with no members, meant only to be extended.
 */
package viewmodels.misc.consumptionscomparison;

public abstract class ConsumptionsComparisonInputs {
}
