/*
 * Measures and empties directory trees. getCacheSize sums file lengths recursively and formats the
 * total as B, KB, MB or GB. deleteFileAll removes contents depth first and leaves the top
 * directory.
 */
package com.briterel.logistics.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小的计算与清理
 */
public class DataCleanManager {

    /**
     * 删除目录下的全部文件和子目录，目录本身保留
     */
    public static void deleteFileAll(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, which ends the call with nothing deleted.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete cannot remove a non-empty
                // directory; failed deletes are ignored.
                deleteFileAll(file);
            }
            file.delete();
        }
    }

    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        // A plain file has no listing, so its own length is returned; a missing path gives 0.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size = size + getFolderSize(f);
            } else {
                size = size + f.length();
            }
        }
        return size;
    }

    /**
     * 字节数转为B/KB/MB/GB，保留两位小数
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Under 1024 bytes the raw count is shown, with 0 as "0K" and 500 as "500B".
        if (kiloByte < 1) {
            return size == 0 ? "0K" : (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Each unit is used once the next larger one is below 1. For example, 1536 bytes is
            // 1.5 KB, printed "1.50KB", and exactly 1048576 bytes gives "1.00MB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
