package unnamed

import androidx.compose.runtime.ComposerImpl
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.google.android.gms.internal.gtm.zzuq
import com.google.android.gms.internal.gtm.zzyd
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzjl
import com.google.android.gms.internal.measurement.zzkl
import com.google.android.gms.measurement.internal.zzfy
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/*
 * The library internals that R8 had inlined into MiscUtils.kt (Compose composer, Koin
 * registration, Google measurement and tag-manager encoders), moved out of it unchanged so that
 * the app's own helpers there can build. Nothing of the app calls them; this file stays out of
 * the build (excluded-sources.txt).
 */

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
