package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * BaseRecyclerViewAdapterHelper's data-binding mapper, which the data-binding compiler writes into
 * the app (the AAR does not carry it). The library has no data-binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
