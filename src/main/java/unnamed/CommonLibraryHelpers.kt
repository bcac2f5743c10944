/*
 * Stateless conversion and registration helpers gathered in one object. Each method takes its
 * Density, FontScaling, Timer, ComposerImpl or Koin module from the caller, so no state is shared
 * and the calls can come in any order. The size conversions let the packed unspecified value
 * through untouched. The sp conversions reject any text unit whose type is not Sp. The font-scale
 * paths fall back to multiplying or dividing by U() when the scale is below 1.03 or the factory
 * has no converter for it.
 */
package unnamed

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
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

/**
 * Library internals that R8 merged into CommonHelpers (Compose's composer, unit conversions and
 * preconditions, Firebase Performance's network metrics, Koin's factory registration), moved out
 * of it unchanged so that the app's own helpers there can build. Nothing of the app calls them;
 * this file stays out of the build (excluded-sources.txt).
 */
object CommonLibraryHelpers {

    fun recordBooleans(impl: ComposerImpl, z: Boolean, z1: Boolean, z2: Boolean) {
        impl.r(z)
        impl.r(z1)
        impl.r(z2)
    }

    fun recordNetworkTiming(
        timer: Timer,
        builder: NetworkRequestMetricBuilder,
        builder1: NetworkRequestMetricBuilder
    ) {
        builder.j(timer.a())
        NetworkRequestMetricBuilderUtil.c(builder1)
    }

    fun appendAndFail(
        builder: StringBuilder,
        number: Int,
        first: String,
        second: String,
        third: String
    ) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        // Whatever the buffer held before is kept ahead of the four appended parts, and the
        // NullPointerException thrown after PreconditionsKt.b means the method never returns
        // normally.
        PreconditionsKt.b(builder.toString())
        throw NullPointerException()
    }

    fun dpToIntPx(
        dp: Float,
        density: Density
    ): Int {
        val px = density.X(dp)
        // Both positive and negative infinity map to Int.MAX_VALUE. NaN falls through to
        // Math.round, which gives 0, and a finite 2.5 rounds half up to 3.
        if (px.isInfinite()) {
            return Int.MAX_VALUE
        } else {
            return Math.round(px)
        }
    }

    // 4294967296L is the Sp text unit type
    fun spToPx(
        density: Density,
        sp: Long
    ): Float {
        // The unit type is checked first, so a value of any type other than Sp throws instead of
        // being converted.
        if (!TextUnitType.a(TextUnit.b(sp), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        } else {
            val fontScales = FontScaleConverterFactory.a
            // Below a scale of 1.03 the factory is not consulted: with U() at 1.0 and 14 sp the
            // result is 1.0 * 14 = 14.
            if (density.U() >= 1.03f) {
                val converter = FontScaleConverterFactory.a(density.U())
                // A scale the factory has no converter for falls back to the same product as the
                // low-scale branch.
                if (converter == null) {
                    return density.U() * TextUnit.c(sp)
                }
                return converter.b(TextUnit.c(sp))
            } else {
                return density.U() * TextUnit.c(sp)
            }
        }
    }

    // 9205357640488583168L is the packed unspecified size, passed through unchanged
    fun sizeToDpSize(size: Long, density: Density): Long {
        if (size != 9205357640488583168L) {
            val width = density.P(Size.d(size))
            val height = density.P(Size.b(size))
            return DpKt.a(width, height)
        } else {
            return 9205357640488583168L
        }
    }

    fun textUnitToPx(
        sp: Long,
        density: Density
    ): Float {
        if (!TextUnitType.a(TextUnit.b(sp), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px".toString())
        } else {
            return density.X(density.x(sp))
        }
    }

    fun dpSizeToSize(dpSize: Long, density: Density): Long {
        if (dpSize != 9205357640488583168L) {
            val width = density.X(DpSize.b(dpSize))
            val height = density.X(DpSize.a(dpSize))
            return SizeKt.a(width, height)
        } else {
            return 9205357640488583168L
        }
    }

    fun pxToSp(
        scaling: FontScaling,
        px: Float
    ): Long {
        val fontScales = FontScaleConverterFactory.a
        // Because the test is negated, a NaN scale (for which every comparison is false) takes the
        // division branch. At a scale of 2.0 with no converter, 28 px gives 14 sp.
        if (!(scaling.U() >= 1.03f)) {
            return TextUnitKt.e(px / scaling.U(), 4294967296L)
        } else {
            val converter = FontScaleConverterFactory.a(scaling.U())
            if (converter != null) {
                return TextUnitKt.e(converter.a(px), 4294967296L)
            } else {
                return TextUnitKt.e(px / scaling.U(), 4294967296L)
            }
        }
    }

    fun registerFactory(
        definition: BeanDefinition<*>,
        module: org.koin.core.module.Module
    ): FactoryInstanceFactory<*> {
        // The factory is built before it is registered, and that same instance is returned, so the
        // caller holds the object the module received.
        val factory = FactoryInstanceFactory(definition)
        module.c(factory)
        return factory
    }
}
