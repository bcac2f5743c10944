package com.zalvonex.edfdata.repository.contact;

import com.zalvonex.edfdata.repository.contact.model.ContactEntity;

import io.reactivex.Observable;

import java.util.List;

public abstract interface IContactRepository {
    
    /**
     * Contract for reading contacts as an Observable of ContactEntity lists; transcoReference may
     * be null, but the result is declared non-null.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract Observable<List<ContactEntity>> getContacts(@org.jetbrains.annotations.Nullable()
    java.lang.String transcoReference);
}
