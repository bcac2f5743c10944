/*
 * Mutable keyed record pairing two titles and three color strings with a priority and opacity.
 */
package domains.globalcms.models

data class TranscoValuesNewGraphEnergyMngt(
  var key: String,
  var title: String,
  var stripesColor: String,
  var title2: String,
  var topColor: String,
  var priorityOrder: Int,
  var bottomColor: String,
  var unselectedOpacity: Double,
)
