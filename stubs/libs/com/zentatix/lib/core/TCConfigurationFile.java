// Stand-in for the consent and tagging SDK's TCConfigurationFile (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code. A JSON configuration shipped in the app's assets under
// its offline name; subclasses judge a change between two versions in specificUpdate.
package com.zentatix.lib.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class TCConfigurationFile {
    protected final int tagContainer;
    protected final int profileId;
    protected final String offlineName;
    protected final String versionKey;
    protected final String onlineName;
    protected final Context context;

    public TCConfigurationFile(int tagContainer, int profileId, String fileNameForOffline, String versionKey,
                               String fileNameForOnline, Context context) {
        this.tagContainer = tagContainer;
        this.profileId = profileId;
        this.offlineName = fileNameForOffline;
        this.versionKey = versionKey;
        this.onlineName = fileNameForOnline;
        this.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The file's JSON text from the assets, or null when it cannot be read. */
    public String getFullJson() {
        if (context == null || offlineName == null) {
            return null;
        }
        try {
            return readAll(context.getAssets().open(offlineName));
        } catch (IOException e) {
            TCLogger.getInstance().logMessage("Cannot read configuration " + offlineName + ": " + e, 6);
            return null;
        }
    }

    /** Whether the change from the old content to the new one matters; subclasses decide. */
    public boolean specificUpdate(String offlineContent, String onlineContent) {
        return false;
    }
}
