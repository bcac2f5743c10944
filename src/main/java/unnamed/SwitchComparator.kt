/*
 * One Comparator serves several unrelated sort orders, chosen by kind when it is constructed. Each
 * branch casts both arguments to its own type, so a comparator built with one kind must only sort
 * that type, or a ClassCastException is thrown.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File

class SwitchComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                // Kind 0 orders LayoutNodes by the z.r.z value and breaks ties with u().
                val a = o1 as LayoutNode
                val b = o2 as LayoutNode
                val depth1 = a.z.r.z
                val depth2 = b.z.r.z
                if (depth1 == depth2) a.u().compareTo(b.u()) else depth1.compareTo(depth2)
            }
            1 -> {
                // Kind 1 orders pairs by second minus first, in ascending order. For example, (2,
                // 5) gives 3 and sorts before (0, 4), which gives 4.
                val a = o1 as Pair<*, *>
                val b = o2 as Pair<*, *>
                (a.second as Number).toInt() - (a.first as Number).toInt() -
                        ((b.second as Number).toInt() - (b.first as Number).toInt())
            }
            2 -> {
                val a = o1 as File
                val b = o2 as File
                // Kinds 2 to 4 delegate the whole comparison to library functions.
                com.batch.android.f.c0.b(a, b)
            }
            3 -> {
                val a = o1 as kotlin.collections.MutableMap.MutableEntry<*, *>
                val b = o2 as kotlin.collections.MutableMap.MutableEntry<*, *>
                com.batch.android.n.a.b(a, b)
            }
            4 -> {
                val a = o1 as com.batch.android.s.a
                val b = o2 as com.batch.android.s.a
                com.batch.android.r.a.c(a, b)
            }
            5 -> {
                val a = o1 as HistoricalConsumptionEntity
                val b = o2 as HistoricalConsumptionEntity
                // Entries without an endDate sort after dated ones and compare equal to each other.
                if (a.endDate != null && b.endDate != null) {
                    a.endDate!!.compareTo(b.endDate!!)
                } else if (a.endDate == null && b.endDate == null) 0
                else if (a.endDate == null) 1 else -1
            }
            6 -> {
                val a = o1 as ConsoByBoard
                val b = o2 as ConsoByBoard
                // Kind 6 puts entries whose legend equals "Abonnement", ignoring case, first. All
                // other entries compare equal, so a stable sort keeps their existing order.
                when {
                    a.legend.equals("Abonnement", ignoreCase = true) ==
                            b.legend.equals("Abonnement", ignoreCase = true) -> 0
                    a.legend.equals("Abonnement", ignoreCase = true) -> -1
                    else -> 1
                }
            }
            7 -> {
                val a = o1 as File
                val b = o2 as File
                // Kind 7 compares only the first CrashlyticsReportPersistence.e characters of each
                // file name. substring throws for a name shorter than that.
                a.name.substring(0, CrashlyticsReportPersistence.e)
                    .compareTo(b.name.substring(0, CrashlyticsReportPersistence.e))
            }
            else -> {
                // Any other kind sorts files by name in descending order, because b is compared to
                // a.
                val a = o1 as File
                val b = o2 as File
                b.name.compareTo(a.name)
            }
        }
    }
}
