/*
 * Measures and empties the app's internal and external cache directories. getFolderSize walks a
 * tree summing file lengths, deleteContents walks it depth-first removing children before their
 * parent, and getFormatSize turns the byte total into a label.
 */
package com.telmemex.universal.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null external cache directory or a missing path counts as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // A plain file lists as null, which ends the recursion; the top directory itself is never
        // deleted.
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because a directory must be empty before delete can
            // succeed.
            child.delete();
        }
    }

    /**
     * 0 to 1023 bytes shows "0KB", then KB, MB and GB with two decimals.
     */
    static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0KB";
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Divides until the value is below 1024 or the unit is GB; 5368709120 bytes is 5242880 KB,
        // then 5120 MB, then 5 GB.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        // Rounds half-up to two places, so 1536 bytes gives 1.50KB.
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
