/*
 * Closes streams in the order given, and a failure to close one does not stop the rest. Only
 * IOException is swallowed; other exceptions still propagate.
 */
package com.belrivel.simple.http.support;

import java.io.Closeable;
import java.io.IOException;

public class FileUtils {

    /**
     * Closes each non-null stream, ignoring errors.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
