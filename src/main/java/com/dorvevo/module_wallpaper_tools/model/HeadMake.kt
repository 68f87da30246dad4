/*
 * Catalogs pairs of drawable resources for a set of head images, one pair per numbered entry.
 * Every entry is a singleton data object of one sealed class, so callers can match on them
 * exhaustively and compare them by identity. Four top-level lists group the entries by prefix (MV,
 * NS, NVS and ZY) in ascending number order, which is the order callers see when they index into
 * them.
 */
package com.dorvevo.module_wallpaper_tools.model

import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.model.HeadMake.*

sealed class HeadMake(val noLettersImageResId: Int, val imageResId: Int) {

    // The first constructor argument always takes the drawable whose name contains _wz_, and the
    // second takes the one without it. Callers read the two by property name, and a swapped pair
    // still compiles because both are plain Int resource ids.
    data object MV1 :
        HeadMake(
            R.drawable.wallpaper_tools_mv_wz_img1,
            R.drawable.wallpaper_tools_mv_img1
        )

    // As a data object, each entry prints as its bare name, such as MV2, and has exactly one
    // instance, so equality checks and when branches need no extra code.
    data object MV2 :
        HeadMake(
            R.drawable.wallpaper_tools_mv_wz_img2,
            R.drawable.wallpaper_tools_mv_img2
        )

    data object MV3 :
        HeadMake(
            R.drawable.wallpaper_tools_mv_wz_img3,
            R.drawable.wallpaper_tools_mv_img3
        )

    data object MV4 :
        HeadMake(
            R.drawable.wallpaper_tools_mv_wz_img4,
            R.drawable.wallpaper_tools_mv_img4
        )

    // MV stops at five entries, so mvImages spans indexes 0 to 4.
    data object MV5 :
        HeadMake(
            R.drawable.wallpaper_tools_mv_wz_img5,
            R.drawable.wallpaper_tools_mv_img5
        )


    // NS entries run from 1 to 12, the same count as the NVS group.
    data object NS1 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img1,
            R.drawable.wallpaper_tools_ns_img1
        )

    data object NS2 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img2,
            R.drawable.wallpaper_tools_ns_img2
        )

    data object NS3 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img3,
            R.drawable.wallpaper_tools_ns_img3
        )

    data object NS4 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img4,
            R.drawable.wallpaper_tools_ns_img4
        )

    data object NS5 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img5,
            R.drawable.wallpaper_tools_ns_img5
        )

    data object NS6 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img6,
            R.drawable.wallpaper_tools_ns_img6
        )

    data object NS7 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img7,
            R.drawable.wallpaper_tools_ns_img7
        )

    data object NS8 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img8,
            R.drawable.wallpaper_tools_ns_img8
        )

    data object NS9 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img9,
            R.drawable.wallpaper_tools_ns_img9
        )

    data object NS10 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img10,
            R.drawable.wallpaper_tools_ns_img10
        )

    data object NS11 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img11,
            R.drawable.wallpaper_tools_ns_img11
        )

    data object NS12 :
        HeadMake(
            R.drawable.wallpaper_tools_ns_wz_img12,
            R.drawable.wallpaper_tools_ns_img12
        )


    // NVS entries follow the same argument order, with the _wz_ drawable first.
    data object NVS1 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img1,
            R.drawable.wallpaper_tools_nvs_img1
        )

    data object NVS2 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img2,
            R.drawable.wallpaper_tools_nvs_img2
        )

    data object NVS3 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img3,
            R.drawable.wallpaper_tools_nvs_img3
        )

    data object NVS4 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img4,
            R.drawable.wallpaper_tools_nvs_img4
        )

    data object NVS5 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img5,
            R.drawable.wallpaper_tools_nvs_img5
        )

    data object NVS6 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img6,
            R.drawable.wallpaper_tools_nvs_img6
        )

    data object NVS7 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img7,
            R.drawable.wallpaper_tools_nvs_img7
        )

    data object NVS8 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img8,
            R.drawable.wallpaper_tools_nvs_img8
        )

    data object NVS9 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img9,
            R.drawable.wallpaper_tools_nvs_img9
        )

    data object NVS10 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img10,
            R.drawable.wallpaper_tools_nvs_img10
        )

    data object NVS11 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img11,
            R.drawable.wallpaper_tools_nvs_img11
        )

    data object NVS12 :
        HeadMake(
            R.drawable.wallpaper_tools_nvs_wz_img12,
            R.drawable.wallpaper_tools_nvs_img12
        )


    // ZY has ten entries, ZY1 to ZY10, all gathered in zyImages.
    data object ZY1 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img1,
            R.drawable.wallpaper_tools_zy_img1
        )
    data object ZY2 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img2,
            R.drawable.wallpaper_tools_zy_img2
        )
    data object ZY3 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img3,
            R.drawable.wallpaper_tools_zy_img3
        )
    data object ZY4 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img4,
            R.drawable.wallpaper_tools_zy_img4
        )
    data object ZY5 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img5,
            R.drawable.wallpaper_tools_zy_img5
        )
    data object ZY6 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img6,
            R.drawable.wallpaper_tools_zy_img6
        )
    data object ZY7 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img7,
            R.drawable.wallpaper_tools_zy_img7
        )
    data object ZY8 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img8,
            R.drawable.wallpaper_tools_zy_img8
        )
    data object ZY9 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img9,
            R.drawable.wallpaper_tools_zy_img9
        )
    // ZY10 is the last entry of the sealed class. A new entry added here reaches no list until it
    // is also written into one of the lists below.
    data object ZY10 :
        HeadMake(
            R.drawable.wallpaper_tools_zy_wz_img10,
            R.drawable.wallpaper_tools_zy_img10
        )
}

/**
 * Each list is written by hand, so its order and size come only from these literals. zyImages[0]
 * is ZY1 and zyImages[9] is ZY10, and reading index 10 throws IndexOutOfBoundsException.
 */
val zyImages: List<HeadMake> = listOf(ZY1,ZY2,ZY3,ZY4,ZY5,ZY6,ZY7,ZY8,ZY9,ZY10)
/**
 * Twelve items, from NVS1 at index 0 to NVS12 at index 11.
 */
val nvsImages: List<HeadMake> = listOf(NVS1,NVS2,NVS3,NVS4,NVS5,NVS6,NVS7,NVS8,NVS9,NVS10,NVS11,NVS12)
/**
 * Twelve items. The unqualified names resolve through the import of HeadMake's members at the top
 * of the file.
 */
val nsImages: List<HeadMake> = listOf(NS1,NS2,NS3,NS4,NS5,NS6,NS7,NS8,NS9,NS10,NS11,NS12)
/**
 * Five items, from MV1 at index 0 to MV5 at index 4. Typed as List<HeadMake>, the list gives
 * callers both resource ids through the shared base properties.
 */
val mvImages: List<HeadMake> = listOf(MV1,MV2,MV3,MV4,MV5)
