package com.briterel.logistics.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Hashes with SHA-256 over the platform default charset, then Base64-encodes. Returns null
     * only if SHA-256 is unavailable.
     */
    public static String encryption(String string){
        String result = null;
        try {
            // Generate a SHA-256 encoder
            MessageDigest encoder = MessageDigest.getInstance("SHA-256");
            // Update its content with the string to encode
            encoder.update(string.getBytes());
            // Get the constructed byte array.
            byte[] digest = encoder.digest();
            // The 32-byte digest becomes 44 Base64 characters; Base64.DEFAULT then appends a
            // newline.
            result = base64(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String base64(byte[] b) {
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
}
