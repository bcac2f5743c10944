/*
 * Reads, clears and fills the ContactDB table through a SQLDelight driver. selectAll builds a
 * Query that maps each row by column position. deleteAll and save run plain statements and then
 * notify the listeners of the "ContactDB" table, so open selectAll queries can read the change.
 * The bind indices in save and the cursor indices in selectAll follow the same column order, and
 * they must stay aligned.
 */
package services.data.aem

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class ContactQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {

    /**
     * Every contact, in contact order. SELECT * is read by position, in the column order of
     * ContactDB's CREATE TABLE.
     */
    fun selectAll(): Query<ContactDB> = Query(
        1634195447,
        arrayOf("ContactDB"),
        driver,
        "Contact.sq",
        "selectAll",
        """
        |SELECT * FROM ContactDB
        |ORDER BY contactOrder
        """.trimMargin()
    ) { cursor ->
        ContactDB(
            callCost = cursor.getString(0),
            category = cursor.getString(1),
            description = cursor.getString(2),
            phoneNumber = cursor.getString(3),
            schedule = cursor.getString(4),
            scheduleCloseMessage = cursor.getString(5),
            scheduleEndDay = cursor.getString(6),
            scheduleStartHour = cursor.getString(7),
            scheduleEndHour = cursor.getString(8),
            scheduleStartDay = cursor.getString(9),
            type = cursor.getString(10),
            url = cursor.getString(11),
            hideWebOffer = cursor.getBoolean(12)!!,
            contactOrder = cursor.getLong(13)!!
        )
    }

    fun deleteAll() {
        // The statement has no WHERE clause, so it removes every row, and it has no placeholders,
        // hence parameters = 0.
        driver.execute(
            identifier = -1213531457,
            sql = """DELETE FROM ContactDB""",
            parameters = 0
        )
        // Queries registered on ContactDB, such as selectAll, are told the table changed; without
        // this they would keep showing the deleted rows.
        notifyQueries(-1213531457) { emit ->
            emit("ContactDB")
        }
    }

    /**
     * Binding order must match the column list.
     */
    fun save(db: ContactDB) {
        // Each call inserts one row with 14 placeholders, filled below by zero-based index in the
        // column-list order, e.g. index 12 fills hideWebOffer, the 13th column.
        driver.execute(
            identifier = 1472305956,
            sql = """
            |INSERT INTO ContactDB (callCost, category, description, phoneNumber, schedule,
            |scheduleCloseMessage, scheduleEndDay, scheduleStartHour, scheduleEndHour,
            |scheduleStartDay, type, url, hideWebOffer, contactOrder)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(),
            parameters = 14
        ) {
            bindString(0, db.callCost)
            bindString(1, db.category)
            bindString(2, db.description)
            bindString(3, db.phoneNumber)
            bindString(4, db.schedule)
            bindString(5, db.scheduleCloseMessage)
            bindString(6, db.scheduleEndDay)
            bindString(7, db.scheduleStartHour)
            bindString(8, db.scheduleEndHour)
            bindString(9, db.scheduleStartDay)
            bindString(10, db.type)
            bindString(11, db.url)
            // Stored with bindBoolean and read back with getBoolean(12) in selectAll, so both
            // sides must keep the same position.
            bindBoolean(12, db.hideWebOffer)
            bindLong(13, db.contactOrder)
        }
        // Same notification as deleteAll, so each inserted row reaches open selectAll queries.
        notifyQueries(1472305956) { emit ->
            emit("ContactDB")
        }
    }
}
