/*
 * Produces a LottieResult for an animation URL when called as a Callable. Kind 0 reuses a lazily
 * built NetworkFetcher and tries to parse a file taken from its NetworkCache, choosing zip, gzip
 * or plain parsing by file extension. When that gives no composition, it downloads from the URL
 * instead. It stores any successful composition in LottieCompositionCache under the cache key. Any
 * other kind delegates the whole job to LottieCompositionFactory.b.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;
import com.dynatrace.android.callback.Callback;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoader implements Callable {
    /**
     * Selects the branch in call: 0 runs the inline cache-then-network load, and anything else
     * runs the factory delegate.
     */
    public final int kind;
    public final Context context;
    public final String url;
    /**
     * When null, kind 0 neither reads the cache nor stores the result, so each such call goes to
     * the network.
     */
    public final String cacheKey;

    public CompositionLoader(int kind, Context context, String url, String cacheKey) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String url = this.url;
        String cacheKey = this.cacheKey;
        switch (this.kind) {
            case 0:
                HashMap taskCache = LottieCompositionFactory.a;
                // Lazily create the shared network fetcher
                NetworkFetcher fetcher = L.a;
                // Double-checked locking: the unlocked read avoids synchronising once a fetcher
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                if (fetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        fetcher = L.a;
                        if (fetcher == null) {
                            fetcher = new NetworkFetcher(L.a(context), new DefaultLottieNetworkFetcher());
                            // Once stored in L.a, later calls take the unlocked fast path and
                            // share this instance.
                            L.a = fetcher;
                        }
                    }
                }
                LottieComposition lottieComposition = null;
                // Reading the cache needs a key. Without one, lottieComposition stays null and
                // control goes straight to the network fetch.
                if (cacheKey != null) {
                    NetworkCache networkCache = fetcher.a;
                    if (networkCache != null) {
                        File file = null;
                        FileInputStream fileStream = null;
                        try {
                            file = networkCache.b(url);
                            if (file != null) {
                                fileStream = new FileInputStream(file);
                            }
                        } catch (FileNotFoundException e) {
                            fileStream = null;
                        }
                        Pair<FileExtension, InputStream> pair = null;
                        if (fileStream != null) {
                            // The extension comes from the file path: "x.zip" gives ZIP, "x.gz"
                            // gives GZIP, and anything else, such as "x.json", gives JSON.
                            FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP : FileExtension.JSON;
                            file.getAbsolutePath();
                            Logger.a();
                            pair = new Pair<>(extension, fileStream);
                        }
                        if (pair != null) {
                            FileExtension fileExtension = pair.first;
                            InputStream inputStream = pair.second;
                            // The branch uses enum ordinals: 1 is parsed as a ZipInputStream, 2
                            // through GZIPInputStream, and any other as a plain stream. Reordering
                            // the FileExtension constants would change which parser runs.
                            int ordinal = fileExtension.ordinal();
                            LottieResult cachedResult;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    cachedResult = LottieCompositionFactory.c(inputStream, cacheKey);
                                } else {
                                    try {
                                        cachedResult = LottieCompositionFactory.c(new GZIPInputStream(inputStream), cacheKey);
                                    } catch (IOException e) {
                                        cachedResult = new LottieResult<>(e);
                                    }
                                }
                            } else {
                                cachedResult = LottieCompositionFactory.f(context, new ZipInputStream(inputStream), cacheKey);
                            }
                            // Only a non-null composition counts as a hit. A failed parse falls
                            // through to downloading.
                            if (cachedResult.a != null) {
                                lottieComposition = (LottieComposition) cachedResult.a;
                            }
                        }
                    }
                }
                LottieResult result;
                if (lottieComposition != null) {
                    result = new LottieResult<>(lottieComposition);
                } else {
                    Logger.a();
                    Logger.a();
                    DefaultLottieFetchResult fetchResult = null;
                    try {
                        // Any exception thrown while fetching or parsing is caught below and
                        // returned as a failed LottieResult instead of propagating.
                        fetchResult = ((DefaultLottieNetworkFetcher) fetcher.b).a(url);
                        boolean successful;
                        try {
                            // Integer division by 100 accepts any 2xx status: 200 and 204 both
                            // give 2, while 304 gives 3. An IOException while reading the code
                            // counts as failure.
                            successful = Callback.getResponseCode(fetchResult.a) / 100 == 2;
                        } catch (IOException e) {
                            successful = false;
                        }
                        if (successful) {
                            InputStream inputStream = Callback.getInputStream(fetchResult.a);
                            String contentType = fetchResult.a.getContentType();
                            // The parsed result is returned as is, whether it succeeded or failed.
                            result = fetcher.a(context, url, inputStream, contentType, cacheKey);
                            Object value = result.a;
                            Logger.a();
                        } else {
                            // A non-2xx response becomes a failed result whose
                            // IllegalArgumentException message is fetchResult.a().
                            result = new LottieResult<>(new IllegalArgumentException(fetchResult.a()));
                        }
                    } catch (Exception e) {
                        result = new LottieResult<>(e);
                    } finally {
                        if (fetchResult != null) {
                            try {
                                ((Closeable) fetchResult).close();
                            } catch (IOException e) {
                                Logger.c("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                // Successful compositions, from cache or network, are put in the shared
                // LottieCompositionCache. A failed result or a null key stores nothing.
                if (cacheKey != null && result.a != null) {
                    LottieCompositionCache lottieCompositionCache = LottieCompositionCache.b;
                    lottieCompositionCache.a.put(cacheKey, (LottieComposition) result.a);
                }
                return result;
            default:
                // Every kind other than 0 hands context, url and cacheKey to
                // LottieCompositionFactory.b and returns whatever it gives.
                return LottieCompositionFactory.b(context, url, cacheKey);
        }
    }
}
