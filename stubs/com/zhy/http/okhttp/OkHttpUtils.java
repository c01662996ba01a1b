// Stand-in for the unserved okhttputils (com.zhy, early 2.x API): OkHttpUtils.get().url(u).build()
// .execute(FileCallBack) downloads u with okhttp3 into the callback's file, then reports the file
// (or the error) on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(url);
        }
    }

    public static class RequestCall {
        private final String url;

        RequestCall(String url) {
            this.url = url;
        }

        public void execute(final FileCallBack callback) {
            final Call call;
            try {
                call = client.newCall(new Request.Builder().url(url).build());
            } catch (final IllegalArgumentException e) {
                // Not a URL: there is no call to report with.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, e);
                    }
                });
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    error(call, e);
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + response.code());
                        }
                        final File file = save(response.body());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(call, file);
                            }
                        });
                    } catch (IOException e) {
                        error(call, e);
                    } finally {
                        response.close();
                    }
                }

                private File save(ResponseBody body) throws IOException {
                    File file = callback.getDestFile();
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("can't create " + dir);
                    }
                    final long total = body.contentLength();
                    long received = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            received += n;
                            final float progress = total > 0 ? received * 1f / total : 0;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.inProgress(progress, total);
                                }
                            });
                        }
                    }
                    return file;
                }

                private void error(final Call call, final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e);
                        }
                    });
                }
            });
        }
    }
}
