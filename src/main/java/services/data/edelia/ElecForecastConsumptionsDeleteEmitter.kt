/*
 * Supplies the ElecForecastConsumptionsDB table name to notifyQueries after delete.
 */
package services.data.edelia

internal object ElecForecastConsumptionsDeleteEmitter : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = emit("ElecForecastConsumptionsDB")
}
