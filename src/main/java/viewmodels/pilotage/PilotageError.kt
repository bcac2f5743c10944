/*
 * Holds the title, message and code of a pilotage error as strings.
 */
package viewmodels.pilotage

data class PilotageError(val title:String, val message:String, val code:String)
