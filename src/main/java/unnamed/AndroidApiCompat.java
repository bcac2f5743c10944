/*
 * Static one-line wrappers over platform calls for locale lists, system pointer icons, editor hint
 * locales and CompletableFuture completion, so that callers reach each call through a plain static
 * method.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class AndroidApiCompat {
    public static boolean equalsLocaleList(Object other, LocaleList localeList) {
        // The LocaleList decides equality, so other may be of any type.
        return localeList.equals(other);
    }

    public static PointerIcon getHandPointerIcon(Context context) {
        // Same as getPointerIconById, with the type fixed at 1002.
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static PointerIcon getPointerIconById(int type, Context context) {
        return PointerIcon.getSystemIcon(context, type);
    }

    public static PointerIcon getDefaultPointerIcon(Context context) {
        // Same as getPointerIconById, with the type fixed at 1000.
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        // Returns entry 0, the first and most preferred locale in the list.
        return localeList.get(0);
    }

    public static void clearHintLocales(EditorInfo editorInfo) {
        // Null removes every locale hint from the editor; it does not set an empty list.
        editorInfo.hintLocales = null;
    }

    public static void completeFuture(CompletableFuture completableFuture, Object value) {
        // The boolean that complete returns is dropped, and a future that is already done stays
        // unchanged.
        completableFuture.complete(value);
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture, Throwable throwable) {
        completableFuture.completeExceptionally(throwable);
    }

    public static void completeFutureWithHttpError(CompletableFuture completableFuture, HttpException httpException) {
        // Same as completeFutureExceptionally, but the parameter type admits only an
        // HttpException.
        completableFuture.completeExceptionally(httpException);
    }
}
