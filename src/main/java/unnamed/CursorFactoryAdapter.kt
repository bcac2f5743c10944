/*
 * Supplies SQLiteDatabase cursors by id. For 0, target is a SupportSQLiteQuery; for any other id,
 * target is a function taking the same four arguments, and the cursor it returns is used.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class CursorFactoryAdapter(private val target : Any, private val id : Int) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db : SQLiteDatabase?,
        masterQuery : SQLiteCursorDriver?,
        editTable : String?,
        query : SQLiteQuery?
    ) : Cursor {
        return when (id) {
            0 -> {
                (target as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            }
            else -> (target as (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor).invoke(
                db,
                masterQuery,
                editTable,
                query
            )
        }
    }
}
