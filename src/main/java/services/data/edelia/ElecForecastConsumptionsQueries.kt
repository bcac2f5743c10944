/*
 * Keeps an energy and cost forecast in ElecForecastConsumptionsDB. get reads it back as a live
 * query, save writes it and delete clears it. Each write then notifies the listeners on that
 * table.
 */
package services.data.edelia

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class ElecForecastConsumptionsQueries(driver: SqlDriver): TransacterImpl(driver) {

    fun get(): Query<ElecForecastConsumptionsDB> = Query(
        -1073604440,
        arrayOf("ElecForecastConsumptionsDB"),
        driver,
        "ElecForecastConsumptions.sq",
        "get",
        "SELECT * FROM ElecForecastConsumptionsDB"
    ) { cursor ->
        ElecForecastConsumptionsDB(
            cursor.getDouble(0)!!,
            cursor.getDouble(1)!!
        )
    }

    fun save(
        energy: Double,
        cost: Double
    ) {
        // The delete and insert share one transaction, so after save the table holds just the new
        // row, and a failure keeps the old contents.
        transaction {
            driver.execute(1211596636, "DELETE FROM ElecForecastConsumptionsDB", 0, null)
            driver.execute(1211596637, "INSERT INTO ElecForecastConsumptionsDB VALUES (?, ?)", 2) {
                bindDouble(0, energy)
                bindDouble(1, cost)
            }
        }
        notifyQueries(1078354539) { emit -> emit("ElecForecastConsumptionsDB") }
    }

    /**
     * Empties the table; get() and every other listener on ElecForecastConsumptionsDB re-run.
     */
    fun delete() {
        driver.execute(1211596638, "DELETE FROM ElecForecastConsumptionsDB", 0)
        notifyQueries(1211596638, ElecForecastConsumptionsDeleteEmitter)
    }
}
