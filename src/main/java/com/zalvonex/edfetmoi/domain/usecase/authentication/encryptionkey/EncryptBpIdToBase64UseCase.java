package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.koin.java.KoinJavaComponent;

import services.configuration.spi.Config;

/**
 * The business partner id as the tracking and the consumption web views take it: AES-encrypted
 * with the configuration's bp id key (config.json), then Base64 without line breaks.
 */
public final class EncryptBpIdToBase64UseCase {

    /**
     * @return the encrypted id, or null when there is no id or no key to encrypt it with
     */
    public String execute(String bpId) {
        if (bpId == null || bpId.isEmpty()) {
            return null;
        }
        try {
            Config config = KoinJavaComponent.get(Config.class);
            String key = config.getConfig().getBpIdPublicKey();
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(bpId.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
