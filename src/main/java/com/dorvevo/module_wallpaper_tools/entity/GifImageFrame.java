package com.dorvevo.module_wallpaper_tools.entity;

/** One cell of the photos-to-GIF grid: a picked picture (type 0) or the "add pictures" tile (type 1). */
public class GifImageFrame {
    private final String path;
    private final int type;

    public GifImageFrame(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
