/*
 * Shows the frames picked for a GIF: type 0 frames load a picture from their path, and type 1
 * shows a fixed end image. Binding a type 0 frame also decodes it to track the largest width and
 * height seen, kept in the public imgMaxWidth and imgMaxHeight. setMode stores MODE_COMMON or
 * MODE_DELETE and rebinds all rows, while convert itself never reads the mode.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.entity.GifImageFrame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class HpImgToGifAdapter extends BaseQuickAdapter<GifImageFrame, BaseViewHolder> {
    public int imgMaxWidth = 0;    //所有添加图片中的最大宽度
    public int imgMaxHeight = 0;   //所有添加图片中的最大高度
    public static final int MODE_COMMON = 0;    //普通模式
    public static final int MODE_DELETE = 1;    //Item删除模式
    private int mode;   //记录Adapter的模式

    public HpImgToGifAdapter() {
        super(R.layout.wallpaper_tools_item_hp_img_to_gif_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GifImageFrame gifImageFrame) {
        ImageView imageView = holder.getView(R.id.image_view);
        if (gifImageFrame.getType() == 0) {   //加载图片
            Uri uri;
            // On API 29 and up the path is parsed as a URI string; below that it is treated as a
            // file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = Uri.parse(gifImageFrame.getPath());
            } else {
                uri = Uri.fromFile(new File(gifImageFrame.getPath()));
            }
            ContentResolver contentResolver = imageView.getContext().getContentResolver();
            InputStream inputStream = null;
            try {
                inputStream = contentResolver.openInputStream(uri);
                // The full bitmap is decoded only to read its width and height for the running
                // maxima; a file the decoder cannot read (null) counts as 0x0.
                Bitmap originBitmap = BitmapFactory.decodeStream(inputStream);
                int bitmapWidth = originBitmap == null ? 0 : originBitmap.getWidth();
                int bitmapHeight = originBitmap == null ? 0 : originBitmap.getHeight();
                Log.e("获取路径宽度", String.valueOf(bitmapWidth));
                Log.e("获取路径搞度", String.valueOf(bitmapHeight));
                // The maxima only grow, and a frame counts only once its row has been bound; e.g.
                // frames of 800x600 and 600x900 give 800x900, and nothing here lowers them when a
                // frame is removed.
                if (bitmapWidth > imgMaxWidth) {   //如果该图宽度比已存的宽度最大值还大就更新最大值
                    imgMaxWidth = bitmapWidth;
                }
                if (bitmapHeight > imgMaxHeight) {   //如果该图高度比已存的高度最大值还大就更新最大值
                    imgMaxHeight = bitmapHeight;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Glide loads the URI on its own, separate from the decode above, which served only
            // for sizing.
            Glide.with(imageView.getContext()).load(uri).into(imageView);
        } else if (gifImageFrame.getType() == 1) {   //加载尾后帧图片
            imageView.setImageResource(R.drawable.wallpaper_tools_img_to_gif_img1);
        }
    }

    /**
     * 更新Adapter的模式
     *
     * @param mode MODE_COMMON为普通模式 或 MODE_DELETE为删除模式
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Rebinding every row also decodes each type 0 frame again.
        notifyDataSetChanged();
    }

    /**
     * 获取Adapter的模式
     * @return MODE_COMMON为普通模式 或 MODE_DELETE为删除模式
     */
    public int getMode() {
        return mode;
    }
}
