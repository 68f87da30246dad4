/*
 * An adapter that binds each DetailsBean's thumbnail path into the ivPic image of its row.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.net.data.DetailsBean;
import com.torvato.lib_base.constant.AppConfig;

/** The images of a static-wallpaper sub-category, by their thumbnails. */
public class BzAdapter extends BaseQuickAdapter<DetailsBean, BaseViewHolder> {
    /**
     * Every row uses wallpaper_tools_item_bz.
     */
    public BzAdapter() {
        super(R.layout.wallpaper_tools_item_bz);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailsBean item) {
        ImageView imageView = holder.getView(R.id.ivPic);
        // The thumbnail is a path that AppConfig.serverUrl turns into a loadable address; Glide is
        // tied to the image view's own context.
        Glide.with(imageView.getContext()).load(AppConfig.serverUrl(item.getThumbnail())).into(imageView);
    }
}
