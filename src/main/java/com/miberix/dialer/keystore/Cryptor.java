/*
 * Encrypts and decrypts UTF-8 text with AES/GCM under a key that lives in the AndroidKeyStore and
 * is created on first use. The caller calls setIv first, then encryptText, and stores the Base64
 * ciphertext together with getIv_string; decryptText needs that same pair back. Each Cipher call
 * looks the key up again by alias, so the object holds no key state, only the IV.
 */
package com.miberix.dialer.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES/GCM with one key kept in the AndroidKeyStore under a fixed alias, so text encrypted by one
 * instance can be decrypted by any later one. Results and IVs are Base64 (NO_WRAP) strings.
 */
public class Cryptor {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "dialer_api_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    /**
     * Tag length in bits; encryption and decryption must use the same value or decryption fails
     * authentication.
     */
    private static final int TAG_LENGTH = 128;

    /**
     * Null until setIv runs, so encryptText and getIv_string must not be called before it.
     */
    private byte[] iv;

    /**
     * Instances come only from initInstance.
     */
    private Cryptor() {
    }

    public static Cryptor initInstance() {
        return new Cryptor();
    }

    /**
     * Makes a fresh random IV; encryptText uses it and getIv_string returns it.
     */
    public void setIv() {
        iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
    }

    public String getIv_string() {
        return Base64.encodeToString(iv, Base64.NO_WRAP);
    }

    public String encryptText(String text) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), new GCMParameterSpec(TAG_LENGTH, iv));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decryptText(String encrypted, String ivString) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(),
                new GCMParameterSpec(TAG_LENGTH, Base64.decode(ivString, Base64.NO_WRAP)));
        // doFinal checks the GCM tag, so a wrong IV, altered ciphertext or a different key throws
        // instead of returning text.
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * Creates the key on first use. It accepts a caller IV because randomized encryption is off.
     */
    private static SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // Loading with null is how the AndroidKeyStore is opened; it takes no file or password.
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(false)
                .build());
        // The generator stores the new key under the alias itself, so the next call finds it at
        // the containsAlias check.
        return keyGenerator.generateKey();
    }
}
