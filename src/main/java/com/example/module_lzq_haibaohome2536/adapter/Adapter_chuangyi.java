/*
 * Fills each row of item_chuangyi_layout from a Chuanyibean. The main and sub titles go into two
 * text views, and Glide loads the picture with rounded corners.
 */
package com.example.module_lzq_haibaohome2536.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.widget.GlideRoundTransform;
import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.bean.Chuanyibean;
import com.torvato.lib_base.constant.AppConfig;

/** A creative entry: its picture, main title and sub title. */
public class Adapter_chuangyi extends BaseQuickAdapter<Chuanyibean, BaseViewHolder> {
    public Adapter_chuangyi() {
        // Every row uses this single layout, which must contain the three view ids used in
        // convert.
        super(R.layout.item_chuangyi_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, Chuanyibean item) {
        holder.setText(R.id.tv_itemchuangyititle, item.getMain_title());
        holder.setText(R.id.tv_itemchuangyicontents, item.getSub_title());
        ImageView imageView = holder.getView(R.id.iv_itemchuangyiicon);
        // The item's image value passes through AppConfig.serverUrl before loading.
        // GlideRoundTransform receives 5 as its corner argument. Glide ties the request to the
        // adapter's context and the target ImageView, so a recycled row's new load replaces the
        // pending one.
        Glide.with(getContext())
                .load(AppConfig.serverUrl(item.getImage()))
                .transform(new GlideRoundTransform(getContext(), 5))
                .into(imageView);
    }
}
