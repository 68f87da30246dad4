/**
 * Stand-in for RxFFmpeg's player (not served on Maven Central; the real one decodes with native
 * ffmpeg): plays a video file with Android's VideoView (MediaPlayer), whatever core is chosen,
 * under an optional {@link RxFFmpegPlayerControllerImpl}. Tapping the video shows or hides the
 * controller unless touch is switched off. Inflatable from XML.
 */
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class RxFFmpegPlayerView extends FrameLayout {

    public enum PlayerCoreType {
        PCT_RXFFMPEG_PLAYER
    }

    private final VideoView videoView;
    private RxFFmpegPlayerControllerImpl controller;
    private MeasureHelper.FitModel fitModel;
    private MediaPlayer player;
    private float volume = 1f;
    private boolean looping;
    /** Whether the user wants it playing; kept while the screen is paused. */
    private boolean playing;
    private boolean touchEnabled = true;
    private int videoWidth;
    private int videoHeight;
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalParams;
    private int normalIndex;

    public RxFFmpegPlayerView(Context context) {
        this(context, null);
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            mp.setLooping(looping);
            mp.setVolume(volume, volume);
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            requestLayout();
        });
        videoView.setOnCompletionListener(mp -> {
            playing = false;
            updateController();
        });
        videoView.setOnTouchListener((v, event) -> {
            if (touchEnabled && event.getActionMasked() == MotionEvent.ACTION_UP && controller != null) {
                controller.setVisibility(controller.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            return touchEnabled;
        });
    }

    /** Every core plays through Android's MediaPlayer here. */
    public void switchPlayerCore(PlayerCoreType type) {
    }

    public void setController(RxFFmpegPlayerControllerImpl controller, MeasureHelper.FitModel fitModel) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        this.fitModel = fitModel;
        controller.attach(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateController();
        requestLayout();
    }

    /** 0 (silent) to 100 (full). */
    public void setVolume(int percent) {
        volume = percent / 100f;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void setTextureViewEnabledTouch(boolean enabled) {
        touchEnabled = enabled;
    }

    public void play(String path, boolean loop) {
        looping = loop;
        player = null;
        videoView.setVideoPath(path);
        videoView.start();
        playing = true;
        updateController();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        if (playing) {
            videoView.start();
        }
    }

    public void release() {
        videoView.stopPlayback();
        player = null;
        playing = false;
    }

    void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
            playing = false;
        } else {
            videoView.start();
            playing = true;
        }
        updateController();
    }

    public boolean isFullScreenModel() {
        return normalParent != null;
    }

    /** Moves the player over the whole content area of the window, or back to its place. */
    public void switchScreen() {
        int position = videoView.getCurrentPosition();
        if (normalParent == null) {
            ViewGroup content = getRootView().findViewById(android.R.id.content);
            if (content == null || !(getParent() instanceof ViewGroup)) {
                return;
            }
            normalParent = (ViewGroup) getParent();
            normalParams = getLayoutParams();
            normalIndex = normalParent.indexOfChild(this);
            normalParent.removeView(this);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ((ViewGroup) getParent()).removeView(this);
            normalParent.addView(this, normalIndex, normalParams);
            normalParent = null;
        }
        // Leaving the window ends the video surface; carry on from the same place.
        videoView.seekTo(position);
        if (playing) {
            videoView.start();
        }
        updateController();
    }

    private void updateController() {
        if (controller != null) {
            controller.update(playing, isFullScreenModel());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fitModel == MeasureHelper.FitModel.FM_FULL_SCREEN_WIDTH && videoWidth > 0 && videoHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((long) width * videoHeight / videoWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
