/*
 * Each instance makes one GET request per start() call. On success the text reaches the handler's
 * looper thread; on failure only a log line is written and the handler receives nothing.
 */
package com.dorvevo.module_wallpaper_tools.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dorvevo.module_wallpaper_tools.utils.Httputils;

/** Downloads the text at url and hands it to the handler: message what 1, the text under "msg". */
public class HttpService {
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    public void start() {
        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String response) {
                // obtainMessage(1) sets what to 1 and targets this handler, so only a handler that
                // checks for 1 will read the text.
                Message message = handler.obtainMessage(1);
                Bundle data = new Bundle();
                data.putString("msg", response);
                message.setData(data);
                handler.sendMessage(message);
            }

            @Override
            public void onError() {
                // The caller gets no callback here, so any waiting state it holds stays in place.
                Log.w("HttpService", "download failed: " + url);
            }
        });
    }
}
