/*
 * Persists string values in private SharedPreferences, encrypting each value with AES-128 in CBC
 * mode under a key derived once in the constructor. put encrypts and commits, get and load
 * decrypt, while count and remove work on keys alone and never touch the cipher. Any crypto
 * failure, including a stored value that will not decrypt, is rethrown as IllegalStateException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// The store behind KeyValueStore: SharedPreferences of the given name. Keys are kept plain (they are
// searched by prefix); values are AES-encrypted with a key derived from the password.
public final class SharedStorage {
    private SharedPreferences mPreferences;
    private SecretKeySpec mKey;

    public SharedStorage(Context context, String name, String password) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            // The first 16 bytes of the SHA-256 digest form an AES-128 key; the same password
            // always yields the same key, so another instance built with it reads these values.
            mKey = new SecretKeySpec(hash, 0, 16, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public final String get(String key) {
        String stored = mPreferences.getString(key, null);
        return stored != null ? decrypt(stored) : null;
    }

    public final void put(String key, String value) {
        // commit writes the change before returning, blocking the calling thread until it is done.
        mPreferences.edit().putString(key, encrypt(value)).commit();
    }

    public final void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }

    // The number of stored keys that start with the prefix.
    public final int count(String prefix) {
        int count = 0;
        // getAll returns a snapshot of every stored key, so the scan costs time in proportion to
        // the whole store, not just the prefix.
        for (String key : mPreferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    // At most limit entries whose keys start with the prefix.
    public final HashMap<String, String> load(String prefix, int limit) {
        HashMap<String, String> entries = new HashMap<>();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            // Checked before each entry, so a limit of 0 or less returns an empty map; which
            // entries fill the limit follows getAll's unordered map.
            if (entries.size() >= limit) {
                break;
            }
            if (entry.getKey().startsWith(prefix)) {
                // The cast assumes every matching value is a String; one stored under the prefix
                // as another type throws ClassCastException.
                entries.put(entry.getKey(), decrypt((String) entry.getValue()));
            }
        }
        return entries;
    }

    // Base64 of IV followed by the AES/CBC cipher text.
    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh random IV per call makes the same value encrypt to a different string each
            // time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // Example: a 3-byte value pads to 16 cipher bytes, 32 bytes with the IV, giving 44
            // Base64 characters.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 decoded bytes are the IV and the rest is cipher text; input shorter
            // than 16 bytes fails and is rethrown.
            cipher.init(Cipher.DECRYPT_MODE, mKey, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
