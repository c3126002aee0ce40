/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android keystore under a given
 * alias. A single static KeyStore is loaded lazily and shared by all calls. encryptString uses the
 * public key from the alias's certificate and returns Base64 text, and decryptString reverses this
 * with the private key. Both catch every exception, log it and return null, so callers must treat
 * null as failure.
 */
package com.core.utils.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import timber.log.Timber;

public class CryptHandler {
    /**
     * Shared by all methods; once non-null, the encrypt and decrypt paths skip initKeyStore
     * entirely.
     */
    public static KeyStore keyStore = null;

    public static void initKeyStore(Context ctx, String alias) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with null is how the Android keystore is opened; it needs no stream or
            // password.
            keyStore.load(null);
        }

        // Create new key if needed
        if (!keyStore.containsAlias(alias)) {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_YEAR, -2);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 10);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // PKCS1 padding is set here because the Cipher calls below ask for
            // RSA/ECB/PKCS1Padding, and the keystore rejects a padding the key was not created
            // for.
            generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setUserAuthenticationValidityDurationSeconds(24 * 60 * 60)
                    .setUserAuthenticationRequired(false)
                    .build());
            generator.generateKeyPair();
        }
    }

    public static String encryptString(Context ctx, String text, String alias) {
        try {
            // If the store is already loaded, no key is created for a new alias; getCertificate
            // then gives null, and the resulting exception is caught, so the method returns null.
            if (keyStore == null) {
                initKeyStore(ctx, alias);
            }

            PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();

            // Encrypt the text
            Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, input);
            cipherOutputStream.write(text.getBytes("UTF-8"));
            // Closing the cipher stream runs doFinal, and the ciphertext only reaches outputStream
            // at that point.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();
            return Base64.encodeToString(vals, Base64.DEFAULT);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    public static String optDecryptString(Context ctx, String encryptedString) {
        // Null and empty input are returned unchanged rather than decrypted.
        if (encryptedString == null || encryptedString.isEmpty())
            return encryptedString;
        String decrypted = decryptString(ctx, encryptedString, "com.lorsarix");
        // A null or empty first result triggers one more attempt with the same alias, and whatever
        // that attempt returns, null included, is the result.
        if (decrypted == null || decrypted.length() == 0) {
            decrypted = "";
            try {
                decrypted = decryptString(ctx, encryptedString, "com.lorsarix");
            } catch (Exception e) { }
        }
        return decrypted;
    }

    /**
     * Take a Base64 encoded encrypted string, base-64 decode it, decrypt it and return the result
     */
    public static String decryptString(Context ctx, String text, String alias) {
        try {
            if (keyStore == null) {
                initKeyStore(ctx, alias);
            }

            // The keystore needs no password, hence null; the cast assumes the alias holds a
            // private key.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);

            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // Reads one decrypted byte at a time until the stream reports -1, boxing each one into
            // the list.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for(int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i).byteValue();
            }

            return new String(bytes, 0, bytes.length, "UTF-8");
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }
}
