/*
 * Supplies the ElecConsumptionDB table name to notifyQueries after a delete-all.
 */
package services.data.edelia

internal object ElecConsumptionsDeleteAllEmitter : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = emit("ElecConsumptionDB")
}
