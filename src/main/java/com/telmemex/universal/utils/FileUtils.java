/*
 * Copies bundled assets to the file system, treating an asset path as a folder when listing it
 * returns entries and as a single file otherwise.
 */
package com.telmemex.universal.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies an asset file or folder (recursively) to the target path.
     */
    public static void doCopy(Context context, String assetsPath, String targetPath) throws IOException {
        String[] names = context.getAssets().list(assetsPath);
        if (names != null && names.length > 0) {
            // The target directory is created before recursing, and child paths are joined with
            // '/' on both the asset and target side.
            new File(targetPath).mkdirs();
            for (String name : names) {
                doCopy(context, assetsPath + "/" + name, targetPath + "/" + name);
            }
            return;
        }
        // Both streams are closed even when the copy fails, and an existing target file is
        // overwritten.
        try (InputStream in = context.getAssets().open(assetsPath); OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
