/*
 * Builds a multipart/form-data body from the request's params and attached files. The random
 * boundary is made once per instance and used both in getContentType and in every part delimiter,
 * so header and body agree. encodeParameters writes each field part, then each file part with the
 * file read fully into memory, then the closing delimiter. It returns null when there is nothing
 * to send.
 */
package com.belrivel.simple.http.net;

import com.belrivel.simple.http.IRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Http request with a multipart/form-data body
 */
public class MultiFormRequest extends IRequest<MultiFormRequest> {
    /**
     * Fixed for the life of the instance, so every send of the same request object uses the same
     * boundary.
     */
    private String boundary = UUID.randomUUID().toString();

    private Map<String, FilePair> mFilePairs;

    public MultiFormRequest(String url) {
        super(url);
    }

    public Map<String, FilePair> getFilePairs() {
        return mFilePairs;
    }

    /**
     * Stores the given map itself, so later changes to it appear in the encoded body.
     */
    public IRequest<?> setFilePairs(Map<String, FilePair> filePairs) {
        mFilePairs = filePairs;
        return this;
    }

    /**
     * Creates the map on first use; adding under an existing name replaces the earlier pair.
     */
    public IRequest addFilePair(String name, FilePair filePair) {
        if (null == mFilePairs) {
            mFilePairs = new HashMap<>();
        }
        mFilePairs.put(name, filePair);
        return this;
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }


    @Override
    protected byte[] encodeParameters(Map<String, Object> params, String encode) throws IOException {
        // Records whether any part was written; without a part, no body is produced at all.
        boolean flag = false;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (params != null && !params.isEmpty()) {
            flag = true;
            // Every field is encoded, in HashMap order.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                out.write(addFormField(entry.getKey(), entry.getValue(), boundary));
            }
        }
        Map<String, FilePair> fileParams = getFilePairs();
        if (fileParams != null && !fileParams.isEmpty()) {
            flag = true;
            for (Map.Entry<String, FilePair> entry : fileParams.entrySet()) {
                FilePair value = entry.getValue();
                // Each part's bytes are appended to the body.
                out.write(addFilePart(entry.getKey(), value.getFilePath(), boundary));
            }
        }
        if (flag) {
            out.write(writeMessageEnd(boundary));
            return out.toByteArray();
        }
        // Null means no body; BasicNetwork then writes none and sets no Content-Type.
        return null;
    }

    private byte[] writeMessageEnd(String boundary) throws IOException {
        return ("--" + boundary + "--" + "\r\n").getBytes();
    }

    /**
     * Name "a" with value 1 gives "--B\r\nContent-Disposition: form-data;
     * name=\"a\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n1\r\n"; a null value becomes
     * the text "null" through string concatenation.
     */
    private byte[] addFormField(String name, Object value, String boundary) throws IOException {
        return ("--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"" + name + "\"\r\n"
                + "Content-Type: text/plain; charset=UTF-8\r\n"
                + "\r\n"
                + value + "\r\n").getBytes();
    }

    /**
     * Only the file's last path segment is sent as the filename; the raw file bytes follow the
     * blank line, then CRLF ends the part.
     */
    private byte[] addFilePart(String fieldName, String uploadFile, String boundary) throws IOException {
        File file = new File(uploadFile);
        StringBuilder stringBuilder = new StringBuilder("--" + boundary + "\r\n")
                .append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + file.getName() + "\"\r\n")
                .append("Content-Type: application/octet-stream\r\n")
                .append("Content-Transfer-Encoding: binary\r\n")
                .append("\r\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(stringBuilder.toString().getBytes());
        out.write(getFileData(file));
        out.write("\r\n".getBytes());
        return out.toByteArray();
    }

    /**
     * create file byte array
     *
     * @param file
     * @return
     * @throws IOException
     */
    private static byte[] getFileData(File file) throws IOException {
        // Loads the whole file into memory; the caller appends these bytes to the body buffer.
        FileInputStream is = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while ((len = is.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, len);
        }
        is.close();
        return baos.toByteArray();
    }

}
