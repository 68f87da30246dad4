/*
 * Lets the user pick 3 to 12 gallery images, shows them in a three-column grid after a fixed
 * placeholder tile, and turns them into an animated GIF. Tapping any tile opens the image picker,
 * and the images picked replace the whole frame list. The generate button opens a dialog whose
 * seek bar sets a frame rate. Confirming it goes through a counted reward-video ad callback, and
 * then createGif passes the image paths, the output size and a per-frame delay to the presenter.
 * The presenter reports back through finishCreate, which asks the media scanner to index the file
 * in Download and shows a dialog that resets the grid.
 */
package com.dorvevo.module_wallpaper_tools.activity.git;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.module_wallpaper_tools.BR;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.adapter.HpImgToGifAdapter;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpImgToGifMainBinding;
import com.dorvevo.module_wallpaper_tools.dialog.BaseCommonDialog;
import com.dorvevo.module_wallpaper_tools.entity.GifImageFrame;
import com.dorvevo.module_wallpaper_tools.model.BaseViewModel;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.utils.GifMakePresenter;
import com.dorvevo.module_wallpaper_tools.utils.IGifMakeView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class HpImgToGifMainActivity extends BaseMvvmActivity<WallpaperToolsActivityHpImgToGifMainBinding, BaseViewModel> implements IGifMakeView {
    /**
     * Filled from the "mTitle" intent extra by the routing inject call in initView.
     */
    @Autowired
    public String mTitle = "";
    private HpImgToGifAdapter hpImgToGifAdapter;
    /**
     * Frames shown in the grid; initData always puts a placeholder with an empty path at index 0,
     * and picked image paths follow it.
     */
    private List<GifImageFrame> mDataList;

    private Dialog frameSetDialog;
    private PromptDialog loadDialog;
    private GifMakePresenter presenter;
    private String fileName;
    /**
     * Frame rate taken from the dialog; createGif turns it into a delay of 1000 / bombNum
     * milliseconds per frame.
     */
    private int bombNum = 1;
    /**
     * Preset output widths, and heightArr the matching heights, indexed by the view model's
     * current type; for example type 3 gives 320 by 480, and a type equal to the array length (5)
     * keeps the adapter's largest image size instead.
     */
    private int[] widthArr= new int[]{0,400,300,320,400};
    private int[] heightArr = new int[]{0,400,600,480,600};
    private int bombNumText;

    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_hp_img_to_gif_main;
    }

    @Override
    public int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(HpImgToGifMainActivity.this);
        // Injection has to run before the title check below, or mTitle would still hold its
        // default.
        ARouter.getInstance().inject(this);
        if (mTitle != "") {
            binding.customsTbTitle.setText(mTitle);
        }
        //返回键
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        initData();
        presenter = new GifMakePresenter(this);
        // Starts at type 1, so unless the type is changed the GIF comes out 400 by 400.
        viewModel.getCurrentType().setValue(1);
        hpImgToGifAdapter = new HpImgToGifAdapter();
        binding.toGifRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.toGifRv.setAdapter(hpImgToGifAdapter);
        hpImgToGifAdapter.setNewData(mDataList);
        hpImgToGifAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any tile, the placeholder included, starts a fresh pick of 3 to 12 images through
            // the gallery permission helper, with no camera entry.
            JtXXPermissions.INSTANCE.requestGallery(HpImgToGifMainActivity.this,() -> {
                PictureSelector.create(HpImgToGifMainActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(12)
                        .setMinSelectNum(3)
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> list = new ArrayList<>();
                                for (LocalMedia localMedia : result) {
                                    list.add(localMedia.getPath());
                                }
                                // setInData rebuilds the list starting from the placeholder, so a
                                // new pick discards the earlier images instead of adding to them.
                                setInData(list);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return null;
            });
        });

        binding.toGifGenerate.setOnClickListener(v -> {
            if (BaseUtils.isFastDoubleClick()) {
                return;
            }
            // The size includes the placeholder, so at least one real image must be picked first.
            if (mDataList.size() < 2) {
                Toast.makeText(HpImgToGifMainActivity.this, "请先选择图片", Toast.LENGTH_SHORT).show();
            } else {
                showFrameDialog();
            }
        });

    }

    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(new GifImageFrame("", 1));
    }

    private void setInData(List<String> list) {
        initData();
        for (String s : list) {
            mDataList.add(new GifImageFrame(s, 0));
        }
        // Cleared before the new data is set, so the fallback size used in createGif is not
        // carried over from a previous selection.
        hpImgToGifAdapter.imgMaxWidth = 0;
        hpImgToGifAdapter.imgMaxHeight = 0;
        hpImgToGifAdapter.setNewData(mDataList);
    }

    private void showFrameDialog() {
        frameSetDialog = new Dialog(HpImgToGifMainActivity.this, R.style.BaseCustomDialog);
        // A touch outside cannot close the dialog; it is dismissed only after the confirm button's
        // ad callback has run.
        frameSetDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(HpImgToGifMainActivity.this).inflate(R.layout.wallpaper_tools_dialog_hp_img_to_gif_frame, null);

        //获取对象
        ImageView bombQdView = view.findViewById(R.id.bomb_qd);
        SeekBar seekBar = view.findViewById(R.id.sb_normal);
        TextView bomb_sum = view.findViewById(R.id.bomb_sum);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The label shows the current progress and is later parsed back as the frame rate.
                bomb_sum.setText(progress+"");
            }
        });

        bombQdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.INSTANCE.loadCountRewardVideoAd(HpImgToGifMainActivity.this,() -> {
                    // The rate is read from the label text rather than from the seek bar, and it
                    // must be set before createGif computes the delay.
                    bombNum = Integer.parseInt((String) bomb_sum.getText());
                    createGif();
                    frameSetDialog.dismiss();
                    return null;
                });
            }
        });
        frameSetDialog.setContentView(view);
        Window dialogWindow = frameSetDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog is the screen width minus 200 pixels wide and as tall as its content.
        dialogWindow.setLayout(BaseUtils.getScreenWidth(HpImgToGifMainActivity.this) - 200, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameSetDialog.show();
    }

    private void succeedDialog(String path) {
        BaseCommonDialog succDialog = new BaseCommonDialog(HpImgToGifMainActivity.this);
        succDialog.setTitle("生成成功");
        succDialog.setMessage("Gif图片已保存到" + path + "，可从文件管理进行查看").setNegtive("取消").setPositive("再做一个")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        succDialog.dismiss();
                        // Both buttons reset the grid to the placeholder alone, ready for a new
                        // pick.
                        setInData(new ArrayList<>());
                    }

                    @Override
                    public void onNegtiveClick() {
                        succDialog.dismiss();
                        setInData(new ArrayList<>());
                    }
                }).show();
        Window dialogWindow = succDialog.getWindow();
        dialogWindow.setLayout(BaseUtils.getScreenWidth(HpImgToGifMainActivity.this) - 200, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void createGif() {
        // The loading dialog is created here and dismissed in finishCreate, which therefore
        // depends on createGif having run first.
        loadDialog = new PromptDialog(HpImgToGifMainActivity.this);
        loadDialog.showLoading("生成中，请等待...");
        // Collects the frame paths in grid order to hand to the presenter.
        List<String> imgList = new ArrayList<>();
        for (GifImageFrame gImg : mDataList) {
            if (gImg.getPath() != "") {
                imgList.add(gImg.getPath());
            }
        }

        // A millisecond-timestamp name; finishCreate rebuilds the saved path from this field.
        fileName = System.currentTimeMillis() + ".gif";

        int type = viewModel.getCurrentType().getValue();

        int width = hpImgToGifAdapter.imgMaxWidth;
        int height = hpImgToGifAdapter.imgMaxHeight;
        // Types 1 to 4 pick a preset size; for example type 2 gives 300 by 600, while type 5 keeps
        // the adapter's size.
        if (type != widthArr.length){
            width = widthArr[type];
            height = heightArr[type];
        }

        // For example, a rate of 4 gives a delay of 1000 / 4 = 250 ms per frame.
        presenter.createGif(HpImgToGifMainActivity.this, fileName, 1000 / bombNum, width, height, imgList, false);
    }

    @Override
    public void finishCreate(boolean sucessed) {
        loadDialog.dismiss();
        if (sucessed) {
            Toast.makeText(HpImgToGifMainActivity.this, "生成成功", Toast.LENGTH_SHORT).show();

            // Both the broadcast and scanFile ask for the same Download/fileName file to be
            // indexed, so it can show up in gallery and file apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Download/" + fileName)));
            sendBroadcast(intent);

            String finalGif = Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName;
            File file = new File(finalGif);
            MediaScannerConnection.scanFile(HpImgToGifMainActivity.this, new String[]{file.toString()}, null, null);

            // Passes the full path so the success message can show where the GIF was saved.
            succeedDialog(finalGif);

        } else {
            Toast.makeText(this, "生成失败", Toast.LENGTH_SHORT).show();
        }
    }

}
