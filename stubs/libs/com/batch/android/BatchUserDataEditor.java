// Stand-in for the Batch SDK's user data editor (com.batch.android.BatchUserDataEditor):
// the edits are kept in memory, in Batch.User.
package com.batch.android;

public class BatchUserDataEditor {

    private boolean identifierSet;
    private String identifier;
    private boolean clearAttributes;

    BatchUserDataEditor() {
    }

    /** The custom user id (null detaches it). */
    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifierSet = true;
        this.identifier = identifier;
        return this;
    }

    /** Removes every custom attribute. */
    public BatchUserDataEditor clearAttributes() {
        this.clearAttributes = true;
        return this;
    }

    /** A custom attribute; the stand-in keeps no custom attributes. */
    public BatchUserDataEditor setAttribute(String key, String value) {
        return this;
    }

    /** Applies the edits. */
    public void save() {
        Batch.User.apply(identifierSet, identifier, clearAttributes);
    }
}
