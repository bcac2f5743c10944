/*
 * Holds one line of a bill estimation result and makes it Parcelable. The Parcel constructor reads
 * the fields in the same order writeToParcel writes them: type, name, amount, nameResId.
 */
package com.zalvonex.edfetmoi.domain.data.releve

import android.os.Parcel
import android.os.Parcelable

import com.zalvonex.edfetmoi.presentation.feature.releve.estimationresult.ResultType

data class EstimationResult(
    val type: ResultType,
    val name: String?,
    val amount: String?,
    val nameResId: Int = 0
) : Parcelable {
    /**
     * The cast throws if the stored value is null or is not a ResultType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ResultType,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(name)
        parcel.writeString(amount)
        parcel.writeInt(nameResId)
    }

    override fun describeContents(): Int {
        // 0 means no file descriptors are included in the flattened contents.
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<EstimationResult> {
        override fun createFromParcel(parcel: Parcel): EstimationResult {
            return EstimationResult(parcel)
        }

        override fun newArray(size: Int): Array<EstimationResult?> {
            return arrayOfNulls(size)
        }
    }
}
