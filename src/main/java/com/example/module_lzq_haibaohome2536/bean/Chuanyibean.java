package com.example.module_lzq_haibaohome2536.bean;

/** One entry of assets/创意图片.json: titles, a picture URL and the article text. */
public class Chuanyibean {
    private String Main_title;
    private String Sub_title;
    private String Image;
    private String Article_text;

    public String getMain_title() {
        return Main_title;
    }

    public String getSub_title() {
        return Sub_title;
    }

    public String getImage() {
        return Image;
    }

    public String getArticle_text() {
        return Article_text;
    }
}
