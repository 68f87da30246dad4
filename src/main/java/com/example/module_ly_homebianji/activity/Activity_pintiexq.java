/*
 * Shows one of six picture-frame layouts, chosen by the "type" intent extra, and fills its image
 * slots from the gallery. It can then save the visible frame as an image file. Each picked image
 * is read from disk, recompressed to JPEG at quality 10, encoded to Base64 and decoded back to a
 * Bitmap. Glide then loads that Bitmap into the slot with a rounded-corner transform or a masked
 * one. initView must set mType before anything else, because setData, setImages and the save
 * handler all branch on it to pick the container, the target view and the mask drawable. The
 * type-4 layout has two slots, each with its own click handler, and the save handler saves
 * whichever container setData revealed.
 */
package com.example.module_ly_homebianji.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_ly_homebianji.R;
import com.example.module_ly_homebianji.databinding.ActivityPintiexqLayoutBinding;
import com.example.module_ly_homebianji.utils.GlideRoundTransform_zhezhao;
import com.example.module_ly_homebianji.utils.HandlerUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.common.DownBitmap;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;
import com.dorvevo.module_wallpaper_tools.widget.GlideRoundTransform;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_pintiexq extends BaseMvvmActivity<ActivityPintiexqLayoutBinding, BaseViewModel> {
    /**
     * Layout selector taken from the "type" extra; only "1" to "6" match a branch. It is set once
     * in initView and read again at every click, so the visible container, the slot targets and
     * the saved container always follow the same value.
     */
    private String mType;
    /**
     * Holds the Base64 JPEG of the latest single-slot pick. Each onResult overwrites it and
     * decodes it straight away, so a later pick replaces the earlier string.
     */
    private String imageBase64=null;

    @Override
    public int initLayout() {
        return R.layout.activity_pintiexq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // Precondition: the launching intent must carry a "type" extra, because setData calls
        // mType.equals right after this without a null check.
        mType = getIntent().getStringExtra("type");
        // Listeners are registered before the container is shown. They read mType only when
        // clicked, so this order is harmless as long as mType is already assigned.
        onclick();
        setData();
    }

    private void setData() {
        // Each matching value makes exactly one container visible. A value outside "1"–"6" leaves
        // every container at its layout-defined visibility, and Save then writes nothing.
        if(mType.equals("1")){
            binding.rlPintieall1.setVisibility(View.VISIBLE);
        }else if(mType.equals("2")){
            binding.rlPintieall2.setVisibility(View.VISIBLE);
        }else if(mType.equals("3")){
            binding.rlPintieall3.setVisibility(View.VISIBLE);
        }else if(mType.equals("4")){
            binding.rlPintieall4.setVisibility(View.VISIBLE);
        }else if(mType.equals("5")){
            binding.rlPintieall5.setVisibility(View.VISIBLE);
        }else if(mType.equals("6")){
            binding.rlPintieall6.setVisibility(View.VISIBLE);
        }
    }

    private void onclick() {
        binding.ivPintiexqback.setOnClickListener(view -> {
            finish();
        });
        // Slots 1, 2, 3, 5 and 6 share setImages, which decides the target view and mask from
        // mType rather than from the clicked view.
        binding.ivPintieall1.setOnClickListener(view -> {
            setImages();
        });
        binding.ivPintieall2.setOnClickListener(view -> {
            setImages();
        });

        binding.ivPintieall3.setOnClickListener(view -> {
            setImages();
        });
        // The first type-4 slot has its own picker flow so a tap fills only ivPintieall41. The
        // type-4 branch in setImages would fill both slots.
        binding.ivPintieall41.setOnClickListener(view -> {

            ArrayList<String> perms = new ArrayList<>();
            perms.add("android.permission.READ_MEDIA_IMAGES");

            // The gallery opens inside the Function0 given to requestPermission, so it runs only
            // when that helper invokes it. Returning null satisfies the Kotlin Unit return type.
            JtXXPermissions.INSTANCE.requestPermission(this, "", perms, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The picker allows up to two images without a camera tile, using the shared
                    // Glide engine for thumbnails.
                    PictureSelector.create(Activity_pintiexq.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(2)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first selection is used. If two images are picked,
                                    // the second is ignored by this slot.
                                    String path = result.get(0).getRealPath();
                                    File imageFile = new File(path);
                                    // Quality 10 compresses heavily, and the displayed bitmap is
                                    // decoded back from this Base64 string. What the slot shows is
                                    // therefore the recompressed image, not the original file.
                                    imageBase64 = compressImageToBase64(imageFile, 10);
                                    Bitmap bitmap = HpBiaoQingBaoUtil.base64ToBitmap(imageBase64);
                                    // Both type-4 slots use the same mask drawable, so they match
                                    // in shape.
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_6);
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                            .into(binding.ivPintieall41);
                                }

                                @Override
                                public void onCancel() {
                                    // The cancel toast is posted through HandlerUtils rather than
                                    // shown directly inside the picker callback.
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(Activity_pintiexq.this, "取消选择", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });

                    return null;
                }
            });


        });
        // Same flow as the ivPintieall41 handler, but the result goes to ivPintieall42. The first
        // selected image fills this slot regardless of which slot was tapped before.
        binding.ivPintieall42.setOnClickListener(view -> {

            ArrayList<String> perms = new ArrayList<>();
            perms.add("android.permission.READ_MEDIA_IMAGES");

            JtXXPermissions.INSTANCE.requestPermission(this, "", perms, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    PictureSelector.create(Activity_pintiexq.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(2)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    String path = result.get(0).getRealPath();
                                    File imageFile = new File(path);
                                    imageBase64 = compressImageToBase64(imageFile, 10);
                                    Bitmap bitmap = HpBiaoQingBaoUtil.base64ToBitmap(imageBase64);
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_6);
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                            .into(binding.ivPintieall42);
                                }

                                @Override
                                public void onCancel() {
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(Activity_pintiexq.this, "取消选择", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });

                    return null;
                }
            });


        });
        binding.ivPintieall5.setOnClickListener(view -> {
            setImages();
        });
        binding.ivPintieall6.setOnClickListener(view -> {
            setImages();
        });
        // Saving asks for both image-read and legacy write storage permissions before rendering
        // the container.
        binding.rlPintiexqbaocun.setOnClickListener(view -> {
            ArrayList<String> perms = new ArrayList<>();
            perms.add("android.permission.READ_MEDIA_IMAGES");
            perms.add("android.permission.WRITE_EXTERNAL_STORAGE");
            JtXXPermissions.INSTANCE.requestPermission(this, "", perms, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Save renders only the container that matches mType at its current size, so
                    // the file holds what is on screen, including the transforms Glide has
                    // applied. A failed write is reported with a toast.
                    if(mType.equals("1")){
                         // The saved image is the container at its laid-out size at tap time. For
                         // example, a 1080×1440 container yields a 1080×1440 bitmap.
                         Bitmap bitmap= takeScreenshot(binding.rlPintieall1);
                        try {
                            // Only IOException is caught here. Any other failure inside the save
                            // call is not turned into the failure toast.
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this,bitmap,null,".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }else if(mType.equals("2")){
                        Bitmap bitmap= takeScreenshot(binding.rlPintieall2);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this,bitmap,null,".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }else if(mType.equals("3")){
                        Bitmap bitmap= takeScreenshot(binding.rlPintieall3);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this,bitmap,null,".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }else if(mType.equals("4")){
                        Bitmap bitmap= takeScreenshot(binding.rlPintieall4);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this,bitmap,null,".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }

                    }else if(mType.equals("5")){
                        Bitmap bitmap= takeScreenshot(binding.rlPintieall5);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this,bitmap,null,".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }else if(mType.equals("6")){
                        Bitmap bitmap= takeScreenshot(binding.rlPintieall6);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this,bitmap,null,".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return null;
                }
            });
        });
    }

    /**
     * Shared picker for slots 1, 2, 3, 5 and 6. It reads mType when the result arrives, not when
     * the slot was tapped.
     */
    private void setImages() {
        ArrayList<String> perms = new ArrayList<>();
        perms.add("android.permission.READ_MEDIA_IMAGES");

        JtXXPermissions.INSTANCE.requestPermission(this, "", perms, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PictureSelector.create(Activity_pintiexq.this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setMaxSelectNum(2)
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The first selection is decoded once here for the single-slot
                                // layouts. The type-4 branch reads from result again so it can
                                // handle one or two images.
                                String path = result.get(0).getRealPath();
                                File imageFile = new File(path);
                                imageBase64 = compressImageToBase64(imageFile, 10);
                                Bitmap bitmap = HpBiaoQingBaoUtil.base64ToBitmap(imageBase64);
                                // Type 1 gets plain rounded corners with radius argument 5. Every
                                // other type goes through GlideRoundTransform_zhezhao with a
                                // type-specific mask drawable.
                                if (mType.equals("1")) {
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform(Activity_pintiexq.this, 5))
                                            .into(binding.ivPintieall1);
                                } else if (mType.equals("2")) {

                                    // Mask per type: 2 uses a_pf_pt_mb_9, 3 uses a_pf_pt_mb_4, 4
                                    // uses a_pf_pt_mb_6, 5 uses a_pf_pt_mb_11 and 6 uses
                                    // a_pf_pt_mb_13.
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_9);
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                            .into(binding.ivPintieall2);
                                } else if (mType.equals("3")) {
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_4);
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                            .into(binding.ivPintieall3);
                                } else if (mType.equals("4")) {
                                    // With one pick, only ivPintieall41 is filled and
                                    // ivPintieall42 keeps what it had. With two picks A and B, A
                                    // goes to 41 and B to 42. Any other count changes nothing.
                                    if (result.size() == 1) {
                                        String path1 = result.get(0).getRealPath();
                                        File imageFile1 = new File(path1);
                                       Bitmap bitmap1= HpBiaoQingBaoUtil.base64ToBitmap(compressImageToBase64(imageFile1, 10));
                                        Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_6);
                                        Glide.with(Activity_pintiexq.this)
                                                .load(bitmap1)
                                                .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                                .into(binding.ivPintieall41);
                                    } else if (result.size() == 2) {
                                        String path1 = result.get(0).getRealPath();
                                        File imageFile1 = new File(path1);
                                        Bitmap bitmap1= HpBiaoQingBaoUtil.base64ToBitmap(compressImageToBase64(imageFile1, 10));
                                        Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_6);
                                        Glide.with(Activity_pintiexq.this)
                                                .load(bitmap1)
                                                .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                                .into(binding.ivPintieall41);

                                        // The second image takes the same compress-and-decode
                                        // round trip as the first, so both slots show quality-10
                                        // recompressions.
                                        String path2 = result.get(1).getRealPath();
                                        File imageFile2 = new File(path2);
                                        Bitmap bitmap2= HpBiaoQingBaoUtil.base64ToBitmap(compressImageToBase64(imageFile2, 10));
                                        Bitmap mask2 = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_6);
                                        Glide.with(Activity_pintiexq.this)
                                                .load(bitmap2)
                                                .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask2))
                                                .into(binding.ivPintieall42);
                                    }
                                } else if (mType.equals("5")) {
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_11);
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                            .into(binding.ivPintieall5);
                                } else if (mType.equals("6")) {
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.a_pf_pt_mb_13);
                                    Glide.with(Activity_pintiexq.this)
                                            .load(bitmap)
                                            .transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, mask))
                                            .into(binding.ivPintieall6);
                                }
                            }

                            @Override
                            public void onCancel() {
                                HandlerUtils.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Activity_pintiexq.this, "取消选择", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });

                return null;
            }
        });
    }
    /**
     * Returns Base64 text of a JPEG re-encoding of the file, or null on any exception. The result
     * goes straight to base64ToBitmap, so a null flows on to that call.
     */
    private String compressImageToBase64(File imageFile, int quality) {
        try {
            // The file is decoded at full resolution with no sampling. If the file can't be
            // decoded, this returns null and the compress call below throws, which the catch turns
            // into a null return.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // quality is on JPEG's 0–100 scale, where lower means smaller and blurrier.
            // Transparency in the source is lost because JPEG has no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            byte[] compressedImageData = stream.toByteArray();
            // Base64.DEFAULT wraps the output with line breaks, so the string is longer than the
            // raw bytes by about a third plus newlines.
            return Base64.encodeToString(compressedImageData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size, at 4 bytes per pixel. A
     * 1080×1440 view takes 1080 × 1440 × 4 = 6,220,800 bytes. The view must already be laid out,
     * since Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0.
     */
    public Bitmap takeScreenshot(View view) {

        // 创建与视图等大的位图
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // 在画布上绘制视图
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view's background and children in their current state, including any
        // images Glide has already delivered. Loads still in flight are not captured.
        view.draw(canvas);
        return bitmap;
    }
}
