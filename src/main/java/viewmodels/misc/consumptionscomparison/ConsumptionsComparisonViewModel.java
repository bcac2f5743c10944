/*
 * Declares an abstract ViewModel subclass that adds no members to the inherited ViewModel.
 */
package viewmodels.misc.consumptionscomparison;

import services.utils.ViewModel;

public abstract class ConsumptionsComparisonViewModel extends ViewModel {
}
