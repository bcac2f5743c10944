// Stand-in for the consent and tagging SDK's TCConfigurationFile (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code. A JSON configuration shipped in the app's assets under\n// its offline name; a newer copy (set with update) is kept in the app's files and compared through\n// specificUpdate.
package com.zentatix.lib.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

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

    public String getOfflineName() {
        return offlineName;
    }

    private File savedFile() {
        return context == null ? null : new File(context.getFilesDir(), "tc_" + offlineName);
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

    /** The file's JSON text: the saved newer copy if any, else the asset; null when neither reads. */
    public String getFullJson() {
        if (context == null || offlineName == null) {
            return null;
        }
        File saved = savedFile();
        try {
            if (saved != null && saved.exists()) {
                return readAll(new FileInputStream(saved));
            }
            return readAll(context.getAssets().open(offlineName));
        } catch (IOException e) {
            TCLogger.getInstance().logMessage("Cannot read configuration " + offlineName + ": " + e, 6);
            return null;
        }
    }

    /** The version found at versionKey ("a/b" walks nested objects), or null. */
    public String getVersion(String content) {
        if (content == null || versionKey == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(content);
            String[] path = versionKey.split("/");
            for (int i = 0; i < path.length - 1; i++) {
                obj = obj.getJSONObject(path[i]);
            }
            return obj.optString(path[path.length - 1], null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores a newer content when its version differs, and says whether anything changed. */
    public boolean update(String newContent) {
        String current = getFullJson();
        String currentVersion = getVersion(current);
        String newVersion = getVersion(newContent);
        if (newContent == null || (currentVersion != null && currentVersion.equals(newVersion))) {
            return false;
        }
        boolean changed = current == null || specificUpdate(current, newContent);
        File saved = savedFile();
        if (saved != null) {
            try (FileOutputStream out = new FileOutputStream(saved)) {
                out.write(newContent.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                TCLogger.getInstance().logMessage("Cannot save configuration " + offlineName + ": " + e, 6);
            }
        }
        return changed;
    }

    /** Whether the change from the old content to the new one matters; subclasses decide. */
    public boolean specificUpdate(String offlineContent, String onlineContent) {
        return false;
    }
}
