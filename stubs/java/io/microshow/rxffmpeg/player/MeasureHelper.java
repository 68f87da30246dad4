/**
 * Stand-in for RxFFmpeg's player (not served on Maven Central): how {@link RxFFmpegPlayerView}
 * sizes itself around the video.
 */
package io.microshow.rxffmpeg.player;

public class MeasureHelper {

    public enum FitModel {
        /** The view takes the full width it is given and the height of the video's aspect ratio. */
        FM_FULL_SCREEN_WIDTH
    }
}
