/*
 * Stores serialized CacheBean objects in a disk LRU cache in a fixed subfolder of the app cache
 * directory. It is opened with the app versionCode, one value per key and a 4 MB limit, and
 * getInstance hands out one shared instance. Reads run on the caller's thread and return null on a
 * miss or any read error. Writes are queued on a three-thread pool and return at once, so a read
 * right after a write may not see it yet.
 */
package com.belrivel.http.remote.cache.lru;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belrivel.http.remote.cache.CacheBean;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 其中要注意一下，缓存的Bean类我们需要实现Serializable,
 * 因为instant也不支持序列化，所以说如果bean类中有instant的话，推荐转为字符串类型存储
 */
public class LruCacheManager implements LruCacheInterface {

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built instance
     * to other threads.
     */
    private volatile static LruCacheManager instance;

    private ExecutorService executorService;

    private DiskLruCache diskLruCache;

    public LruCacheManager(Application application) {
        this.executorService = Executors.newFixedThreadPool(3);
        final File cacheDir = new File(application.getCacheDir(), CACHE_DIR_NAME);

        try {
            // If opening fails the error is only printed and diskLruCache stays null; reads then
            // raise the NullPointerException caught in getCachedResponseBody and return null.
            diskLruCache = DiskLruCache.open(cacheDir, getVersionCode(application), PER_ENTRY_COUNT, CACHE_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The application argument is used only by the first call; later calls return the existing
     * instance and ignore it.
     */
    public static LruCacheManager getInstance(Application application) {
        if(instance == null) {
            synchronized (LruCacheManager.class) {
                if(instance == null) {
                    instance = new LruCacheManager(application);
                }
            }
        }
        return instance;
    }

    @Override
    public <T> CacheBean<T> getCachedResponseBody(String key) {
        ObjectInputStream oin = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = diskLruCache.get(key);
            if(snapshot == null) {
                return null;
            }

            oin = new ObjectInputStream(snapshot.getInputStream(0));
            // The cast only checks that the object is a CacheBean; a wrong T shows up later where
            // the value is used.
            return (CacheBean<T>) oin.readObject();

        } catch (IOException | ClassNotFoundException | ClassCastException | NullPointerException e) {
            e.printStackTrace();

        } finally {
            if(oin != null) {
                try {
                    oin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Closed after the stream in the finally, so it is released on both success and error
            // paths.
            if(snapshot != null) {
                snapshot.close();
            }
        }
        return null;
    }

    @Override
    public void cacheResponseBody(String key, CacheBean body) {
        executorService.submit(()-> {
            ObjectOutputStream out = null;
            DiskLruCache.Editor editor = null;
            try {
                editor = diskLruCache.edit(key);

                out = new ObjectOutputStream(editor.newOutputStream(0));
                out.writeObject(body);
                out.flush();
                editor.commit();
                // Clearing the editor after commit stops the catch from aborting an entry that was
                // already committed when only the flush below fails.
                editor = null;
                diskLruCache.flush();

            } catch (IOException e) {
                e.printStackTrace();
                if(editor != null) {
                    editor.abort();
                }
            } finally {
                if(out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取当前应用的versionCode用来读取该应用的缓存
     * @param application Application
     * @return 返回当前的versionCode
     */
    private int getVersionCode(Application application) {
        // Stays 1 if the package lookup fails.
        int versionCode = 1;
        try {
            PackageInfo packInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }
}
