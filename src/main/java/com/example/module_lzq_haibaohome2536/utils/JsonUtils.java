package com.example.module_lzq_haibaohome2536.utils;

import android.content.Context;

import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    /** The entries of an asset holding a JSON array; an empty list when the asset is missing or empty. */
    public static <T> List<T> parseJsonFromAssets(Context context, String fileName, Class<T> clazz) {
        List<T> list = new Gson().fromJson(BaseUtils.getJson(fileName, context), TypeToken.getParameterized(List.class, clazz).getType());
        return list != null ? list : new ArrayList<>();
    }
}
