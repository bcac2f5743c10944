/*
 * Gathers helpers for string building, small float and hash arithmetic, Dynatrace action entry,
 * RxJava error singles and Toothpick scope lookups tied to an activity. The object holds no
 * fields. Each function works only on its arguments, apart from the global Dynatrace and Toothpick
 * entry points.
 */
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

    /**
     * Throws ClassCastException for any non-null widget and returns normally for null.
     */
    fun castWidget(widget: ConstraintWidget?) {
        if (widget != null) {
            throw ClassCastException()
        }
    }

    fun appendAll(
        builder: StringBuilder,
        number: Int,
        first: String,
        second: String,
        third: String
    ) {
        // The number is written in decimal and then the three strings in order, so 7, "a", "b",
        // "c" adds "7abc" to the builder.
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    fun appendStrings(
        builder: StringBuilder,
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * Like castWidget, throws ClassCastException for a non-null element and does nothing for null.
     */
    fun castContextElement(element: CoroutineContext.Element?) {
        if (element != null) {
            throw ClassCastException()
        }
    }

    fun concat3(
        first: String,
        second: String,
        third: String
    ): String {
        return first + second + third
    }

    fun scaleAndOffset(
        value: Float,
        origin: Float,
        scale: Float,
        offset: Float
    ): Float {
        // Maps value from a range starting at origin into one starting at offset. For value 5,
        // origin 2, scale 3 and offset 1, the result is (5 - 2) * 3 + 1 = 10.
        return ((value - origin) * scale) + offset
    }

    fun addConsumptionValue(
        data: HistoricalConsumptionData,
        amount: Float
    ): Float {
        // Throws NullPointerException when data.value is null; otherwise returns that value plus
        // amount.
        return data.value!! + amount
    }

    @JvmStatic
    fun hashFloat(
        value: Float,
        hash: Int,
        multiplier: Int
    ): Int {
        // toBits takes the raw IEEE 754 bits, so 0.0f and -0.0f hash differently. The sum and
        // product wrap on Int overflow.
        return (value.toBits() + hash) * multiplier
    }

    fun hashULong(
        value: Long,
        hash: Int,
        multiplier: Int
    ): Int {
        // The unsigned view keeps the same 64 bits as value, so its hash equals the Long's own
        // hash. The sum and product wrap on Int overflow.
        return (value.toULong().hashCode() + hash) * multiplier
    }


    fun enterDynatraceAction(
        prefix: String,
        name: String
    ): DTXAction {
        // prefix and name are joined with no separator to form the action name.
        return Dynatrace.enterAction(StringBuilder(prefix).append(name).toString())
    }

    fun <T> singleError(message: String): Single<T> {
        // Wraps message in a plain Exception, so subscribers get onError with that message and
        // never a success value.
        return Single.error(Exception(message))
    }

    /** [singleError] under the name some requests call it by. */
    fun <T> errorSingle(message: String): Single<T> = singleError(message)

    /** [enterDynatraceAction] under the name most requests call it by. */
    fun enterAction(prefix: String, name: String): DTXAction = enterDynatraceAction(prefix, name)

    /** The two strings one after the other ("a", "b" gives "ab"). */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second


    fun resolveScopedInstance(
        ktp: KTP,
        activity: FragmentActivity,
        type: Class<*>
    ): Any? {
        // Resolves type from the activity's scope beneath the root scope.
        return ktp.openRootScope().openSubScope(activity).getInstance(type)
    }

    /** [resolveScopedInstance] under the name some screens call it by. */
    fun getScopedInstance(ktp: KTP, activity: FragmentActivity, type: Class<*>): Any? =
        resolveScopedInstance(ktp, activity, type)

    /** The instance of type in the scope of the fragment's activity, as [resolveScopedInstance]. */
    fun getScopeInstance(ktp: KTP, fragment: Fragment, type: Class<*>): Any? =
        resolveScopedInstance(ktp, fragment.requireActivity(), type)

    /** The instance of T in the activity's scope beneath the root scope. */
    inline fun <reified T> resolveScopedInstance(activity: FragmentActivity): T =
        KTP.openRootScope().openSubScope(activity).getInstance(T::class.java)

    fun concatWithInts(
        prefix: String,
        firstNumber: Int,
        middle: String,
        secondNumber: Int
    ): String {
        // For "x", 3, "/", 4 the result is "x3/4"; numbers are written in decimal with no padding.
        return StringBuilder(prefix).append(firstNumber).append(middle).append(secondNumber).toString()
    }

    fun concatMixed(
        prefix: String,
        firstNumber: Int,
        middle: String,
        secondNumber: Int,
        suffix: String
    ): String {
        return StringBuilder(prefix).append(firstNumber).append(middle).append(secondNumber).append(suffix).toString()
    }

    fun concatLong(
        prefix: String,
        number: Long
    ): String {
        return StringBuilder(prefix).append(number).toString()
    }

    fun concatFragment(
        prefix: String,
        fragment: Fragment,
        suffix: String
    ): String {
        // The fragment is written through its toString, so the text depends on Fragment's own
        // string form.
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    fun concatObject(
        prefix: String,
        value: Any?
    ): String {
        // A null value appends the text "null", as StringBuilder.append(Object) does.
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatStrings(
        first: String,
        second: String,
        third: String
    ): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    fun concat5Strings(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): String {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    }

    /**
     * Changes the caller's builder and returns its whole contents, not only the appended part. A
     * builder holding "n=" with 42 and ';' returns "n=42;".
     */
    fun appendLongAndChar(
        builder: StringBuilder,
        number: Long,
        suffix: Char
    ): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendListAndChar(
        builder: StringBuilder,
        list: List<*>,
        suffix: Char
    ): String {
        // The list is written through its toString, for a standard list as "[a, b]". The builder
        // keeps the additions, as in appendLongAndChar.
        builder.append(list)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * For args ["a", "b", "c"], count 2 and format "%s-%s", the result is "a-b".
     */
    fun formatChecked(
        args: Array<Any?>,
        count: Int,
        format: String,
        unused: String
    ): String {
        // Only the first count arguments reach the format. If count exceeds args.size, copyOf pads with
        // nulls; a negative count throws NegativeArraySizeException.
        return String.format(format, *args.copyOf(count))
    }


    fun newStringBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun setRoundedText(
        value: Float,
        view: TextView
    ) {
        // Math.round on a Float rounds half up to an Int, so 2.5 shows "3", -2.5 shows "-2" and
        // NaN shows "0".
        val result = Math.round(value)
        view.text = result.toString()
    }
}
