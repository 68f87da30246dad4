package com.dorvevo.module_wallpaper_tools.utils;

/** The screen a {@link GifMakePresenter} reports to. */
public interface IGifMakeView {
    /** Called on the main thread when the GIF is written (true) or could not be (false). */
    void finishCreate(boolean sucessed);
}
