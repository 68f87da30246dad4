/**
 * Stand-in for RxFFmpeg's player controls (not served on Maven Central): a bar at the bottom of
 * the {@link RxFFmpegPlayerView} with a play/pause button and a full-screen button.
 */
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxFFmpegPlayerControllerImpl extends FrameLayout {

    private final TextView playButton;
    private final TextView screenButton;
    private RxFFmpegPlayerView player;

    public RxFFmpegPlayerControllerImpl(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x80000000);
        playButton = button("播放");
        screenButton = button("全屏");
        bar.addView(playButton);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(screenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playButton.setOnClickListener(v -> {
            if (player != null) {
                player.togglePlay();
            }
        });
        screenButton.setOnClickListener(v -> {
            if (player != null) {
                player.switchScreen();
            }
        });
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    void attach(RxFFmpegPlayerView player) {
        this.player = player;
    }

    void update(boolean playing, boolean fullScreen) {
        playButton.setText(playing ? "暂停" : "播放");
        screenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }
}
