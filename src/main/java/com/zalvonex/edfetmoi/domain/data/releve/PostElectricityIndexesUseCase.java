/*
 * Holds two public dependencies, a ReleveRepository and an ElectricityIndexesDataStore, both
 * assigned by its member injector.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore;
import com.zalvonex.edfdata.repository.releve.ReleveRepository;

public final class PostElectricityIndexesUseCase {

    public ElectricityIndexesDataStore electricityIndexesDataStore;

    public ReleveRepository repository;
}
