/*
 * RxJava Action that defers saving one value into an EcowattRepository, with the save routine
 * chosen by an integer kind fixed at construction.
 */
package com.zalvonex.edfdata.repository.ecowatt;

import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity;
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity;

import io.reactivex.functions.Action;

public final class EcowattSaveAction implements Action {
    public final EcowattRepository repository;

    public final int kind;

    /**
     * Untyped payload whose actual type is settled only by kind in run.
     */
    public final Object value;


    public EcowattSaveAction(EcowattRepository repository, Object value, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 saves value as an EcowattSignalsEntity. Any other kind, for example 1 or -5,
        // takes the default branch and saves it as a MeteoReseauEntity, so a value that does not
        // match its kind fails the cast with ClassCastException.
        switch (kind) {
            case 0: {
                EcowattRepository$observeEcowattSignals$saveFunction$1.saveSignals(repository, (EcowattSignalsEntity) value);
                break;
            }
            default: {
                EcowattRepository$observeMeteoReseau$saveFunction$1.saveMeteoReseau(repository, (MeteoReseauEntity) value);
                break;
            }
        }
    }
}
