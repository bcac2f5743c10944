package services.data.edelia

// Reports the table touched by deleteAll to the query listeners.
@SuppressWarnings("unused")
private object DeleteAllEmitter : ((String) -> Unit) -> Unit {
  /**
   * Same table name that notifyQueries emits, so SelectAllQuery listeners fire.
   */
  override fun invoke(emit: (String) -> Unit) {
    emit("ConsumptionsComparisonDB")
  }
}
