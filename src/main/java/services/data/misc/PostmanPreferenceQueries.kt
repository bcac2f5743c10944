/*
 * Builds a query that reads the PostmanPreferenceDB row whose code matches and maps its four
 * columns, by position, into a PostmanPreferenceDB value. The returned Query runs the SELECT
 * through the shared driver each time it is executed. Listeners attach to the PostmanPreferenceDB
 * table name, so writes to that table can notify them.
 */
package services.data.misc

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class PostmanPreferenceQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun select(code: String): Query<PostmanPreferenceDB> = SelectQuery(code) { cursor ->
    PostmanPreferenceDB(
      code = cursor.getString(0)!!,
      exampleName = cursor.getString(1)!!,
      path = cursor.getString(2)!!,
      enabled = cursor.getBoolean(3)!!
    )
  }

  inner class SelectQuery<out T : Any>(
    public val code: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PostmanPreferenceDB", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PostmanPreferenceDB", listener = listener)
    }

    /**
     * The integer tells the driver which statement this is, and 1 is the count of bound
     * parameters; code fills the only placeholder, at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1025439397, """SELECT * FROM PostmanPreferenceDB WHERE code = ?""", mapper, 1) {
      bindString(0, code)
    }

    override fun toString(): String = "PostmanPreference.sq:select"
  }
}
