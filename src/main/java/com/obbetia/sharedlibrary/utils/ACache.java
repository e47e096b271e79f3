/*
 * Each key maps to a file named by its String hashCode, so keys with equal hashes share one file.
 * put writes UTF-8 bytes, or deletes the file for null. getAsString reads the whole file back, and
 * clear deletes every file in the directory. All three are synchronized on the instance, and each
 * get call returns a new instance.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File-backed key/value cache of the app: one file per key under the app's files dir, so values
 * survive restarts. A key never stored, or stored as null, reads back as null.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creates the directory on construction so later writes find it.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getFilesDir(), "ACache"));
    }

    private File fileOf(String key) {
        // The file name is the key's hashCode in decimal, which can be negative, e.g. "-123".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        File file = fileOf(key);
        if (value == null) {
            // Storing null removes the entry, so a later read returns null.
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors are only logged; the caller is not told.
            e.printStackTrace();
        }
    }

    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop reads until the buffer is full or
            // the stream ends, and only the bytes actually read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A read error gives null, the same as a key never stored.
            return null;
        }
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be listed, and then nothing is deleted.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
