package com.zalvonex.edfdata.repository.appupdate.mapper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvonex.edfdata.repository.appupdate.model.RawAppUpdateEntity
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity

/**
 * Reads each entry of the CMS update document into an update record; an entry that cannot be
 * read is left out.
 */
class TransformRawAppUpdateEntityToAppUpdateEntityUseCase {

    fun execute(raw: RawAppUpdateEntity): List<AppUpdateEntity> {
        val gson = Gson()
        return raw.contents.orEmpty().mapNotNull { content ->
            content.data?.let { data ->
                try {
                    gson.fromJson(data, AppUpdateEntity::class.java)
                } catch (e: JsonParseException) {
                    null
                }
            }
        }
    }
}
