/*
 * Plays a remote video on a loop, and either of two buttons can save it to the device's Download
 * folder. The save path is: a debounced tap picks a mode, the gallery permission request runs, and
 * on grant a worker thread downloads the file. Mode 1 only reports the download outcome. Mode 2
 * records the local path, asks whether to mute, and opens the system live-wallpaper chooser for
 * VideoLiveWallpaper. The mode is handed from the permission callback to the thread through
 * actionType, and the path is handed to setToWallPaper through the static sdPath.
 */
package com.dorvevo.module_wallpaper_tools.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_base.utils.MmkvUtils;
import com.hjq.toast.Toaster;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpAiHuanLianDetailBinding;
import com.dorvevo.module_wallpaper_tools.dialog.BaseCommonDialog;
import com.dorvevo.module_wallpaper_tools.service.VideoLiveWallpaper;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.utils.HttpDownloader;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpAiHuanLianDetailActivity extends BaseMvvmActivity<WallpaperToolsActivityHpAiHuanLianDetailBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Time of the last accepted tap, used by onClick to ignore taps that come within CLICK_DELAY
     * of it.
     */
    private long lastClickTime = 0L;
    private static final long CLICK_DELAY = 1000;
    /**
     * Static so the static setToWallPaper can read it; it stays empty until a download succeeds
     * and is overwritten by each later one.
     */
    public static String sdPath = "";
    private String videoUrl = "";
    private String imgUrl = "";
    private String videoName = "";
    private int numCurrent;
    private int numTotal;
    private int seconds;
    private int day;
    private Uri uri = null;
    private int videoPosition = 0;

    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail;
    }

    @Override
    protected void initView() {
        try {
            // A missing extras bundle throws and is swallowed, keeping the defaults; a missing key
            // makes getString return null.
            Bundle mBundle = getIntent().getExtras();
            videoName = mBundle.getString("videoName");
            videoUrl = mBundle.getString("videoUrl");
            videoPosition = mBundle.getInt("videoPosition");
        } catch (Exception e) {

        }
        BaseUtils.setStatusBarLucency(this);
        numTotal = MmkvUtils.INSTANCE.get("ALIHUANLIAN", 10);
        // Epoch seconds, turned into a day number that is compared with the stored "hpCurrentDay";
        // on a different day the stored "numCurrent" is reset to 0.
        seconds = (int) (new Date().getTime() / 1000);
        day = Integer.parseInt(BaseUtils.formatTime(seconds, "D"));

        if (MmkvUtils.INSTANCE.get("hpCurrentDay", 0) != day) {
            numCurrent = 0;
            MmkvUtils.INSTANCE.save("numCurrent", 0);
        } else {
            numCurrent = MmkvUtils.INSTANCE.get("numCurrent", 0);
        }
        //返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.setBzBt.setOnClickListener(this);
        binding.setXzBt.setOnClickListener(this);

        initVideo();
        //视频暂停、播放
        binding.huanLianVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.huanLianVideo.isPlaying()) {
                    binding.huanLianVideo.pause();
                } else {
                    binding.huanLianVideo.start();
                }
                // Called after the toggle so the play overlay matches the new state.
                setPlayShow();
            }
        });

    }

    private int actionType = 0;

    private void setPlayShow() {
        if (binding.huanLianVideo.isPlaying()) {
            binding.huanLianPlay.setVisibility(View.GONE);
        } else {
            binding.huanLianPlay.setVisibility(View.VISIBLE);
        }
    }

    private void initVideo() {
        // Without a network the path is never set, so the view stays empty apart from the toast.
        if (BaseUtils.isNetworkConnected(this)) {
            binding.huanLianVideo.setVideoPath(videoUrl);
            binding.huanLianVideo.start();
            binding.huanLianVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarting and turning on looping here means only the first completion
                    // reaches this listener, and later plays loop inside the player.
                    mp.start();
                    mp.setLooping(true);
                }
            });
        } else {
            Toast.makeText(this, "请打开网络后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.huanLianVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.huanLianVideo.resume();
        binding.huanLianVideo.start();
        // Playback was just restarted, so the paused overlay is hidden.
        binding.huanLianPlay.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.huanLianVideo.suspend();
    }


    private void getPermission(int index) {
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Set just before the thread is built, because the thread copies the value when it
                // is constructed.
                actionType = index;
                new DownFileThread().start();
                return null;
            }
        });
    }

    /**
     * Both answers store a choice under "void" (1 to mute, 0 to keep sound) and then launch the
     * chooser, so the wallpaper is set either way.
     */
    private void setAudioDialog() {
        BaseCommonDialog dialog = new BaseCommonDialog(this);
        dialog.setTitle("温馨提示").setMessage("是否关闭声音")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        //关闭声音
                        MmkvUtils.INSTANCE.save("void", 1);
                        setToWallPaper(HpAiHuanLianDetailActivity.this);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        //不关闭声音
                        MmkvUtils.INSTANCE.save("void", 0);
                        setToWallPaper(HpAiHuanLianDetailActivity.this);
                        dialog.dismiss();
                    }
                })
                .show();
        // Runs after show(); for example, a 1080-pixel-wide screen gives an 880-pixel-wide dialog.
        dialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves sdPath under "path" and also passes it as the "path" extra of the chooser intent aimed
     * at VideoLiveWallpaper.
     */
    public static void setToWallPaper(Context context) {
        MmkvUtils.INSTANCE.save("path", sdPath);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoLiveWallpaper.class));
        Bundle mBundle = new Bundle();
        mBundle.putString("path", sdPath);
        intent.putExtras(mBundle); //	传递参数	
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict, so with a last accepted tap at 5000 ms a tap at 6000 is
        // ignored and one at 6001 is accepted.
        if (currentTime - lastClickTime > CLICK_DELAY) {
            lastClickTime = currentTime;
            if (v.getId() == R.id.set_xz_bt) {
                getPermission(1);
            } else if (v.getId() == R.id.set_bz_bt) {//背景
                getPermission(2);
            }
        }
    }

    class DownFileThread extends Thread {
        // This tap's mode, taken when the thread is made, so a later tap cannot change it.
        private final int actionType = HpAiHuanLianDetailActivity.this.actionType;

        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            // The result codes are read below as -1 for failure, 0 for a fresh download and 1 for
            // a file that already exists.
            int result = httpDownloader.downFile(videoUrl, "Download/", videoName + ".mp4");
            String toastMsg = "文件下载失败";
            if (result == -1) {
                // This run is on the worker thread, so the toast is posted to the main thread; the
                // return keeps sdPath at its previous value.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HpAiHuanLianDetailActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            // Built from the same folder and name that were passed to downFile.
            sdPath = Environment.getExternalStorageDirectory() + "/Download/" + videoName + ".mp4";
            if (actionType == 1) {
                if (result == 0) {
                    toastMsg = "下载成功，可从文件管理进入Download文件夹查看";
                } else if (result == 1) {
                    toastMsg = "文件已存在";
                }
                // Any result other than 0 or 1 keeps the failure message.
                Toaster.delayedShow(toastMsg, 5);
            } else if (actionType == 2) {
                // The dialog belongs to the activity, so it is built on the main thread.
                runOnUiThread(HpAiHuanLianDetailActivity.this::setAudioDialog);
            }
        }
    }

    @Override
    public int initBR() {
        return 0;
    }
}
