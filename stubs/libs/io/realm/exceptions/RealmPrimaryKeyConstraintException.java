// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException.
package io.realm.exceptions;

/** Thrown when an object is created with a primary key that is already stored. */
public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
