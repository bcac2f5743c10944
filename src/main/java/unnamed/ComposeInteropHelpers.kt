// Relies on Compose internals (ComposerImpl, intrinsic measurables)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.RectF
import android.os.Parcelable
import android.widget.ImageView

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco38
import com.zalvonex.edfetmoi.databinding.FragmentPopupEquipementsBinding
import com.zalvonex.edfetmoi.databinding.FragmentPopupModeDeVieBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpModeDeVieFragment
import com.google.protobuf.CodedOutputStream

import java.io.IOException
import java.io.StringWriter

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

import org.koin.compose.a
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.xmlpull.v1.XmlSerializer

/**
 * Builds five Key values from the given codes in order and discards each one, returning nothing.
 */
public fun applyKeyCodes(keyCode1: Int, keyCode2: Int, keyCode3: Int, keyCode4: Int, keyCode5: Int) {
    Key(keyCode1)
    Key(keyCode2)
    Key(keyCode3)
    Key(keyCode4)
    Key(keyCode5)
}

/**
 * Writes key1 before key2, so when both keys are equal the map keeps value2 under that key;
 * existing values for either key are replaced.
 */
public fun putTwoEntries(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
    map[key1] = value1
    map[key2] = value2
}

/**
 * Invokes content with the composer and the changed bitmask, drops its return value, and only then
 * passes endValue to composer.r.
 */
public fun invokeComposable(changed: Int, content: (ComposerImpl, Int) -> Any?, composer: ComposerImpl, endValue: Boolean) {
    content.invoke(composer, changed)
    composer.r(endValue)
}

/**
 * The Long bits are reinterpreted as ULong, so negative values keep their bit pattern; a null
 * suffix appends the text null.
 */
public fun appendColor(color: Long, builder: StringBuilder, suffix: String?) {
    builder.append(Color(color.toULong()))
    builder.append(suffix)
}

/**
 * Returns normally only for null; any non-null parcelable throws ClassCastException.
 */
public fun checkParcelableNull(parcelable: Parcelable?) {
    if (parcelable != null) {
        throw ClassCastException()
    }
}

/**
 * Throws ClassCastException whatever value holds, null included, so it never returns.
 */
public fun throwClassCast(value: Any?) {
    throw ClassCastException()
}

/**
 * Compares value with the string resource at transco.valueResId, ignoring case, so abc matches
 * ABC.
 */
public fun matchesTranscoLabel(transco: Transco38, activity: EDFFragmentActivityPrivate, value: String): Boolean {
    return value.equals(activity.getString(transco.valueResId), ignoreCase = true)
}

/**
 * Measures the policy over wrappers that report each child's max intrinsic height, under
 * constraints bounded only by maxWidth = width, and returns the resulting layout's height.
 */
public fun maxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
    // Presized to the child count; with an empty list the policy lays out with no children and its
    // chosen height is returned.
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    // The indexed loop keeps the original order, so the policy sees wrappers in the same order as
    // measurables.
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height))
    }
    // Only maxWidth is bounded: width 100 gives minWidth 0, maxWidth 100, minHeight 0 and an
    // infinite maxHeight.
    val constraints = Constraints(maxWidth = width)
    // IntrinsicsMeasureScope wraps scope and takes its layout direction, so the policy measures
    // with the same direction it would use in layout.
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.height
}

/**
 * Same steps as maxIntrinsicHeight with the axes swapped: wrappers report max intrinsic width,
 * only maxHeight = height is bounded, and the layout's width is returned.
 */
public fun maxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width))
    }
    val constraints = Constraints(maxHeight = height)
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.width
}

/**
 * Like maxIntrinsicHeight, except children report their min intrinsic height; the policy runs
 * unchanged, so min and max differ only in what the wrappers report.
 */
public fun minIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height))
    }
    val constraints = Constraints(maxWidth = width)
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.height
}

/**
 * Children report min intrinsic width, the sole bound is maxHeight = height, and the width of the
 * laid-out result is returned.
 */
public fun minIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width))
    }
    val constraints = Constraints(maxHeight = height)
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.width
}

/**
 * When other is the bare Modifier companion, modifier is returned unchanged; any other value
 * yields CombinedModifier with modifier as the outer part.
 */
public fun chainModifier(modifier: Modifier, other: Modifier): Modifier {
    return if (other !== Modifier) CombinedModifier(modifier, other) else modifier
}

/**
 * Adds rect as a counterclockwise contour to the platform path held in a; throws
 * ClassCastException unless path is an AndroidPath.
 */
public fun addRectToPath(path: Path, rect: Rect) {
    // The direction is fixed for every call.
    val direction = Path.Direction.CounterClockwise
    val androidPath = path as AndroidPath
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
    // The NaN check runs before the path is touched, so an invalid rect leaves it unchanged;
    // infinite values are not rejected.
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
    }
    // The RectF in b is created on first use and reused afterwards, so set overwrites the previous
    // bounds instead of allocating.
    if (androidPath.b == null) {
        androidPath.b = RectF()
    }
    androidPath.b!!.set(left, top, right, bottom)
    val androidDirection = when (direction) {
        Path.Direction.CounterClockwise -> android.graphics.Path.Direction.CCW
        else -> android.graphics.Path.Direction.CW
    }
    androidPath.a.addRect(androidPath.b!!, androidDirection)
}

/**
 * Adds rect with its four elliptical corner radii as a counterclockwise contour; path must be an
 * AndroidPath.
 */
public fun addRoundRectToPath(path: Path, rect: RoundRect) {
    val direction = Path.Direction.CounterClockwise
    val androidPath = path as AndroidPath
    if (androidPath.b == null) {
        androidPath.b = RectF()
    }
    androidPath.b!!.set(rect.left, rect.top, rect.right, rect.bottom)
    // The 8-float array in c is allocated once and overwritten on each call, one x,y pair per
    // corner; a top-left radius of (4, 6) fills slots 0 and 1.
    if (androidPath.c == null) {
        androidPath.c = FloatArray(8)
    }
    // Corner radii in clockwise order, starting at the top left corner
    val radii = androidPath.c!!
    radii[0] = rect.topLeftCornerRadius.x
    radii[1] = rect.topLeftCornerRadius.y
    radii[2] = rect.topRightCornerRadius.x
    radii[3] = rect.topRightCornerRadius.y
    radii[4] = rect.bottomRightCornerRadius.x
    radii[5] = rect.bottomRightCornerRadius.y
    radii[6] = rect.bottomLeftCornerRadius.x
    radii[7] = rect.bottomLeftCornerRadius.y
    val androidDirection = when (direction) {
        Path.Direction.CounterClockwise -> android.graphics.Path.Direction.CCW
        else -> android.graphics.Path.Direction.CW
    }
    androidPath.a.addRoundRect(androidPath.b!!, androidPath.c!!, androidDirection)
}

/**
 * Reports a width by height layout with no alignment lines; placementBlock runs when the result is
 * placed.
 */
public fun layoutWithSize(
    scope: MeasureScope, width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit
): MeasureResult {
    return scope.layout(width, height, emptyMap(), placementBlock)
}

/**
 * Sums three precomputed sizes with the value returned by CodedOutputStream.t for value.
 */
public fun computeProtoSize(value: Int, size1: Int, size2: Int, size3: Int): Int {
    return CodedOutputStream.t(value) + size1 + size2 + size3
}

/**
 * Folds value into the style's hash and scales it: hash 10, value 3 and multiplier 31 give 403;
 * Int overflow wraps.
 */
public fun hashStyle(style: TextStyle, value: Int, multiplier: Int): Int {
    return (style.hashCode() + value) * multiplier
}

/**
 * Throws with expression in its message when view is null, before any icon is loaded; otherwise
 * loads resId into icon and returns the fragment's binding.
 */
public fun bindEquipementsPopup(
    view: ImageView?, expression: String, fragment: PopUpMesEquipementsFragment, icon: ImageView, resId: Int
): FragmentPopupEquipementsBinding {
    Intrinsics.checkNotNullExpressionValue(view, expression)
    fragment.loadIcon(icon, resId)
    return fragment.requireBinding()
}

/**
 * Same sequence as bindEquipementsPopup, applied to PopUpModeDeVieFragment.
 */
public fun bindModeDeViePopup(
    view: ImageView?, expression: String, fragment: PopUpModeDeVieFragment, icon: ImageView, resId: Int
): FragmentPopupModeDeVieBinding {
    Intrinsics.checkNotNullExpressionValue(view, expression)
    fragment.loadIcon(icon, resId)
    return fragment.requireBinding()
}

/**
 * Passes parameters, the class's KClass and qualifier to scope.a, hands the result to composer.e0,
 * then returns that same object, which may be null.
 */
public fun getKoinInstance(
    clazz: Class<*>, scope: Scope, parameters: (() -> ParametersHolder)?, qualifier: Qualifier?, composer: ComposerImpl
): Any? {
    val instance: Any? = scope.a(parameters, clazz.kotlin, qualifier)
    composer.e0(instance)
    return instance
}

/**
 * For example, id= and 7 give id=7.
 */
public fun concatWithInt(prefix: String, value: Int): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * A null suffix appends the text null, so n, 2 and null give n2null.
 */
public fun concatIntWith(prefix: String, value: Int, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * Appends the throwable's toString, or the text null when it is absent.
 */
public fun concatThrowable(prefix: String, throwable: Throwable?): String {
    return StringBuilder(prefix).append(throwable).toString()
}

/**
 * The list is rendered by its toString, for example [a, b].
 */
public fun concatList(prefix: String, list: List<*>?, suffix: String?): String {
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

/**
 * Mutates the caller's builder as well as returning its full text, so repeated calls on one
 * builder accumulate.
 */
public fun appendAndGet(builder: StringBuilder, value: String?, last: Char): String {
    builder.append(value)
    builder.append(last)
    return builder.toString()
}

/**
 * Returns the builder rather than a String, so callers can keep appending.
 */
public fun newBuilderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * For example, size , 3, x, 4 and an empty suffix give size 3x4.
 */
public fun newBuilderWithInts(prefix: String, value1: Int, separator: String?, value2: Int, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(value1).append(separator).append(value2).append(suffix)
}

/**
 * Two nulls produce the text nullnull.
 */
public fun concatStrings(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Throws, naming scopeName or parametersName, if scope or parameters is null; those values take no
 * part in the result, which is clazz's KClass cast to ClassReference.
 */
public fun classReference(
    scope: Scope?, scopeName: String, parameters: ParametersHolder?, parametersName: String, clazz: Class<*>
): ClassReference {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    return clazz.kotlin as ClassReference
}

// The factory only has to be non-null; the reference is returned as is
public fun mutableProperty(
    owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory
): MutablePropertyReference1Impl {
    return MutablePropertyReference1Impl(owner, name, signature, flags)
}

/**
 * Wraps definition in a SingleInstanceFactory, passes it to module.c and returns that same
 * factory.
 */
public fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(definition)
    module.c(factory)
    return factory
}

/**
 * Calls composer.V with groupKey, obtains the scope through a(currentComposer), then calls V with
 * nextGroupKey and r with endValue, in that order, before returning the scope.
 */
public fun getKoinScope(
    composer: ComposerImpl, groupKey: Int, currentComposer: ComposerImpl, nextGroupKey: Int, endValue: Boolean
): Scope {
    composer.V(groupKey)
    val scope = a(currentComposer)
    composer.V(nextGroupKey)
    composer.r(endValue)
    return scope
}
