/*
 * Lazily builds one cache, database provider, upstream factory and cache data source factory, each
 * created at most once per instance field through double-checked locking on volatile fields.
 * Asking for the data source factory builds the whole chain: it pulls the cache from
 * getDownloadCache and the upstream factory from getUpstreamFactory, and getDownloadCache in turn
 * needs getDatabaseProvider. All four locks use the same class monitor, and calls nested inside a
 * held lock still work because Java monitors are reentrant.
 */
package com.meltara.speech.voicereadsdk.listener;

import android.content.Context;

import e5.j_2;

import f5.q_2;
import f5.t_2;

import java.io.File;

import r4.j0_2;

public class MediaCacheManager {
    public volatile f5.a_2 downloadCache;
    public volatile u3.a_2 databaseProvider;
    public volatile f5.c_2 cacheDataSourceFactory;
    public volatile j_2 upstreamFactory;
    public f5.a_2 getDownloadCache(Context context){
        if(downloadCache != null){
        }else{
            synchronized (MediaCacheManager.class){
                if(downloadCache != null){
                }else{
                    String cacheDir = context.getCacheDir().getAbsolutePath();
                    // The cache lives in a "downloads" folder under the app's cache directory, and
                    // the database provider is fetched, or created if needed, while this lock is
                    // already held.
                    downloadCache = new t_2(new File(cacheDir, "downloads")
                            ,new q_2(),getDatabaseProvider(context));
                }
            }
        }
        return downloadCache;
    }
    public f5.c_2 getCacheDataSourceFactory(Context context){
        if(cacheDataSourceFactory != null){
        }else{
            synchronized (MediaCacheManager.class){
                if(cacheDataSourceFactory != null){
                }else{
                    // Reads the cache and upstream factory through the static instance rather than
                    // this object, so every caller gets the singleton's cache even when it holds a
                    // different MediaCacheManager.
                    MediaCacheManager manager = MediaCacheManager.instance;
                    f5.a_2 cache = manager.getDownloadCache(context);
                    j0_2 sinkFactory = new j0_2(1);
                    sinkFactory.c = cache;
                    // 5 * 1024 * 1024 = 5,242,880 and 20 * 1024 = 20,480 are the values stored in
                    // fields a and b.
                    sinkFactory.a = 5L * 1024 * 1024;
                    sinkFactory.b = 20 * 1024;
                    f5.c_2 factory = new f5.c_2();
                    factory.f = 1;
                    factory.a = cache;
                    factory.e = manager.getUpstreamFactory();
                    factory.c = sinkFactory;
                    factory.d = false;
                    cacheDataSourceFactory = factory;
                }
            }
        }
        return cacheDataSourceFactory;
    }
    private j_2 getUpstreamFactory(){
        if(upstreamFactory != null){
        }else{
            synchronized (MediaCacheManager.class){
                if(upstreamFactory != null){
                }else{
                    upstreamFactory = new e5.t_2();
                }
            }
        }
        return upstreamFactory;
    }
    private u3.a_2 getDatabaseProvider(Context context){
        if(databaseProvider != null){
        }else{
            synchronized (MediaCacheManager.class){
                if(databaseProvider != null){
                }else{
                    databaseProvider = new u3.b_2(context, 0);
                }
            }
        }
        return databaseProvider;
    }
    public static final MediaCacheManager instance = new MediaCacheManager();
}
