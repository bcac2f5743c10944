package unnamed

import android.widget.TextView
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionData
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleError
import kotlin.coroutines.CoroutineContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import toothpick.ktp.KTP

object CommonHelpers {

    fun recordBooleans(impl: ComposerImpl, z: Boolean, z1: Boolean, z2: Boolean) {
        impl.r(z)
        impl.r(z1)
        impl.r(z2)
    }

    fun castWidget(widget: ConstraintWidget?) {
        if (widget != null) {
            throw ClassCastException()
        }
    }

    fun recordNetworkTiming(
        timer: Timer,
        builder: NetworkRequestMetricBuilder,
        builder1: NetworkRequestMetricBuilder
    ) {
        builder.j(timer.a())
        NetworkRequestMetricBuilderUtil.c(builder1)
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

    /**
     * Never returns normally: after the message is built and passed to PreconditionsKt.b, a
     * NullPointerException is thrown.
     */
    fun appendAndFail(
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
        PreconditionsKt.b(builder.toString())
        throw NullPointerException()
    }

    fun dpToIntPx(
        f: Float,
        density: Density
    ): Int {
        val f1 = density.X(f)
        // Both infinities map to Int.MAX_VALUE. Otherwise the value rounds half up, e.g. 1.5
        // becomes 2 and 2.4 becomes 2; NaN becomes 0.
        if (f1.isInfinite()) {
            return Int.MAX_VALUE
        } else {
            return Math.round(f1)
        }
    }

    // 4294967296L is the Sp text unit type
    fun spToPx(
        density: Density,
        l: Long
    ): Float {
        if (!TextUnitType.a(TextUnit.b(l), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        } else {
            val fontScales = FontScaleConverterFactory.a
            // Below 1.03 for density.U(), the result is linear, e.g. 1.0 times 14 sp gives 14. At
            // or above it, the factory converter is used when one exists.
            if (density.U() >= 1.03f) {
                val converter = FontScaleConverterFactory.a(density.U())
                if (converter == null) {
                    return density.U() * TextUnit.c(l)
                }
                return converter.b(TextUnit.c(l))
            } else {
                return density.U() * TextUnit.c(l)
            }
        }
    }

    // 9205357640488583168L is the packed unspecified size, passed through unchanged
    fun sizeToDpSize(l: Long, density: Density): Long {
        if (l != 9205357640488583168L) {
            val f = density.P(Size.d(l))
            val f1 = density.P(Size.b(l))
            return DpKt.a(f, f1)
        } else {
            return 9205357640488583168L
        }
    }

    fun textUnitToPx(
        l: Long,
        density: Density
    ): Float {
        // Unlike spToPx, there is no non-linear font-scale branch; the value goes through
        // density.x and then density.X.
        if (!TextUnitType.a(TextUnit.b(l), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px".toString())
        } else {
            return density.X(density.x(l))
        }
    }

    fun dpSizeToSize(l: Long, density: Density): Long {
        if (l != 9205357640488583168L) {
            val f = density.X(DpSize.b(l))
            val f1 = density.X(DpSize.a(l))
            return SizeKt.a(f, f1)
        } else {
            return 9205357640488583168L
        }
    }

    fun pxToSp(
        scaling: FontScaling,
        f: Float
    ): Long {
        val fontScales = FontScaleConverterFactory.a
        // This is the inverse of spToPx: 28 px at a scale of 2.0 gives 14 sp. The negated
        // comparison also sends NaN to the linear branch.
        if (!(scaling.U() >= 1.03f)) {
            return TextUnitKt.e(f / scaling.U(), 4294967296L)
        } else {
            val converter = FontScaleConverterFactory.a(scaling.U())
            if (converter != null) {
                return TextUnitKt.e(converter.a(f), 4294967296L)
            } else {
                return TextUnitKt.e(f / scaling.U(), 4294967296L)
            }
        }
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
        return data.value + f
    }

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

    fun singleError(s: String): SingleError {
        return Single.d(Exception(s))
    }


    fun resolveScopedInstance(
        ktp: KTP,
        activity: FragmentActivity,
        c: Class<*>
    ): Any? {
        // Resolves c from the activity's scope beneath the root scope.
        return ktp.openRootScope().openSubScope(activity).getInstance(c)
    }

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

    fun registerFactory(
        definition: BeanDefinition<*>,
        module: org.koin.core.module.Module
    ): FactoryInstanceFactory<*> {
        val factory = FactoryInstanceFactory(definition)
        module.c(factory)
        return factory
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
