package com.meltara.speech.voicereadsdk.recorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one UUID in several ".xz.txt" files and in the "minor_uuid" preference. A file value takes
 * priority over the preference.
 */
public class MinorUuidManager {

    /**
     * List order sets the priority: the first non-empty file wins. Files holding anything else are
     * overwritten with it. Returns "" when the list is empty or every file is empty.
     */
    public static String syncUuidAcrossFiles(List<File> files) {
        // Collect existing UUIDs from all files and find the first non-empty one
        List<String> currentUuids = new ArrayList<>(files.size());
        String commonNonEmptyUuid = null;
        for (File file : files) {
            String content = FileUtil.readText(file);
            currentUuids.add(content);
            if (TextUtils.isEmpty(commonNonEmptyUuid) && !TextUtils.isEmpty(content)) {
                commonNonEmptyUuid = content;
            }
        }

        // If there is at least one non-empty UUID, ensure all files carry that same UUID
        if (!TextUtils.isEmpty(commonNonEmptyUuid)) {
            for (int i = 0; i < currentUuids.size(); i++) {
                if (!TextUtils.equals(commonNonEmptyUuid, currentUuids.get(i))) {
                    // append is false, so the file's previous content is replaced rather than
                    // extended.
                    FileUtil.writeText(files.get(i), commonNonEmptyUuid, false);
                }
            }
            return commonNonEmptyUuid;
        }
        return "";
    }

    public static void writeUuidToFiles(List<File> files, String uuid) {
        // Write the same UUID to every file
        for (int i = 0; i < files.size(); i++) {
            // Overwrites every file, including ones that already hold a value.
            FileUtil.writeText(files.get(i), uuid, false);
        }
    }

    /**
     * Load/persist a stable minor UUID across multiple local files and SharedPreferences.
     * Strategy:
     *  - Read all candidates; select first non-empty UUID.
     *  - If found, sync into SharedPreferences and all files.
     *  - If none found, try SharedPreferences "minor_uuid"; else generate new.
     */
    public static String loadOrCreateMinorUuid(Context context) {
        // App-private external files directory
        File appFilesDirDocs = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                ".xz.txt");
        List<File> files;

        // If external storage write is permitted, use shared storage locations as well
        if (PermissionUtil.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File externalBase = Environment.getExternalStorageDirectory();
            File uuidFileRoot = new File(externalBase.getAbsolutePath(), ".xz.txt");
            File uuidFileAndroid = new File(externalBase.getAbsolutePath() + File.separator + "Android", ".xz.txt");
            File appPublicDirDcim = new File(externalBase.getAbsolutePath() + File.separator + "DCIM", ".xz.txt");
            // Priority order among the shared files is root, then Android, then DCIM. The
            // app-private file is not read on this path; it is only written in the two branches
            // below.
            files = Arrays.asList(uuidFileRoot, uuidFileAndroid, appPublicDirDcim);

            // First round: read all candidates and sync from existing non-empty UUID
            String synced = syncUuidAcrossFiles(files);

            // Also read SharedPreferences cache (if any)
            String preferenceUuid = PreferenceUtil.getPreferences().getString("minor_uuid", "");

            String result;
            // Files win over the preference. The preference is rewritten only when it differs.
            if (!TextUtils.isEmpty(synced)) {
                result = synced;
                // Persist to SharedPreferences
                if (!TextUtils.equals(result, preferenceUuid)) {
                    SharedPreferences.Editor editor = PreferenceUtil.getPreferences().edit();
                    editor.putString("minor_uuid", result);
                    // apply() persists asynchronously. The result is returned without waiting for
                    // the write.
                    editor.apply();
                }
            } else if (!TextUtils.isEmpty(preferenceUuid)) {
                // Files are empty; backfill them from preference
                result = preferenceUuid;
                writeUuidToFiles(files, result);
                // Also mirror to app private doc dir
                writeUuidToFiles(Collections.singletonList(appFilesDirDocs), result);
            } else {
                // Nothing exists; generate once, persist everywhere
                result = UUID.randomUUID().toString();

                SharedPreferences.Editor editor = PreferenceUtil.getPreferences().edit();
                editor.putString("minor_uuid", result);
                editor.apply();

                writeUuidToFiles(files, result);
                writeUuidToFiles(Collections.singletonList(appFilesDirDocs), result);
            }

            return result;
        } else {
            // Fallback: only use app private doc directory
            files = Collections.singletonList(appFilesDirDocs);

            // First round: read existing UUID(s) and sync
            String synced = syncUuidAcrossFiles(files);

            // Read cache
            String preferenceUuid = PreferenceUtil.getPreferences().getString("minor_uuid", "");

            String result;
            if (!TextUtils.isEmpty(synced)) {
                result = synced;
                if (!TextUtils.equals(result, preferenceUuid)) {
                    SharedPreferences.Editor editor = PreferenceUtil.getPreferences().edit();
                    editor.putString("minor_uuid", result);
                    editor.apply();
                }
            } else if (!TextUtils.isEmpty(preferenceUuid)) {
                result = preferenceUuid;
                writeUuidToFiles(files, result);
            } else {
                result = UUID.randomUUID().toString();

                SharedPreferences.Editor editor = PreferenceUtil.getPreferences().edit();
                editor.putString("minor_uuid", result);
                editor.apply();

                writeUuidToFiles(files, result);
            }

            return result;
        }
    }
}
