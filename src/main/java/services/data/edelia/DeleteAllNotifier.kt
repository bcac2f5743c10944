/*
 * Emits the single table name that deleteAll passes to query listeners.
 */
package services.data.edelia

internal object DeleteAllNotifier : ((String) -> Unit) -> Unit {
  override fun invoke(emit: (String) -> Unit) {
    emit("ElecAutoProductionDB")
  }
}
