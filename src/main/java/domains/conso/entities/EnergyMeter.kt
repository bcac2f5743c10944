/*
 * Holds a single total reading, with value equality and copying from the data class.
 */
package domains.conso.entities

data class EnergyMeter(val total: Double)
