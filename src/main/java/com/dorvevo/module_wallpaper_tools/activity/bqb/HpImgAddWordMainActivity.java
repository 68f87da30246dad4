/*
 * Lets the user lay one text sticker over a background image and save the composed picture as a
 * JPEG in the Download folder. The background comes from one of three places: an "imgPath" extra
 * (imgType 2), a shuffled list of ids read from emoticonTmp.json, or a gallery pick cropped
 * through PictureSelector and UCrop. The edit text, the color grid and the font labels all change
 * shared fields (mTextColor, mTextType, the text itself). Each of them then calls
 * updateStickerView, which rebuilds the sticker bitmap with updateText. The isSelectImg and isLoad
 * flags, set by the image loaders, decide whether the save button goes ahead. Saving snapshots
 * mDrawImage, writes it to disk, asks the media scanner to index it and shows a success dialog.
 */
package com.dorvevo.module_wallpaper_tools.activity.bqb;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.module_wallpaper_tools.BR;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.adapter.HpImgAddWordImg1Adapter;
import com.dorvevo.module_wallpaper_tools.adapter.HpImgAddWordTextColorAdapter;
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityHpImgAddWordMainBinding;
import com.dorvevo.module_wallpaper_tools.dialog.BaseCommonDialog;
import com.dorvevo.module_wallpaper_tools.model.AddWordViewModel;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.utils.ConstantUtil;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;
import com.dorvevo.module_wallpaper_tools.utils.ImageLoaderUtils;
import com.dorvevo.module_wallpaper_tools.view.StickerItem;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpImgAddWordMainActivity extends BaseMvvmActivity<WallpaperToolsActivityHpImgAddWordMainBinding, AddWordViewModel> {

    /**
     * Filled by ARouter.inject from the "mTitle" extra; while it is still the empty initializer
     * the toolbar title is left as the layout defines it.
     */
    public String mTitle = "";
    //获取存储的权限
    private static final int GET_STORAGE = 1;
    private static String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HpImgAddWordTextColorAdapter hpImgAddWordTextColorAdapter;
    /**
     * Holds the indexes 0..colorArr.length-1, one per color cell, not the colors; a click maps its
     * position back through colorArr.
     */
    private List<Integer> mDataList;


    /**
     * Entry 0 is an empty placeholder for the gallery-picker cell; every later entry is an id
     * appended to HTTPS_URL_PREFIX2 by setImgPath.
     */
    private List<String> mImgDataList;
    //背景图 类型
    private int imgType = 1;
    //是否选图
    private boolean isSelectImg = true;
    /**
     * Set from the "imgPath" extra; a non-null value switches the screen to imgType 2 and turns
     * off tap-to-pick on the background.
     */
    private String imgPath;

    //是否再写字
    private boolean isOnWord = false;
    /**
     * Any of the three load paths sets it to true; the save button shows a toast and stops while
     * it is false.
     */
    private boolean isLoad = false; // 图片是否加载。
    /**
     * Opaque black in ARGB; createText resets to this value each time it runs.
     */
    private int mTextColor= 0XFF000000;
    /**
     * 0 keeps the default typeface; 1..4 load fonts/zt1.ttf..zt4.ttf in updateText.
     */
    private int mTextType = 0;
    /**
     * Written by saveBitmap2File and read afterwards by succeedDialog, so the dialog must come
     * after a successful write.
     */
    private String savedPath;


    @Override
    public int initLayout() {
        return R.layout.wallpaper_tools_activity_hp_img_add_word_main;
    }

    @Override
    public int initBR() {
        return BR.data;
    }

    /**
     * Order matters here: inject fills mTitle before it is read, the color adapter exists before
     * initData fills it, and initDataJson runs last because it needs imgType and the background
     * adapter.
     */
    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        ARouter.getInstance().inject(this);
        if (mTitle != "") {
            binding.customsTbTitle.setText(mTitle);
        }
        // getExtras() is null when no extras were passed, and the NullPointerException is
        // swallowed, so imgType stays 1 and isSelectImg stays true.
        try {
            imgPath = this.getIntent().getExtras().getString("imgPath");
            if (imgPath != null) {
                imgType = 2;
                isSelectImg = false;
            }
        } catch (Exception ex) {

        }
        // This bundled drawable shows only until initDataJson's setImgPath(1) finishes loading the
        // first shuffled background.
        if (imgType == 1) {
            binding.imBack.setImageResource(R.drawable.wallpaper_tools_img_add_word_img1);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HpImgAddWordMainActivity.this.finish();
            }
        });
        hpImgAddWordTextColorAdapter = new HpImgAddWordTextColorAdapter();
        // The span count equals the number of colors, so every color cell sits in a single row.
        binding.textColorRv.setLayoutManager(new GridLayoutManager(this, ConstantUtil.colorArr.length));
        binding.textColorRv.setAdapter(hpImgAddWordTextColorAdapter);
        hpImgAddWordTextColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes colorArr directly, which matches mDataList holding 0..n-1.
                mTextColor = ConstantUtil.colorArr[position];
                updateStickerView();
            }
        });
        initData();
        initTextType();

        // Only a passed-in image adds its text sticker on its own: 500 ms after the bitmap is
        // shown, createText runs, and iscreateText stops the text tab from adding a second one.
        if (imgType == 2) {
            //读取之前生成的图片
            Glide.with(this).asBitmap().load(imgPath).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.imBack.setImageBitmap(resource);
                    binding.imBack.buildDrawingCache();
                    isLoad = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            createText();
                            iscreateText = true;
                        }
                    }, 500);

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
        // Taps open the gallery only until some image has loaded; every loader sets isSelectImg to
        // false, after which the background tab is the only way to change it.
        binding.imBack.setOnClickListener(v -> {
            if (isSelectImg) {
                selectImg();
            }
        });
        // A save is debounced by isFastDoubleClick. With imgType 1 it stops while no image is
        // chosen, and with either type it stops while isLoad is false.
        binding.toGifGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                if (imgType == 1) {
                    if (isSelectImg) {
                        Toast.makeText(HpImgAddWordMainActivity.this, "请先选择图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!isLoad) {
                    Toast.makeText(HpImgAddWordMainActivity.this, "图片资源加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveImg();
            }
        });
        //默认选中图片 tab
        binding.llPicTab.setBackgroundResource(R.drawable.wallpaper_tools_hp_jia_kao_yuanjiao1_shape);
        binding.llTxtTab.setBackgroundResource(0);
        //设置文字颜色
        binding.tvTxt1.setTextColor(Color.parseColor("#ffffff"));
        binding.tvTxt2.setTextColor(Color.parseColor("#333333"));
        // The two tabs mirror each other: each shows its own panel, hides the other, and swaps the
        // white and dark label colors and the rounded background.
        binding.llPicTab.setOnClickListener(v -> {
            binding.tab2.setVisibility(View.GONE);
            binding.tab1.setVisibility(View.VISIBLE);
            binding.tvTxt1.setTextColor(Color.parseColor("#ffffff"));
            binding.tvTxt2.setTextColor(Color.parseColor("#333333"));
            binding.llPicTab.setBackgroundResource(R.drawable.wallpaper_tools_hp_jia_kao_yuanjiao1_shape);
            binding.llTxtTab.setBackgroundResource(0);
        });
        binding.llTxtTab.setOnClickListener(v -> {
            binding.tab1.setVisibility(View.GONE);
            binding.tab2.setVisibility(View.VISIBLE);
            binding.tvTxt1.setTextColor(Color.parseColor("#333333"));
            binding.tvTxt2.setTextColor(Color.parseColor("#ffffff"));
            binding.llPicTab.setBackgroundResource(0);
            binding.llTxtTab.setBackgroundResource(R.drawable.wallpaper_tools_hp_jia_kao_yuanjiao1_shape);

            // The first visit to the text tab creates the sticker when the delayed imgType 2 path
            // has not already done so; later visits only switch panels.
            if (!iscreateText) {
                createText();
                iscreateText = true;
            }

        });

        binding.etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isOnWord stays false until createText has added the sticker, so edits made
                // before that redraw nothing.
                if (isOnWord) {
                    Log.e("改变后的文字", s.toString());
                    updateStickerView();
                }
            }
        });
        //背景图
        binding.tab1Rv.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is built in its field initializer, so it already exists here, before
        // initDataJson gives it data.
        binding.tab1Rv.setAdapter(hpImgAddWordImg1Adapter);
        hpImgAddWordImg1Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the empty placeholder that initDataJson inserts ahead of the shuffled
            // ids.
            if (position == 0) {
                selectImg();//选图
            } else {
                setImgPath(position);

            }
        });
        initDataJson();
    }

    /**
     * Opens a one-image gallery picker without the camera, from the callback passed to
     * requestGallery. Cropping goes through UCrop, and the picked or cropped file becomes the
     * background.
     */
    private void selectImg() {
        JtXXPermissions.INSTANCE.requestGallery(HpImgAddWordMainActivity.this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PictureSelector.create(HpImgAddWordMainActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .isDisplayCamera(false)
                        .setCropEngine(new CropFileEngine() {
                            @Override
                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                // Starts from buildOptions: a 1:1 free-style crop written to the
                                // Sandbox directory, with GIF and WEBP left uncropped.
                                UCrop.Options options = buildOptions();
                                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                                uCrop.withOptions(options);
                                uCrop.setImageEngine(new UCropImageEngine() {
                                    @Override
                                    public void loadImage(Context context, String url, ImageView imageView) {
                                        // When assertValidRequest rejects the context, the view is
                                        // left untouched.
                                        if (!ImageLoaderUtils.assertValidRequest(context)) {
                                            return;
                                        }
                                        // Thumbnails in the crop screen are decoded at 180x180
                                        // pixels.
                                        Glide.with(context).load(url).override(180, 180).into(imageView);
                                    }

                                    @Override
                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                                        // Returns the bitmap scaled to fit maxWidth by maxHeight
                                        // through the callback, or null when Glide clears the
                                        // load.
                                        Glide.with(context).asBitmap()
                                                .load(url)
                                                .override(maxWidth, maxHeight)
                                                .into(new CustomTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        if (call != null) {
                                                            call.onCall(resource);
                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                                        if (call != null) {
                                                            call.onCall(null);
                                                        }
                                                    }
                                                });
                                    }
                                });
                                // The crop result is delivered back to the picker fragment under
                                // the same requestCode.
                                uCrop.start(fragment.requireActivity(), fragment, requestCode);
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first result is used, since setMaxSelectNum is 1; the
                                // cropped file path is shown, or the picked one when cropping was
                                // skipped (GIF, WEBP).
                                if (result.size() > 0) {
                                    isSelectImg = false;
                                    isLoad = true;
                                    Glide.with(binding.imBack.getContext()).load(result.get(0).getAvailablePath()).into(binding.imBack);
                                } else {
                                    ToastUtils.showToast(HpImgAddWordMainActivity.this, "请选择图片");
                                }

                            }

                            @Override
                            public void onCancel() {


                            }
                        });
                return null;
            }
        });
    }

    /**
     * Starts at a square ratio but allows free-style resizing, hides the bottom controls, and
     * writes crops to the Sandbox directory. The MIME types from getNotSupportCrop are skipped
     * instead of cropped.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        return options;
    }

    /**
     * Returns the app's external files directory plus "Sandbox" with a trailing separator,
     * creating the directory first if it is missing.
     */
    private String getSandboxPath() {
        File externalFilesDir = getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Used by setSkipCropMimeType, so these formats pass through without the crop screen.
     */
    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * Reads the "oss_id" of at most 200 array entries. The first element that throws, such as an
     * index past the end, ends the loop and keeps the ids already read. An array of 50 entries
     * gives 50 ids, then 51 items once the placeholder is added.
     */
    private void initDataJson() {
        mImgDataList = new ArrayList<>();
        String json = BaseUtils.getJson("emoticonTmp.json", this);
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < 200; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    mImgDataList.add(jsonObject.getString("oss_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shuffling happens before the placeholder is inserted, so the picker cell always stays at
        // index 0.
        Collections.shuffle(mImgDataList);
        mImgDataList.add(0, "");
        hpImgAddWordImg1Adapter.setNewData(mImgDataList);
        // Index 1 is the first shuffled entry, shown as the default background unless an image was passed in.
        if (imgType == 1) setImgPath(1);
    }

    /**
     * Loads HTTPS_URL_PREFIX2 plus the id at this position into the background. Only a successful
     * load sets isLoad and clears isSelectImg; a failed one changes no flag.
     */
    private void setImgPath(int position) {
        Glide.with(this).asBitmap().load(HpBiaoQingBaoUtil.HTTPS_URL_PREFIX2 + mImgDataList.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.imBack.setImageBitmap(resource);
                binding.imBack.buildDrawingCache();
                isLoad = true;
                isSelectImg = false;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * With an eight-color colorArr this gives [0..7], one cell per color.
     */
    private void initData() {

        mDataList = new ArrayList<>();
        for (int i = 0; i < ConstantUtil.colorArr.length; i++) {
            mDataList.add(i);
        }
        hpImgAddWordTextColorAdapter.setNewData(mDataList);
    }

    /**
     * The four preview labels use zt1..zt4, the same files updateText loads for mTextType 1..4;
     * tapping text_type_1..5 picks type 0..4 (text_type_1 is the default font).
     */
    private void initTextType() {
        Typeface t1 = Typeface.createFromAsset(getAssets(), "fonts/zt1.ttf");
        Typeface t2 = Typeface.createFromAsset(getAssets(), "fonts/zt2.ttf");
        Typeface t3 = Typeface.createFromAsset(getAssets(), "fonts/zt3.ttf");
        Typeface t4 = Typeface.createFromAsset(getAssets(), "fonts/zt4.ttf");
        binding.textType2.setTypeface(t1);
        binding.textType3.setTypeface(t2);
        binding.textType4.setTypeface(t3);
        binding.textType5.setTypeface(t4);
        TextView[] types = {binding.textType1, binding.textType2, binding.textType3, binding.textType4, binding.textType5};
        for (int i = 0; i < types.length; i++) {
            // The lambda needs an effectively final copy of the loop index.
            int type = i;
            types[i].setOnClickListener(v -> { mTextType = type; updateStickerView(); });
        }
    }

    /**
     * Set to true by each of the two createText callers, so those paths add the text sticker once.
     */
    private boolean iscreateText = false;
    private HpImgAddWordImg1Adapter hpImgAddWordImg1Adapter = new HpImgAddWordImg1Adapter();
    /**
     * The sticker whose bitmap updateStickerView replaces; it is picked lazily from the sticker
     * view's bank.
     */
    private StickerItem currentItem;

    /**
     * Seeds the edit text with the placeholder plus five spaces while isOnWord is false, so the
     * first bitmap is five 35*density cells wider and no redraw fires. It then resets color and
     * font, adds the sticker and sets isOnWord. The second setText fires the watcher, which swaps
     * in the bitmap for the plain placeholder.
     */
    private void createText() {
        binding.etWord.setText("输入自定义文字" + "     ");
        mTextColor = 0xff000000;
        mTextType = 0;
        binding.mStickerView.addBitImage(updateText());
        isOnWord = true;
        binding.etWord.setText("输入自定义文字");
        // The loop leaves currentItem on the last key the bank's key set returns; with one sticker
        // added, that is the one just created.
        if (currentItem == null) {
            for (Integer integer : binding.mStickerView.getBank().keySet()) {
                currentItem = binding.mStickerView.getBank().get(integer);
            }
        }

        currentItem.updateRotateAndScale(0, 0, 150, 2);

    }

    /**
     * The bitmap is length*35*density wide and 70*density tall, with the baseline at 35*density.
     * With density 3 and four characters that gives 420x210 px and a baseline at 105 px. Empty
     * text gets a 1x1 bitmap because createBitmap rejects a zero width.
     */
    private Bitmap updateText() {
        String text = binding.etWord.getText().toString();
        DisplayMetrics dm = getResources().getDisplayMetrics();//自适应密度
        float density = dm.density;

        Bitmap bitmap;
        if (text.length() > 0) {
            bitmap = Bitmap.createBitmap((int) (text.length() * density * 35), (int) (70 * density), Bitmap.Config.ARGB_8888);
        } else {


            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(mTextColor);
        paint.setTextSize(35 * density);//设置pixel字号 = sp字号*density
        if (mTextType != 0) {

            // mTextType 2, for example, loads fonts/zt2.ttf.
            paint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/zt" + mTextType + ".ttf"));


        }
        canvas.drawText(text, 0, 35 * density, paint);
        return bitmap;
    }

    //更新 stickerView
    private void updateStickerView() {
        // With no sticker yet this returns without drawing; the color and font picked stay in the
        // fields until createText resets them to black and the default font.
        if (binding.mStickerView.getBank().size() == 0) {
            return;
        } else {
            if (currentItem == null) {
                for (Integer integer : binding.mStickerView.getBank().keySet()) {
                    currentItem = binding.mStickerView.getBank().get(integer);
                }
            }
        }
        // Replacing the bitmap field and invalidating the view is enough to redraw the sticker
        // with its current position and scale.
        currentItem.bitmap = updateText();
        binding.mStickerView.invalidate();
    }


    /**
     * Runs from the requestGallery callback: prepareSave is called on the sticker view, then
     * mDrawImage's drawing cache is read and passed through createBitmap before the cache is
     * destroyed, and the result is written to disk.
     */
    private void saveImg() {

        JtXXPermissions.INSTANCE.requestGallery(HpImgAddWordMainActivity.this, new Function0<Unit>() {
            @Override
            public Unit invoke() {

                binding.mStickerView.prepareSave();
                binding.mDrawImage.setDrawingCacheEnabled(true);
                binding.mDrawImage.buildDrawingCache();
                Bitmap bitmap = binding.mDrawImage.getDrawingCache();
                Bitmap copy = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                binding.mDrawImage.destroyDrawingCache();
                try {
                    // succeedDialog is shown only when the write finishes; an IOException skips
                    // it and tells the user the save failed.
                    saveBitmap2File(copy, ".jpg");
                    succeedDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(HpImgAddWordMainActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
                return null;
            }
        });

    }

    /**
     * The filename argument only picks the format: if it contains "png" the output is PNG with
     * ".png", otherwise JPEG with ".jpg". The real name is the current millisecond time plus that
     * suffix, so ".jpg" gives <millis>.jpg in <external storage>/Download.
     */
    public Uri saveBitmap2File(Bitmap bmp, String filename) throws IOException {

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String suffix = ".jpg";
        if (filename.contains("png")) {
            format = Bitmap.CompressFormat.PNG;
            suffix = ".png";
        }
        String name = System.currentTimeMillis() + suffix;
        OutputStream os = null;
        File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
        // mkdir creates only the last level, Download itself.
        if (!directory.exists()) {
            directory.mkdir();
        }
        // Kept in savedPath so the success dialog can show where the file went.
        savedPath = Environment.getExternalStorageDirectory().getPath() + "/Download/" + name;
        os = new FileOutputStream(savedPath);
        // Quality 100 is the highest JPEG quality; the PNG format ignores this value.
        bmp.compress(format, 100, os);
        os.flush();
        os.close();
        // The file is announced twice, once by the scan broadcast and once through
        // MediaScannerConnection, so it can be listed by media-store readers.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(savedPath)));
        sendBroadcast(scanIntent);
        MediaScannerConnection.scanFile(this, new String[]{savedPath}, null, null);
        return Uri.fromFile(new File(name));

    }

    /**
     * Both buttons only dismiss the dialog. The message shows savedPath, and the window is resized
     * after show to the screen width minus 200 px, with its height wrapping the content.
     */
    private void succeedDialog() {
        BaseCommonDialog succDialog = new BaseCommonDialog(this);
        String title = "制作成功";
        String message = "图片已保存到" + savedPath + "，可从文件管理进行查看";
        succDialog.setTitle(title);
        succDialog.setMessage(message)
                .setNegtive("取消")
                .setPositive("再做一个")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        succDialog.dismiss();

                    }

                    @Override
                    public void onNegtiveClick() {
                        succDialog.dismiss();

                    }
                })
                .show();//显示dialog
        succDialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
