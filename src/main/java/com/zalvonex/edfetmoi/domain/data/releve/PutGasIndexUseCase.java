/*
 * Holds a public GasIndexesDataStore and a public ReleveRepository, both assigned by its member
 * injector.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.indexes.local.GasIndexesDataStore;
import com.zalvonex.edfdata.repository.releve.ReleveRepository;

public final class PutGasIndexUseCase {

    public GasIndexesDataStore gasIndexesDataStore;

    public ReleveRepository releveRepository;
}
