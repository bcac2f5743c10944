package com.zalvonex.edfetmoi.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers of the request classes. */
public final class IOHelpers {

    private IOHelpers() {
    }

    /** Copies the whole input into the output; neither is closed. */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
