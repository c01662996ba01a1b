/*
 * Provides two blocking OkHttp calls that share one client. getHttpOkhttp returns a response body
 * as text, and downFile streams a body into a file. Both close the response in a finally block,
 * and because they block they must not run on the main thread.
 */
package com.briterel.logistics.application.tinker.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 补丁信息与补丁文件的同步下载（在TinkerService的工作线程里调用）
 */
public class Http {
    private static final OkHttpClient client = new OkHttpClient();

    public static String getHttpOkhttp(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        try {
            // Any status is accepted, so the body of a non-2xx reply is returned too; network
            // failures reach the caller as IOException.
            return response.body().string();
        } finally {
            response.close();
        }
    }

    public static boolean downFile(String url, String path) {
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                if (!response.isSuccessful()) {
                    return false;
                }
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(new File(path));
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
                return true;
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // Any I/O failure returns false; a failure during the copy leaves the partly written
            // file at path.
            return false;
        }
    }
}
