/*
 * Builds the signature image path once, when the class loads, by joining the external storage
 * root, a separator and a fixed file name.
 */
package com.briterel.logistics.constant;

import android.os.Environment;

import java.io.File;

public class Constant {
    /**
     * 手写签名图片的保存路径
     */
    public static final String SIGNATURE = Environment.getExternalStorageDirectory() + File.separator + "yihao_signature.png";
}
