package br.com.telnetia.g2framework;

import android.os.Environment;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileTools {

    private static final String TAG = FileTools.class.getSimpleName();

    /**
     * Writes the lines, one per line, to folder/fileName, creating the folder; a failure is logged.
     */
    public static void writeToFile(String[] lines, String folder, String fileName) {
        File pasta = new File(folder);
        // The result of mkdirs is not checked. If the folder cannot be made, FileWriter throws an
        // IOException, which is logged below.
        pasta.mkdirs();
        try (FileWriter writer = new FileWriter(new File(pasta, fileName))) {
            for (String line : lines) {
                // Every line ends with "\n", the last one too.
                writer.write(line + "\n");
            }
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Writes an AES-encrypted copy of source to external storage/rootFolder/outName, with a key
     * derived from the given one. legado picks the older form (AES/ECB, 128-bit MD5 key) instead of
     * the current one (AES/CBC, 256-bit SHA-256 key, random IV at the start of the file).
     */
    public static void saveFileEncode(String key, String rootFolder, String outName, File source, boolean legado)
            throws IOException, GeneralSecurityException {
        cifrar(Cipher.ENCRYPT_MODE, key, rootFolder, outName, source, legado);
    }

    /**
     * Decrypts source, written by saveFileEncode with the same key and legado, to external
     * storage/rootFolder/outName.
     */
    public static void saveFileDecode(String key, String rootFolder, String outName, File source, boolean legado)
            throws IOException, GeneralSecurityException {
        cifrar(Cipher.DECRYPT_MODE, key, rootFolder, outName, source, legado);
    }

    private static void cifrar(int modo, String key, String rootFolder, String outName, File source, boolean legado)
            throws IOException, GeneralSecurityException {
        // The output is always written under external storage, whatever folder the source is in.
        File pasta = new File(Environment.getExternalStorageDirectory(), rootFolder);
        pasta.mkdirs();
        // The key text's UTF-8 bytes are hashed into the AES key. MD5 gives 16 bytes (AES-128) and
        // SHA-256 gives 32 bytes (AES-256).
        byte[] chave = key.getBytes(StandardCharsets.UTF_8);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(pasta, outName))) {
            Cipher cipher;
            if (legado) {
                cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(modo, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(chave), "AES"));
            } else {
                // 16 bytes, the AES block size that CBC needs for its IV.
                byte[] iv = new byte[16];
                if (modo == Cipher.ENCRYPT_MODE) {
                    new SecureRandom().nextBytes(iv);
                    // The IV is written unencrypted before the ciphertext, so decrypting reads
                    // these same 16 bytes back first.
                    out.write(iv);
                } else {
                    // readFully throws an EOFException when the source is shorter than 16 bytes.
                    new DataInputStream(in).readFully(iv);
                }
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(modo, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(chave), "AES"),
                        new IvParameterSpec(iv));
            }
            CipherOutputStream cipherOut = new CipherOutputStream(out, cipher);
            copy(in, cipherOut);
            // Closing the cipher stream writes the final padded block; without this the output
            // lacks its last block. It also closes out, which the try closes again.
            cipherOut.close();
        }
    }

    public static void copy(File origem, File destino) throws IOException {
        try (InputStream in = new FileInputStream(origem); OutputStream out = new FileOutputStream(destino)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // The loop stops when read returns -1 at the end of the stream.
        for (int lidos; (lidos = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, lidos);
        }
    }

    /**
     * Dumps the device log with logcat into logcat.txt in external storage, which the app's
     * FileProvider shares, and returns that file.
     */
    public static File saveLogcatToFile() throws IOException, InterruptedException {
        File arquivo = new File(Environment.getExternalStorageDirectory(), "logcat.txt");
        // -d makes logcat dump the log and exit instead of following it. waitFor blocks until the
        // file is written.
        Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-f", arquivo.getAbsolutePath()}).waitFor();
        return arquivo;
    }
}
