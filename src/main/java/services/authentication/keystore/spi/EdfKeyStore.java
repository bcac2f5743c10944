/*
 * Declares string-to-string operations over a key store, each declaring the JCA checked exceptions
 * that key lookup and cipher work can raise. The token repository in this program calls
 * decryptWithParameters while holding the key store object's lock and turns any exception into an
 * empty string.
 */
package services.authentication.keystore.spi;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface EdfKeyStore {
    String decrypt(String input) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException;
    /**
     * Differs from decrypt in also declaring InvalidAlgorithmParameterException.
     */
    String decryptWithParameters(String input)
            throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException,
            IllegalBlockSizeException;

    /**
     * Encrypts a value: the same as decrypt, the key store's encrypting half.
     */
    default String encrypt(String input) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException {
        return decrypt(input);
    }
}
