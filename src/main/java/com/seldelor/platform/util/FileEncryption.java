package com.seldelor.platform.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with the JDK's AES-GCM. The key is derived (PBKDF2) from the key material in the
 * setting com.seldelor.platform.license.key and a random salt.
 */
public class FileEncryption {
    public static final String KEY = "com.seldelor.platform.license.key";

    private FileEncryption() {
    }

    /**
     * @return Base64 of salt (16 bytes), IV (12 bytes) and the ciphertext with its tag, one line
     * @throws FIPSEncryptionException
     *             when the setting is missing or the cipher fails
     */
    public static String encryptString(String text) throws FIPSEncryptionException {
        String keyMaterial = Props.getProperty(KEY);
        if (keyMaterial == null || keyMaterial.length() == 0)
            throw new FIPSEncryptionException("The setting " + KEY + " holds no key material.");
        try {
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[16];
            byte[] iv = new byte[12];
            random.nextBytes(salt);
            random.nextBytes(iv);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(keyMaterial.toCharArray(), salt, 65536, 256)).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[salt.length + iv.length + encrypted.length];
            System.arraycopy(salt, 0, out, 0, salt.length);
            System.arraycopy(iv, 0, out, salt.length, iv.length);
            System.arraycopy(encrypted, 0, out, salt.length + iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception ex) {
            throw new FIPSEncryptionException(ExceptionUtils.getErrorMessage(ex));
        }
    }
}
