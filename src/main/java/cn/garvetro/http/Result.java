/*
 * Subclasses pass the class Gson should build; HttpClientImp calls onSuccess or onError at most
 * once per request. onError does nothing by default, so failures are dropped unless a subclass
 * overrides it.
 */
package cn.garvetro.http;

import java.io.IOException;

/**
 * Answer of an HttpClientImp request: the body parsed by Gson into the class given, on the main
 * thread.
 */
public abstract class Result<T> {
    /**
     * Read by HttpClientImp through getClazz.
     */
    private final Class<T> clazz;

    public Result(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public abstract void onSuccess(T t);

    /**
     * The request failed or the body could not be read as T; e is null when the body was the
     * fault.
     */
    public void onError(String msg, IOException e) {
    }
}
