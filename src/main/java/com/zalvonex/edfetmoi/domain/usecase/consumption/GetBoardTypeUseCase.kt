/*
 * Maps each Transco12 board to a TypeOption by grouping its values, with a catch-all for the rest.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption

import com.zalvonex.edfetmoi.data.model.edf.TypeOption
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/**
 * The graph option that a consumption's board (cadran) belongs to, for the older consumption
 * graph's legend and detail popup.
 */
class GetBoardTypeUseCase {

    fun execute(board: Transco12?): TypeOption = when (board) {
        // A missing board counts as the base option, as does the GAZ board.
        null, Transco12.BASE, Transco12.GAZ -> TypeOption.OPTION_BASE

        // All eight HC/HP boards, plain or suffixed, share one option.
        Transco12.HC, Transco12.HP, Transco12.HCNORM, Transco12.HPNORM,
        Transco12.HCPM, Transco12.HPPM, Transco12.HCZPM, Transco12.HPZPM -> TypeOption.OPTION_HEURES_CREUSES

        Transco12.JNO, Transco12.JPM -> TypeOption.OPTION_EJP

        // The BIS boards at the next branch get their own option and are kept out of this one.
        Transco12.HCJBLEU, Transco12.HPJBLEU, Transco12.HCJBLANC, Transco12.HPJBLANC,
        Transco12.HCJROUGE, Transco12.HPJROUGE, Transco12.HCTEMPO, Transco12.HPTEMPO -> TypeOption.OPTION_TEMPO

        Transco12.HCJBLEUBIS, Transco12.HPJBLEUBIS, Transco12.HCJBLANCBIS, Transco12.HPJBLANCBIS,
        Transco12.HCJROUGEBIS, Transco12.HPJROUGEBIS -> TypeOption.OPTION_TEMPO_BIS

        // Any Transco12 value not named in a branch falls to the else branch and gives
        // OPTION_HC_WEEK_END.
        Transco12.BASE_SEMAINE, Transco12.HCWE_B, Transco12.BASE_SE, Transco12.BASEHC_LU,
        Transco12.BASEHC_ME, Transco12.BASEHC_VE, Transco12.BASEHC_WE -> TypeOption.OPTION_WEEK_END

        else -> TypeOption.OPTION_HC_WEEK_END
    }
}
