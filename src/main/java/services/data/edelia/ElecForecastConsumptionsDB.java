/*
 * Immutable value row of a forecast electricity consumption, an energy and a cost, compared and
 * hashed by value.
 */
package services.data.edelia;

import unnamed.MiscHelpers;

public final class ElecForecastConsumptionsDB {
	public final double cost;
	public final double energy;

	/**
	 * Arguments come energy first, then cost, which is the reverse of the field order.
	 */
	public ElecForecastConsumptionsDB(double energy, double cost) {
		this.energy = energy;
		this.cost = cost;
	}

	@Override
	public String toString() {
		return MiscHelpers.appendAndToString(new StringBuilder("ElecForecastConsumptionsDB(energy=").append(energy).append(", cost="), cost, ')');
	}

	@Override
	public int hashCode() {
		// Energy is multiplied by 31 and cost is added, so equal pairs always give equal hashes.
		return Double.hashCode(cost) + Double.hashCode(energy) * 31;
	}

	@Override
	public boolean equals(Object obj) {
		// Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
		// consistent with Double.hashCode.
		return this == obj || (obj instanceof ElecForecastConsumptionsDB && Double.compare(energy, ((ElecForecastConsumptionsDB) obj).energy) == 0 && Double.compare(cost, ((ElecForecastConsumptionsDB) obj).cost) == 0);
	}
}
