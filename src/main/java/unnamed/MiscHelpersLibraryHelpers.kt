package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.measurement.internal.zzfy
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics

import toothpick.ktp.KTP

/*
 * The library internals that R8 had inlined into MiscHelpers.kt (Compose composer groups, Google
 * measurement logging, protobuf field descriptors, RecyclerView's package-private exception
 * label), moved out of it unchanged so that the app's own helpers there can build. Nothing of the
 * app calls them; this file stays out of the build (excluded-sources.txt).
 */

fun zzfy.logDebug(message: String): Unit {
  zzay().zzd().zza(message)
}

fun zzfy.logWarning(message: String): Unit {
  zzay().zzk().zza(message)
}

fun AtProtobuf.buildProtobufField(builder: FieldDescriptor.Builder): FieldDescriptor {
  // The annotation built from this AtProtobuf becomes a property of the field descriptor.
  builder.withProperty(build())
  return builder.build()
}

fun ComposerImpl.restoreGroupState(isNode: Boolean, groupKey: Int): Any? {
  r(isNode)
  V(groupKey)
  return J()
}

fun RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
  sb.append(exceptionLabel())
  return sb.toString()
}

fun Int.composeGroup(
  composer: ComposerImpl,
  key: Int,
  block: Function2<Any?, Any?, Any?>,
): Unit {
  composer.e0(this)
  composer.c(key, block)
}
