package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.google.android.gms.internal.gtm.zzuq
import com.google.android.gms.internal.gtm.zzyd
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzjl
import com.google.android.gms.internal.measurement.zzkl
import com.google.android.gms.measurement.internal.zzfy
import com.zentatix.lib.core.TCLogger
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Both the lookup and V(opmLabelTag) always run, whatever r returns. The label is returned after
 * V.
 */
inline fun ComposerImpl.getOpmLabelWithComposer(
    isUiQualityEnabled: Boolean,
    opmLabelsRepository: OpmLabelsRepository,
    uiQualityTag: String,
    opmLabelTag: Int
): String = r(isUiQualityEnabled).run {
    opmLabelsRepository.getRemoteOpmLabel(uiQualityTag).also {
        V(opmLabelTag)
    }
}

/**
 * The result is everything in the builder, including any text it already held.
 */
inline fun StringBuilder.appendTwo(first: String, second: String): String =
    append(first).append(second).toString()

inline fun StringBuilder.appendFour(first: String, second: String, third: String, fourth: String): String =
    append(first).append(second).append(third).append(fourth).toString()

/**
 * This takes five strings: the builder starts with first and the other four are appended.
 */
inline fun newBuilderAppendFour(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

/**
 * The factory is registered with the module before it is returned.
 */
inline fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
    FactoryInstanceFactory(definition).also { module.c(it) }

inline fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    SingleInstanceFactory(definition).also { module.c(it) }

/**
 * Any non-null value throws ClassCastException.
 */
inline fun assertNullGtmTag(tag: zzyd?) {
    if (tag != null) throw ClassCastException()
}

inline fun assertNullMeasurementTag(tag: zzkl?) {
    if (tag != null) throw ClassCastException()
}

inline fun zzfy.setAppMeasurementValue(target: String) {
    zzay().zzj().zza(target)
}

/**
 * A null message is appended as "null". Text already in buffer is logged along with it.
 */
inline fun Exception.logExceptionMessage(buffer: StringBuilder, logger: TCLogger, category: Int) {
    buffer.append(message)
    logger.logMessage(buffer.toString(), category)
}

inline fun Any?.assertNull() {
    if (this != null) throw ClassCastException()
}

/**
 * Adds the extras to the size that zzuq.zzD computes for fieldNumber.
 */
inline fun computeSizeWithTwoExtras(fieldNumber: Int, extra1: Int, extra2: Int): Int =
    zzuq.zzD(fieldNumber) + extra1 + extra2

inline fun computeSizeWithThreeExtras(fieldNumber: Int, extra1: Int, extra2: Int, extra3: Int): Int =
    zzjl.zzA(fieldNumber) + extra1 + extra2 + extra3

inline fun computeSizeWithExtra(fieldNumber: Int, extra1: Int, extra2: Int): Int =
    zzjl.zzA(fieldNumber) + extra1 + extra2

/**
 * zzh.zzh runs before indexing. An index outside sourceList throws IndexOutOfBoundsException.
 */
inline fun <T> zzbl.callAndGetItem(size: Int, sourceList: List<T>, index: Int): T {
    zzh.zzh(name, size, sourceList)
    return sourceList[index]
}

/**
 * For example, 12.concatIntString("px") gives "12px".
 */
inline fun Int.concatIntString(right: String): String =
    this.toString() + right

inline fun <T : ViewModel> createViewModel(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<T>,
    initialExtras: MutableCreationExtras
): ViewModel =
    factory.create(modelClass.java, initialExtras)

/**
 * Int arithmetic wraps on overflow. For example, hash 7, right 3 and multiplier 31 give (7 + 3) *
 * 31 = 310.
 */
inline fun String.hashStringTimes(right: Int, multiplier: Int): Int =
    (hashCode() + right) * multiplier

inline fun List<*>.hashListTimes(right: Int, multiplier: Int): Int =
    (hashCode() + right) * multiplier
