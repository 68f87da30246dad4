/*
 * Turns text typed by the user into an image made by a remote service, and lets the user save that
 * image. Pressing benner calls startTask, which checks the text, shows a wait dialog and posts a
 * form whose "con" JSON carries the text. On code 200, the callback strips the escaping and the
 * data-URI header from the reply, decodes the base64 into saveBitmap, and shows the result on the
 * main thread. The toGifGenerate button saves saveBitmap after media permission is granted, and
 * refuses while nothing has been made yet. A second path, selectImg then uploadImg, encodes a
 * picked gallery image as base64, posts it, and keeps the returned path in imgPath.
 */
package com.example.module_ly_three.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.example.module_ly_three.R;
import com.example.module_ly_three.databinding.ActivityHpQuTuType2Binding;
import com.example.module_ly_three.utils.BaseLoadProgressDialog;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.hjq.toast.Toaster;
import com.dorvevo.common.BaseViewModel;
import com.dorvevo.common.DownBitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HpQuTuType2Activity extends BaseMvvmActivity<ActivityHpQuTuType2Binding, BaseViewModel> {
    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int initLayout() {
        return R.layout.activity_hp_qu_tu_type2;
    }
    /**
     * Replaced with a new client on every upload or generate request.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Set from the upload callback to the returned data with its first character removed.
     */
    private String imgPath;
    /**
     * Created again on each startTask; it is dismissed on the success, error-code, JSON-error and
     * network-failure branches.
     */
    private BaseLoadProgressDialog loadDialog;

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toGifGenerate.setOnClickListener(view -> {
            // saveBitmap stays null until a generate request succeeds, so saving before then only
            // shows a hint.
            if (saveBitmap != null) {
                getPermission();
            } else {
                ToastUtils.showShort("请先生成转换后的图片");
            }

        });
        binding.benner.setOnClickListener(view -> {
            startTask();
        });
    }

    private void getPermission() {

        ArrayList<String>permissions=new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(HpQuTuType2Activity.this, "", permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    // An IOException from the save is turned into a failure toast.
                    DownBitmap.saveBitmap2File(mContext, saveBitmap,null,".jpg");
                } catch (IOException e) {
                    ToastUtils.showShort("保存失败");
                }

                return null;
            }
        });

    }

    /**
     * Written on the OkHttp callback thread and read by the save click on the UI thread.
     */
    private Bitmap saveBitmap;

    private void uploadImg(String base64) {
        String cos_upload_api = HpBiaoQingBaoUtil.HTTP_SERVER_URL + "/api/Upload/base64_img_save";
        mOkHttpClient = new OkHttpClient();//建立连接
        //创建传递参数对象
        FormBody body = new FormBody.Builder()
                .add("base64", base64)
                .build();
        //请求对象说明
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(cos_upload_api)
                .post(body)//传递键值对参数
                .build();
        // enqueue returns at once; both callbacks run later, off the UI thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    // Only code 200 counts as success; a reply with no "code" key throws
                    // JSONException and takes the failure branch.
                    if (jsonObject.getInt("code") == 200) {
                        String data = jsonObject.getString("data");
                        // For example, "/uploads/x.png" becomes "uploads/x.png".
                        imgPath = data.substring(1);
                        ToastUtils.showShort("图片上传成功");
                    } else {

                        ToastUtils.showShort("图片上传失败，请重试");


                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    ToastUtils.showShort("图片上传失败，请重试");


                }


            }

            @Override
            public void onFailure(Call call, IOException e) {

                ToastUtils.showShort("图片上传失败，请重试");

            }
        });
    }

    private void startTask() {

        String text = binding.quTuEt1.getText() + "";
        // Checked before the dialog is shown, so empty input sends no request.
        if (text.isEmpty()) {
            ToastUtils.showShort("文字不能为空");
            return;
        }
        loadDialog = new BaseLoadProgressDialog(this, "请等待...");
        loadDialog.show();


        // The con payload is a JSON array of four rows. Only the first row's "val" holds the user
        // text, and JSONObject.quote wraps and escapes it so that quotes or backslashes in the
        // text keep the JSON valid.
        String url = HpBiaoQingBaoUtil.HTTP_SERVER_URL + "/api/Core/write_poetry35";


        //创建传递参数对象
        String con = "[{\"type\":\"2\",\"status\":\"1\",\"name\":\"第一行：\",\"place\":\"例：文字：\",\"time\":\"0\",\"val\":" + JSONObject.quote(text) + ",\"color\":\"\",\"font_url\":\"\",\"order\":\"1\",\"time_add\":\"\",\"arr\":[{\"sort\":\"1\",\"angle\":\"1\",\"angle_tb\":\"1\",\"angle_lr\":\"1\",\"color\":\"1\",\"size\":\"1\",\"nose\":\"1\",\"locate\":\"1\",\"top\":\"1\",\"left\":\"1\",\"weight\":\"1\",\"font_url\":\"static/font/pingfang.ttf\",\"money_type\":\"1\",\"english\":\"1\",\"text\":\"\",\"text_size\":\"\",\"text_color\":\"\",\"text_font_url\":\"\",\"text_px\":\"\",\"text_tb_px\":\"\",\"text_angle\":\"\",\"text2\":\"\",\"text2_size\":\"\",\"text2_color\":\"\",\"text2_font_url\":\"\",\"text2_px\":\"\",\"text2_tb_px\":\"\",\"text2_angle\":\"\"}],\"text_id\":\"\",\"input_limit\":\"\"},{\"type\":\"3\",\"img_type\":\"2\",\"status\":\"3\",\"sort\":\"2\",\"name\":\"第二行：\",\"cate_1_id\":\"4\",\"cate_2_id\":\"188\",\"val\":[{\"id\":3653,\"title\":\"不填\",\"cate_id\":188,\"val\":\"不填\",\"show_img\":\"\",\"create_time\":null,\"update_time\":null,\"sort\":null}],\"order\":\"2\"},{\"type\":\"3\",\"img_type\":\"2\",\"status\":\"3\",\"sort\":\"3\",\"name\":\"第三行：\",\"cate_1_id\":\"4\",\"cate_2_id\":\"188\",\"val\":[{\"id\":3653,\"title\":\"不填\",\"cate_id\":188,\"val\":\"不填\",\"show_img\":\"\",\"create_time\":null,\"update_time\":null,\"sort\":null}],\"order\":\"3\"},{\"type\":\"3\",\"img_type\":\"2\",\"status\":\"3\",\"sort\":\"4\",\"name\":\"第四行：\",\"cate_1_id\":\"4\",\"cate_2_id\":\"188\",\"val\":[{\"id\":3653,\"title\":\"不填\",\"cate_id\":188,\"val\":\"不填\",\"show_img\":\"\",\"create_time\":null,\"update_time\":null,\"sort\":null}],\"order\":\"4\"}]";

        mOkHttpClient = new OkHttpClient();//建立连接
        //创建传递参数对象
        FormBody body = new FormBody.Builder()
                .add("core_id", "687")
                .add("con", con)
                .build();
        //请求对象说明
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(url)
                .post(body)//传递键值对参数
                .build();


        //响应数据返会Object对象  使用Call对象方法执行请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    if (jsonObject.getInt("code") == 200) {
                        String data = jsonObject.getString("data");
                        // The regex matches a single backslash, so an escaped
                        // "data:image\/png;base64,AAA" becomes "data:image/png;base64,AAA".
                        data = data.replaceAll("\\\\", "");
                        // Removes the data-URI header so that only base64 reaches the decoder; for
                        // example, "data:image/png;base64,AAA" becomes "AAA". A reply that is
                        // already plain base64 has no "/png;" and is left as it is.
                        if (data.indexOf("/png;") > 0) {
                            data = data.replace("data:image/png;base64,", "");
                        }
                        if (data.indexOf("/jpeg;") > 0) {
                            data = data.replace("data:image/jpeg;base64,", "");
                        }

                        Bitmap bitmap = HpBiaoQingBaoUtil.base64ToBitmap(data);
                        // Stored before the UI update is posted, so the save button can use the
                        // bitmap as soon as it is set.
                        saveBitmap = bitmap;

                        // Glide's into must run on the main thread, so displaying the image and
                        // dismissing the dialog are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Glide.with(mContext).load(bitmap).into(binding.quTuIv1);
                                loadDialog.dismiss();

                            }
                        });
                        ToastUtils.showLong("生成图片成功，可保存到本地");
                    } else {
                        loadDialog.dismiss();
                        ToastUtils.showLong("生成图片失败，请重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDialog.dismiss();
                    ToastUtils.showLong("生成图片失败，请重试");
                }


            }

            @Override
            public void onFailure(Call call, IOException e) {

                ToastUtils.showLong("生成图片失败，请重试");
                // Network errors and cancelled calls end here, and the dialog is closed.
                loadDialog.dismiss();
            }
        });
    }

    private Bitmap bitmapImg1 = null;

    /**
     * Asks for media permission, opens the gallery for images, and uploads the first picked image.
     */
    private void selectImg() {
        ArrayList<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(this, "", permission,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Toaster.show("媒体库权限申请成功");
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // onResult Callback
                                        Toaster.show("选择了" + result.size() + "张图片");
                                        // Only the first selected item is used; its path is parsed
                                        // as a Uri, opened through the content resolver, decoded
                                        // to a Bitmap, encoded to base64 and uploaded.
                                        Uri uri = Uri.parse(result.get(0).getPath());
                                        try {
                                            uploadImg(HpBiaoQingBaoUtil
                                                    .bitmapToBase64(BitmapFactory.decodeStream(
                                                    getContentResolver().
                                                            openInputStream(uri))));


                                        } catch (FileNotFoundException e) {
                                            // If the stream cannot be opened, nothing is uploaded
                                            // and no message is shown.
                                            e.printStackTrace();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that was loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();

    }

}
