package com.example.module_lzq_haibaohome2536.adapter;

import com.example.module_lzq_haibaohome2536.R;

/** The grid's skill entries: the same views and ids as Adapter_claude's row, in the grid's item layout. */
public class Adapter_codex extends Adapter_claude {
    public Adapter_codex() {
        super(R.layout.item_codex_layout);
    }
}
