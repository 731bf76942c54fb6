package br.com.telnetia.g2framework;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way hashes of texts, as lowercase hexadecimal.
 */
public class Criptografia {

    /**
     * MD5 of the text's UTF-8 bytes, 32 lowercase hexadecimal characters.
     */
    public static String md5(String texto) {
        return hash("MD5", texto);
    }

    /**
     * Deterministic one-way value of the text (SHA-256, 64 lowercase hexadecimal characters); the
     * same text always gives the same value, so a stored value can be compared with a new one.
     */
    public static String overPowerEncryption(String texto) {
        return hash("SHA-256", texto);
    }

    private static String hash(String algoritmo, String texto) {
        try {
            // A null texto throws a NullPointerException here.
            byte[] digest = MessageDigest.getInstance(algoritmo).digest(texto.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so each byte gives two characters. The 16 MD5 bytes
                // give 32 characters, and the 32 SHA-256 bytes give 64.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides MD5 and SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
