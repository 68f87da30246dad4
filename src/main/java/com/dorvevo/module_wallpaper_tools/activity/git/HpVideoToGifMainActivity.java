/*
 * This screen turns a span of a picked video into a GIF saved under the Download folder. The user
 * picks one video from the gallery, which plays muted in an RxFFmpeg player, and sets a start and
 * end second on a double slider. A confirm dialog then starts an ffmpeg run whose progress,
 * finish, cancel and error callbacks reach a static nested subscriber. That subscriber drives a
 * progress dialog and then a result dialog that shows the elapsed time. The output path is kept in
 * a static field so the subscriber can read it, and a video must be picked before generation is
 * allowed.
 */
package com.dorvevo.module_wallpaper_tools.activity.git;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpVideoToGifMainBinding;
import com.dorvevo.module_wallpaper_tools.dialog.BaseCommonDialog;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.microshow.rxffmpeg.player.MeasureHelper;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerControllerImpl;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpVideoToGifMainActivity extends BaseMvvmActivity<WallpaperToolsActivityHpVideoToGifMainBinding, BaseViewModel> {

    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_hp_video_to_gif_main;
    }

    @Override
    public int initBR() {
        return 0;
    }

    /**
     * Cleared in onDestroy together with the disposal of the ffmpeg subscriber.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Both are System.nanoTime() readings; their difference divided by 1000 gives microseconds, so
     * 2.5 s (2,500,000,000 ns) becomes 2,500,000 µs.
     */
    private long startTime;
    private long endTime;
    /**
     * This is only a readable copy of the run; the argument array built in runFFmpegRxJava is what
     * actually executes.
     */
    private String command;
    private ProgressDialog mProgressDialog;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * This field is static so the static subscriber can read it, and each new conversion
     * overwrites it.
     */
    private static String newPath;
    private String filePath;
    /**
     * The end and start seconds come from the range slider and stay 0 until it reports a range;
     * their difference is the clip length.
     */
    private int timeBig;
    private int timeLow;

    /**
     * This field is public so the generated injector can assign it.
     */
    public String mTitle = "";

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        // Injection must run before mTitle is read on the next line.
        ARouter.getInstance().inject(this);
        if (mTitle != "") binding.appsTbTitle.setText(mTitle);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.selectVideo.setOnClickListener(v -> selectVideo());
        binding.selectVideoImg.setOnClickListener(v -> selectVideo());
        // The span to convert, in seconds of the video.
        binding.doubleslideWithrule.setOnRangeListener((low, big) -> { timeLow = low; timeBig = big; });


        binding.toGifGenerate.setOnClickListener(v -> {
            // A rapid second tap is ignored so that two dialogs and two conversions cannot start.
            if (BaseUtils.isFastDoubleClick()) return;
            // filePath stays null until the picker returns a video.
            if (filePath == null) {
                Toast.makeText(this, "请先选择视频文件", Toast.LENGTH_SHORT).show();
                return;
            }

            submitDialog(); //弹窗提示是否生成并保存到文件夹
        });
    }

    private void selectVideo() {
        // The picker opens only after gallery permission is granted, and exactly one video must be
        // chosen, so the result list has a single entry.
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PictureSelector.create(HpVideoToGifMainActivity.this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .setMaxSelectNum(1)// 最大选择数量
                        .setMinSelectNum(1)// 最小选择数量
                        .isDisplayCamera(false)// 是否显示拍照按钮
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The player is configured before play is called, and the hint is
                                // hidden once a video exists. A cancelled pick leaves any earlier
                                // filePath in place.
                                filePath = result.get(0).getRealPath();
                                initVideo();
                                binding.selectVideoHint.setVisibility(View.GONE);
                                binding.mPlayerView.play(filePath, false);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                // Function0 expects a Unit result, and null is returned in its place.
                return null;
            }
        });

    }

    /**
     * Sets up the player before each play: it uses the RxFFmpeg core, fits to full screen width,
     * mutes the sound and ignores touches on the video surface.
     */
    private void initVideo() {
        binding.mPlayerView.switchPlayerCore(RxFFmpegPlayerView.PlayerCoreType.PCT_RXFFMPEG_PLAYER);
        binding.mPlayerView.setController(new RxFFmpegPlayerControllerImpl(this), MeasureHelper.FitModel.FM_FULL_SCREEN_WIDTH);
        binding.mPlayerView.setVolume(0);
        binding.mPlayerView.setTextureViewEnabledTouch(false);
    }


    /**
     * 生成确认弹窗
     */
    private void submitDialog() {
        BaseCommonDialog dialog = new BaseCommonDialog(this);
        dialog.setTitle("提示");
        String diaMessage = "是否开始转换并保存到本地文件夹？";
        // A span longer than 15 s switches to the warning text; for example, 5 to 25 gives 20 and
        // shows the longer message.
        if (timeBig - timeLow > 15) {
            diaMessage = "Gif时间大于15秒，需耐心等待，是否开始转换并保存到本地文件夹？";
        }

        dialog.setMessage(diaMessage)
                .setNegtive("取消").setPositive("确认")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() { //确认
                        // The conversion starts before the dialog closes, and cancelling only
                        // closes it.
                        runFFmpegRxJava();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() { //取消
                        dialog.dismiss();
                    }
                }).show();
        // The window is sized after show(); the dialog is 200 px narrower than the screen, so a
        // 1080 px screen gives 880 px.
        dialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the player is full screen, any key returns it to normal size and the event is
        // consumed.
        if (binding.mPlayerView.isFullScreenModel()) {
            binding.mPlayerView.switchScreen();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mPlayerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mPlayerView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and any running conversion is disposed, so no callbacks reach
        // this destroyed screen.
        binding.mPlayerView.release();
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        mCompositeDisposable.clear();
    }

    private void openProgressDialog() {
        // The start of the timer matches the opening of the dialog, and showHintDialog closes the
        // timer.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    private void cancelProgressDialog(String message) {
        if (mProgressDialog != null)
            mProgressDialog.cancel();
        // A result dialog follows only for a non-empty message; every subscriber callback supplies
        // one.
        if (!TextUtils.isEmpty(message))
            showHintDialog(message);
    }

    private void setProgressDialog(int progress, long progressTime) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            // The label treats progressTime as microseconds, so 3,500,000 shows as 3.5 seconds.
            mProgressDialog.setMessage("处理视频第" + (progressTime / 1e6) + "秒");
        }
    }

    private void showHintDialog(String message) {
        endTime = System.nanoTime();
        Utils.showDialog(this, message, Utils.convertUsToTime((endTime - startTime) / 1000, false));
    }

    private void runFFmpegRxJava() {
        openProgressDialog();

        // The GIF takes the player view's current pixel size and is written at 5 frames per
        // second.
        int width = binding.mPlayerView.getWidth();
        int height = binding.mPlayerView.getHeight();

        // Using a millisecond timestamp gives each run a new file name, and -y overwrites a file
        // that already exists.
        String fileName = System.currentTimeMillis() + ".gif";

        //判断文件夹是否存在
        File destDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
        // mkdir creates only the last folder and does not check the result.
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        newPath = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName;

        command = "ffmpeg -y -ss " + timeLow + " -t " + (timeBig - timeLow) + " -i " + filePath + " -r 5 -s " + width + "x" + height + " -preset superfast " + newPath;
        // 参数逐个传入，路径中含空格时不会被拆开
        String[] commands = new String[]{"ffmpeg", "-y", "-ss", String.valueOf(timeLow), "-t", String.valueOf(timeBig - timeLow),
                "-i", filePath, "-r", "5", "-s", width + "x" + height, "-preset", "superfast", newPath};

        // The subscriber is kept so onDestroy can dispose the running job.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);
    }

    /**
     * 从Uri获取文件真实路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or the column was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Holds the activity only weakly, so a running ffmpeg job does not keep a closed screen alive,
     * and each callback does nothing once the activity has been collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<HpVideoToGifMainActivity> mWeakReference;

        public MyRxFFmpegSubscriber(HpVideoToGifMainActivity toGifActivity) {
            mWeakReference = new WeakReference<>(toGifActivity);
        }

        @Override
        public void onFinish() {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                File file = new File(newPath);
                // The new file is registered with the media scanner so that gallery and file apps
                // can list the GIF.
                MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, null);
                activity.cancelProgressDialog("Gif图片已保存到" + newPath + "，可从文件管理进行查看");
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }
}
