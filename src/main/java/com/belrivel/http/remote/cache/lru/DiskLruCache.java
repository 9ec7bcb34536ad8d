/*
 * Stores each key as valueCount files named key.0, key.1 and so on, with no index file. A file's
 * last-modified time serves as its recency. open checks a version file and wipes the directory on
 * mismatch. get opens all of a key's files and touches them. edit writes to .tmp files that commit
 * renames into place and then trims. The instance lock serialises get, commit and trimming.
 */
package com.belrivel.http.remote.cache.lru;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A size-bounded disk cache: each entry is one file per value ("key.index") in the directory.
 * Reading an entry marks it as recently used; after a commit the least recently used entries are
 * removed until the total size fits. A different app version empties the cache on open.
 */
public final class DiskLruCache {

    /**
     * Holds the app version as text; trimming skips it so it never counts toward maxSize.
     */
    private static final String VERSION_FILE = "cache.version";

    private final File directory;
    private final int valueCount;
    private final long maxSize;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * A missing or unreadable version file leaves stored null, which counts as a mismatch, so the
     * first open empties the directory.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        File versionFile = new File(directory, VERSION_FILE);
        String version = String.valueOf(appVersion);
        String stored = null;
        if (versionFile.exists()) {
            try (InputStream in = new FileInputStream(versionFile)) {
                byte[] bytes = new byte[(int) versionFile.length()];
                int read = in.read(bytes);
                stored = new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8);
            }
        }
        if (!version.equals(stored)) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File f : files) {
                    // This also deletes the version file, which is rewritten just below with the
                    // current version.
                    f.delete();
                }
            }
            try (OutputStream out = new FileOutputStream(versionFile)) {
                out.write(version.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    /**
     * The key is used directly as a file name, so it must be valid as one.
     */
    private File valueFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    /**
     * Returns null unless every one of the valueCount files exists, closing any streams already
     * opened. The caller must close the returned Snapshot.
     */
    public synchronized Snapshot get(String key) throws IOException {
        InputStream[] ins = new InputStream[valueCount];
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            File f = valueFile(key, i);
            if (!f.exists()) {
                for (InputStream in : ins) {
                    if (in != null) in.close();
                }
                return null;
            }
            // Touching the time marks the file as recently used, so trimToSize removes it later
            // than files that were not read.
            f.setLastModified(now);
            ins[i] = new FileInputStream(f);
        }
        return new Snapshot(ins);
    }

    /**
     * Nothing on disk changes until commit; writes go to key.index.tmp files.
     */
    public synchronized Editor edit(String key) {
        return new Editor(key);
    }

    public synchronized void flush() {
        trimToSize();
    }

    private void trimToSize() {
        // Pending .tmp files and the version file are excluded, so only committed values count
        // toward the limit.
        File[] files = directory.listFiles((dir, name) -> !name.equals(VERSION_FILE) && !name.endsWith(".tmp"));
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        if (size <= maxSize) return;
        List<File> list = new ArrayList<>(Arrays.asList(files));
        // Oldest first. For example, with maxSize 100 and files of 60 (oldest), 50 and 30 bytes,
        // the total 140 drops to 80 after deleting the 60-byte file, and trimming stops.
        list.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : list) {
            if (size <= maxSize) break;
            size -= f.length();
            f.delete();
        }
    }

    /**
     * Open streams over a key's values, indexed like the files; close releases them all and
     * ignores close errors.
     */
    public final class Snapshot {
        private final InputStream[] ins;

        private Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        public InputStream getInputStream(int index) {
            return ins[index];
        }

        public void close() {
            for (InputStream in : ins) {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        private File tmpFile(int index) {
            return new File(directory, key + "." + index + ".tmp");
        }

        /**
         * Each call truncates and rewrites that index's .tmp file.
         */
        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(tmpFile(index));
        }

        /**
         * Renames each existing .tmp over its value file; an index with no .tmp keeps its current
         * value. If a rename fails it throws, and indexes already renamed stay replaced.
         */
        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File tmp = tmpFile(i);
                    File dest = valueFile(key, i);
                    if (tmp.exists()) {
                        dest.delete();
                        if (!tmp.renameTo(dest)) {
                            throw new IOException("cannot write " + dest);
                        }
                    }
                }
                // Trimming right after the write keeps the directory within maxSize, and it may
                // delete the files just committed if they are the oldest.
                trimToSize();
            }
        }

        /**
         * Deletes the pending .tmp files so the key's committed values stay as they were.
         */
        public void abort() {
            for (int i = 0; i < valueCount; i++) {
                tmpFile(i).delete();
            }
        }
    }
}
