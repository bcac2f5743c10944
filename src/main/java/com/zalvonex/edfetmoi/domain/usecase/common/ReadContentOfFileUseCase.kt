package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * The text of a file the app keeps in its private storage (a downloaded data file such as the
 * contact waiting times), or null when there is no such file or it cannot be read.
 */
class ReadContentOfFileUseCase {

    fun execute(fileName: String): String? {
        val file = File(ToothpickUtils.getContext().filesDir, fileName)
        if (!file.isFile) return null
        return try {
            file.readText()
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }
}
