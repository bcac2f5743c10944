package unnamed

import android.widget.TextView
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionData
import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import toothpick.ktp.KTP

object CommonHelpers {

    fun castWidget(widget: ConstraintWidget?) {
        if (widget != null) {
            throw ClassCastException()
        }
    }

    fun appendAll(
        builder: StringBuilder,
        i: Int,
        s: String,
        s1: String,
        s2: String
    ) {
        builder.append(i)
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    fun appendStrings(
        builder: StringBuilder,
        s: String,
        s1: String,
        s2: String,
        s3: String
    ) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    fun castContextElement(element: CoroutineContext.Element?) {
        if (element != null) {
            throw ClassCastException()
        }
    }

    fun concat3(
        s: String,
        s1: String,
        s2: String
    ): String {
        return s + s1 + s2
    }

    fun scaleAndOffset(
        f: Float,
        f1: Float,
        f2: Float,
        f3: Float
    ): Float {
        // For example, (5 - 1) * 2 + 3 = 11.
        return ((f - f1) * f2) + f3
    }

    fun addConsumptionValue(
        data: HistoricalConsumptionData,
        f: Float
    ): Float {
        return data.value!! + f
    }

    @JvmStatic
    fun hashFloat(
        f: Float,
        i: Int,
        i1: Int
    ): Int {
        // Uses the raw float bits, so 0f and -0f hash differently; overflow wraps silently in Int
        // arithmetic.
        return (f.toBits() + i) * i1
    }

    fun hashULong(
        l: Long,
        i: Int,
        i1: Int
    ): Int {
        return (l.toULong().hashCode() + i) * i1
    }


    fun enterDynatraceAction(
        s: String,
        s1: String
    ): DTXAction {
        // s and s1 are joined with no separator to form the action name.
        return Dynatrace.enterAction(StringBuilder(s).append(s1).toString())
    }

    fun <T> singleError(s: String): Single<T> {
        return Single.error(Exception(s))
    }

    /** [singleError] under the name some requests call it by. */
    fun <T> errorSingle(s: String): Single<T> = singleError(s)

    /** [enterDynatraceAction] under the name most requests call it by. */
    fun enterAction(s: String, s1: String): DTXAction = enterDynatraceAction(s, s1)

    /** The two strings one after the other ("a", "b" gives "ab"). */
    @JvmStatic
    fun concat(s: String, s1: String): String = s + s1


    fun resolveScopedInstance(
        ktp: KTP,
        activity: FragmentActivity,
        c: Class<*>
    ): Any? {
        // Resolves c from the activity's scope beneath the root scope.
        return ktp.openRootScope().openSubScope(activity).getInstance(c)
    }

    /** [resolveScopedInstance] under the name some screens call it by. */
    fun getScopedInstance(ktp: KTP, activity: FragmentActivity, c: Class<*>): Any? =
        resolveScopedInstance(ktp, activity, c)

    /** The instance of c in the scope of the fragment's activity, as [resolveScopedInstance]. */
    fun getScopeInstance(ktp: KTP, fragment: Fragment, c: Class<*>): Any? =
        resolveScopedInstance(ktp, fragment.requireActivity(), c)

    /** The instance of T in the activity's scope beneath the root scope. */
    inline fun <reified T> resolveScopedInstance(activity: FragmentActivity): T =
        KTP.openRootScope().openSubScope(activity).getInstance(T::class.java)

    fun concatWithInts(
        s: String,
        i: Int,
        s1: String,
        i1: Int
    ): String {
        return StringBuilder(s).append(i).append(s1).append(i1).toString()
    }

    fun concatMixed(
        s: String,
        i: Int,
        s1: String,
        i1: Int,
        s2: String
    ): String {
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
    }

    fun concatLong(
        s: String,
        l: Long
    ): String {
        return StringBuilder(s).append(l).toString()
    }

    fun concatFragment(
        s: String,
        fragment: Fragment,
        s1: String
    ): String {
        return StringBuilder(s).append(fragment).append(s1).toString()
    }

    fun concatObject(
        s: String,
        o: Any?
    ): String {
        return StringBuilder(s).append(o).toString()
    }

    fun concatStrings(
        s: String,
        s1: String,
        s2: String
    ): String {
        return StringBuilder(s).append(s1).append(s2).toString()
    }

    fun concat5Strings(
        s: String,
        s1: String,
        s2: String,
        s3: String,
        s4: String
    ): String {
        return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
    }

    fun appendLongAndChar(
        builder: StringBuilder,
        l: Long,
        c: Char
    ): String {
        builder.append(l)
        builder.append(c)
        return builder.toString()
    }

    fun appendListAndChar(
        builder: StringBuilder,
        list: List<*>,
        c: Char
    ): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    fun formatChecked(
        os: Array<Any?>,
        i: Int,
        s: String,
        s1: String
    ): String {
        // Only the first i arguments reach the format. If i exceeds os.size, copyOf pads with
        // nulls; a negative i throws NegativeArraySizeException.
        return String.format(s, *os.copyOf(i))
    }


    fun newStringBuilder(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    fun setRoundedText(
        f: Float,
        view: TextView
    ) {
        // Rounds half up, so 2.5 shows "3", -2.5 shows "-2" and NaN shows "0".
        val result = Math.round(f)
        view.text = result.toString()
    }
}
