package com.dorvevo.module_wallpaper_tools.model

import com.dorvevo.module_wallpaper_tools.model.HeadMake.*

val zyImages: List<HeadMake> = listOf(ZY1,ZY2,ZY3,ZY4,ZY5,ZY6,ZY7,ZY8,ZY9,ZY10)
/**
 * Each list keeps its entries in numeric order; sizes are 12, 12 and 5.
 */
val nvsImages: List<HeadMake> = listOf(NVS1,NVS2,NVS3,NVS4,NVS5,NVS6,NVS7,NVS8,NVS9,NVS10,NVS11,NVS12)
val nsImages: List<HeadMake> = listOf(NS1,NS2,NS3,NS4,NS5,NS6,NS7,NS8,NS9,NS10,NS11,NS12)
val mvImages: List<HeadMake> = listOf(MV1,MV2,MV3,MV4,MV5)
