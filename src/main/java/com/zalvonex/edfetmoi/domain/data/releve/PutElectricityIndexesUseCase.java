/*
 * Holds a public ElectricityIndexesDataStore and a public ReleveRepository, the two fields its
 * member injector sets.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore;
import com.zalvonex.edfdata.repository.releve.ReleveRepository;

public final class PutElectricityIndexesUseCase {

    public ElectricityIndexesDataStore electricityIndexesDataStore;

    public ReleveRepository repository;
}
