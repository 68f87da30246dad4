/*
 * Image list in which row 0 always shows a fixed local drawable. Each later row loads a remote
 * image at HTTPS_URL_PREFIX2 plus its item string.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;

public class HpImgAddWordImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpImgAddWordImg1Adapter() {
        super(R.layout.wallpaper_tools_item_hp_img_add_word_list_img1);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        // Row 0 ignores its item string, so the data needs an entry at index 0 for the remote
        // items to start at row 1.
        if (holder.getLayoutPosition() == 0) {
            // A recycled row may still have a remote load pending; it is cancelled first.
            Glide.with(holder.itemView).clear((ImageView) holder.getView(R.id.item_chunk_img));
            holder.setImageResource(R.id.item_chunk_img, R.drawable.wallpaper_tools_img_add_word_img8);
        } else {
            ImageView imageView = holder.getView(R.id.item_chunk_img);
            // If a holder bound here is later used for row 0, that row's clear call cancels this
            // load.
            Glide.with(imageView.getContext()).load(HpBiaoQingBaoUtil.HTTPS_URL_PREFIX2 + s).into(imageView);
        }
    }
}
