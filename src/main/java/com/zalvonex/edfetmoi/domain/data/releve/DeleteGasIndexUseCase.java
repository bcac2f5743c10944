/*
 * Holds one public ReleveRepository field, which its member injector assigns.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.releve.ReleveRepository;

public final class DeleteGasIndexUseCase {

    public ReleveRepository releveRepository;
}
