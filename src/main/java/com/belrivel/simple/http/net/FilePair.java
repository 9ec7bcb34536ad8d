/*
 * Immutable pair of upload name and local path, both fixed at construction and checked neither for
 * null nor for existence.
 */
package com.belrivel.simple.http.net;

/**
 * A file to upload in a multipart request: its name and local path.
 */
public class FilePair {

    private final String fileName;
    private final String filePath;

    public FilePair(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
