/*
 * Sends a GET through one shared OkHttp client and reports the outcome through a two-method
 * listener. Only the body text of a success status reaches the caller, and any other outcome is
 * reduced to a plain onError with no status or exception.
 */
package com.dorvevo.module_wallpaper_tools.utils;

import androidx.annotation.NonNull;

import com.torvato.lib_base.constant.AppConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asynchronous GET of a text; the listener is called on OkHttp's thread. */
public class Httputils {
    /**
     * A single client serves every doGet call, so OkHttp's connection pool and dispatcher threads
     * are shared rather than built per request.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface onResponseListener {
        void onSucess(String response);

        void onError();
    }

    public static void doGet(String url, onResponseListener listener) {
        client.newCall(new Request.Builder().url(AppConfig.serverUrl(url)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Statuses outside 200..299 count as errors, and their body is dropped.
                if (response.isSuccessful()) {
                    listener.onSucess(response.body().string());
                } else {
                    listener.onError();
                }
                // Closing releases the connection after the body has been read or ignored.
                response.close();
            }
        });
    }
}
