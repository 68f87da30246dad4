/*
 * Binds each URL string in the avatar grid to a rounded image cell. Each item is resolved through
 * AppConfig.serverUrl, as Activity_touxiangxq does for its large view.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvato.lib_base.constant.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.widget.GlideRoundTransform;

public class Adapter_touxiangxq extends BaseQuickAdapter<String,BaseViewHolder> {


    public Adapter_touxiangxq () {
        super(R.layout.wallpaper_tools_item_touxiangxq_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_item_touxiangxq_icon);

        // The corner radius of 10 matches the large image in Activity_touxiangxq.
        Glide.with(getContext())
                .load(AppConfig.serverUrl(item))
                .transform(new GlideRoundTransform(getContext(), 10))
                .into(imageView);
    }
}
