package com.dorvevo.module_wallpaper_tools.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a file into a folder of the external storage; call it off the main thread. */
public class HttpDownloader {
    /**
     * Writes url to external storage/dir/fileName. Returns 0 when downloaded, 1 when the file is
     * already there, -1 on failure (nothing is left behind then).
     */
    public int downFile(String url, String dir, String fileName) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), dir), fileName);
        if (file.exists()) {
            return 1;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return 0;
        } catch (IOException e) {
            file.delete();
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
