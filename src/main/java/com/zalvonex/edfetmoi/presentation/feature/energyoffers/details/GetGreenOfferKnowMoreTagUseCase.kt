package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import androidx.annotation.ArrayRes
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02

/**
 * The tracking tag of a green offer's "know more" button, by offer code; null for a code with no
 * tag (nothing is sent).
 */
class GetGreenOfferKnowMoreTagUseCase {

    @ArrayRes
    fun execute(code: String?): Int? = when (code) {
        Transco02.ELEC_PE_VE_LOCALE.key -> ResourcesR.array.Know_More_Button_Vert_Regional_TC_Click
        Transco02.ELEC_PF3_VE.key -> ResourcesR.array.Know_More_Button_Vert_Auto_TC_Click
        Transco02.ELEC_PE_WE.key -> ResourcesR.array.Know_More_Button_Vert_WeekEnd_TC_Click
        Transco02.ELEC_PE_VERT.key -> ResourcesR.array.Know_More_Button_Vert_TC_Click
        else -> null
    }

    operator fun invoke(code: String?): Int? = execute(code)
}
