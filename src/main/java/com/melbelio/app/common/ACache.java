/*
 * Stores values as files named by their keys in a cache subdirectory, holding either raw UTF-8
 * text or a Java-serialized object. A key must be read with the getter that matches how it was
 * written. Every I/O failure is printed and swallowed, so a failed write does nothing and a failed
 * read returns null.
 */
package com.melbelio.app.common;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/** Disk cache in the app's cache dir: one plain file per key, holding a String or a serialized object. */
public class ACache {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        // Each call builds a new instance pointing at the same directory; mkdirs does nothing when
        // the directory already exists.
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        // Writing an existing key truncates and replaces its file. A null value throws
        // NullPointerException from getBytes, which is not caught.
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The stored String, or null when absent. */
    public String getAsString(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Reads the whole file in one buffer whose size is the file length cast to int.
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, UTF8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The stored object, or null when absent or unreadable. */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Fails to null if the file holds text rather than an object stream, or if the stored
            // class can no longer be loaded or read.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void remove(String key) {
        // The result of delete is ignored, so removing a missing key does nothing.
        new File(dir, key).delete();
    }
}
