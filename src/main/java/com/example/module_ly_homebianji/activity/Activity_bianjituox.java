/*
 * Edits a layered avatar image: toux and shengti are tinted base layers chosen by frame, toux2 and
 * shengti2 carry a pattern, material or picked-photo fill masked by that frame, flTpBg holds a
 * separately filled background, and ivSticker is a draggable sticker. Avatar, background and
 * sticker modes share the tabs, swatches and seek bars. The color, pattern, material and seek bar
 * listeners check currentMode and write either the per-area maps or the bg* fields before
 * re-rendering. An AREA_OVERALL edit also writes the head and body keys, which are the ones
 * rendering reads. Saving draws flTp into a bitmap for DownBitmap.
 */
package com.example.module_ly_homebianji.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.module_ly_homebianji.R;
import com.example.module_ly_homebianji.databinding.FragmentBianjitouxLayoutBinding;
import com.example.module_ly_homebianji.utils.GlideRoundTransform_zhezhao;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.common.DownBitmap;
import com.dorvevo.common.utils.GlobalCountUtil;
import com.dorvevo.common.utils.MyStatusBarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于 Fragment_bianjitoux_layout 的分层颜色控制 + 贴纸编辑功能实现
 */
public class Activity_bianjituox extends AppCompatActivity {
    /**
     * Set once in onCreate from the inflated layout; every method reaches its views through it, so
     * none may run before onCreate assigns it.
     */
    private FragmentBianjitouxLayoutBinding binding;

    // 常量定义
    private static final int DEFAULT_ALPHA = 62;
    /**
     * Alpha values in this class, these defaults included, are percentages from 0 to 100; each
     * renderer turns them into 0–255 with Math.round(p / 100f * 255), so DEFAULT_ALPHA 62 becomes
     * 158. DEFAULT_COLOR is opaque white, which matches no entry of colorHexValues.
     */
    private static final int DEFAULT_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_FRAME_INDEX = 0; // 默认使用第一个头像框

    // 图案默认值
    private static final int DEFAULT_PATTERN_INDEX = 0; // 默认使用第一个图案
    /**
     * Feeds createPatternBitmap's scaleRatio = size / 100 * 1.2 + 0.3, so the default 2 gives
     * 0.324 of the source tile's pixel size.
     */
    private static final int DEFAULT_PATTERN_SIZE = 2; // 默认图案大小
    private static final int DEFAULT_PATTERN_ALPHA = 62;

    // 图案平铺行列数
    private static final int PATTERN_COLS = 5;
    /**
     * createPatternBitmap always draws a PATTERN_COLS × PATTERN_ROWS grid and divides the spare
     * space by (count - 1), so both must stay above 1.
     */
    private static final int PATTERN_ROWS = 5;

    // 素材默认值
    private static final int DEFAULT_MATERIAL_INDEX = 0; // 默认使用第一个素材 a_sy_tx_sc3
    /**
     * At 100 percent applyAlphaToBitmap multiplies by 255/255, so material pixels keep their own
     * opacity.
     */
    private static final int DEFAULT_MATERIAL_ALPHA = 100;

    // 贴纸默认值
    private static final int DEFAULT_STICKER_SIZE = 50;      // 默认大小 50%
    private static final int DEFAULT_STICKER_ALPHA = 100;    // 默认透明度 100%
    /**
     * The layer value only changes the bringToFront order at the end of applyStickerTransform.
     */
    private static final int STICKER_LAYER_ABOVE = 0;        // 在上方
    private static final int STICKER_LAYER_BELOW = 1;        // 在下方

    // 模式定义
    private static final int MODE_AVATAR = 0;      // 纹身模式
    /**
     * currentMode decides what the shared swatches, tabs and seek bars write: the area maps in
     * MODE_AVATAR, the bg* fields otherwise; MODE_STICKER also hides the fill panels.
     */
    private static final int MODE_BACKGROUND = 1;  // 背景模式
    private static final int MODE_STICKER = 2;     // 贴纸模式

    // 编辑区域定义
    private static final int AREA_OVERALL = 0;     // 整体
    /**
     * Keys of every area map. Update methods given AREA_OVERALL write all three keys, but
     * rendering reads only AREA_HEAD and AREA_BODY; the overall entry is read back by
     * updateMaterialSelectionHighlight.
     */
    private static final int AREA_HEAD = 1;        // 头部
    private static final int AREA_BODY = 2;        // 身体

    // 填充模式定义
    private static final int FILL_SOLID = 0;       // 纯色填充
    /**
     * Shared by currentFillMode for the avatar overlays and bgFillMode for the background;
     * updateFillModeTabSelection maps each value to one of the four fill tabs.
     */
    private static final int FILL_PATTERN = 1;     // 图案填充
    private static final int FILL_MATERIAL = 2;    // 素材填充
    private static final int FILL_IMAGE = 3;       // 图片填充

    // 当前状态
    private int currentMode = MODE_AVATAR;         // 当前主模式
    /**
     * currentEditArea picks which map keys the update*ForCurrentArea methods write and which
     * stored values the swatches highlight.
     */
    private int currentEditArea = AREA_OVERALL;    // 当前编辑区域
    /**
     * Avatar fill only; the background keeps its own in bgFillMode, so each mode brings back its
     * own fill when reselected.
     */
    private int currentFillMode = FILL_SOLID;      // 当前填充模式

    // 容器尺寸
    private int containerWidth = 0;
    /**
     * Cached flTpBg size, 0 until the first posted layout read in onCreate or
     * updateUIForCurrentArea. getMaterialBitmap reads these fields; applyStickerTransform and the
     * drag handler read the live size into same-named locals instead.
     */
    private int containerHeight = 0;

    // 纹身模式：各区域独立数据
    private final Map<Integer, Integer> areaColors = new HashMap<>();
    private final Map<Integer, Integer> areaAlphas = new HashMap<>();
    /**
     * Frame index per area, used as the subscript for both headResources and bodyResources and as
     * the position in avatarFrames that gets highlighted.
     */
    private final Map<Integer, Integer> areaFrameIndexes = new HashMap<>();

    // 纹身模式：图案数据 - 每个区域独立存储
    private final Map<Integer, Integer> areaPatternIndexes = new HashMap<>();    // 图案索引
    private final Map<Integer, Integer> areaPatternColors = new HashMap<>();     // 图案颜色
    private final Map<Integer, Integer> areaPatternSizes = new HashMap<>();      // 图案大小
    /**
     * Pattern colors are stored as ints and turned back into a palette column by getColorIndex; a
     * color outside colorHexValues, such as the white default, picks column 0.
     */
    private final Map<Integer, Integer> areaPatternAlphas = new HashMap<>();     // 图案透明度

    // 纹身模式：素材数据 - 每个区域独立存储
    private final Map<Integer, Integer> areaMaterialResIds = new HashMap<>();    // 素材资源ID
    /**
     * Stores drawable ids rather than list positions, so updateMaterialSelectionHighlight searches
     * materialResources to find which swatch to highlight.
     */
    private final Map<Integer, Integer> areaMaterialAlphas = new HashMap<>();    // 素材透明度

    // 纹身模式：图片数据 - 每个区域独立存储
    private final Map<Integer, String> areaImagePaths = new HashMap<>();
    /**
     * Paths stay null until a photo is picked; applyImageToHead and applyImageToBody do nothing
     * for a null or empty path.
     */
    private final Map<Integer, Integer> areaImageAlphas = new HashMap<>();

    // 背景模式：独立数据
    private int bgColor = DEFAULT_COLOR;
    private int bgAlpha = DEFAULT_ALPHA;
    /**
     * Kept apart from currentFillMode so leaving and re-entering background mode restores its last
     * fill through updateBackgroundUI.
     */
    private int bgFillMode = FILL_SOLID;

    // 背景模式：图案数据
    private int bgPatternIndex = DEFAULT_PATTERN_INDEX;
    /**
     * Background pattern settings, resolved by applyBackgroundPattern with the same group and
     * column lookup as the avatar patterns.
     */
    private int bgPatternColor = 0xFFFFFFFF;
    private int bgPatternSize = DEFAULT_PATTERN_SIZE;
    private int bgPatternAlpha = DEFAULT_PATTERN_ALPHA;

    // 背景模式：素材数据
    private int bgMaterialResId = R.drawable.a_sy_tx_sc3; // 默认第一个素材
    /**
     * A drawable id, matched against materialResources by
     * updateBackgroundMaterialSelectionHighlight.
     */
    private int bgMaterialAlpha = DEFAULT_MATERIAL_ALPHA;

    // 背景模式：图片数据
    private String bgImagePath = null;
    /**
     * Set by switchToBackgroundImageModeAndApply; applyBackgroundImage returns early while it is
     * null or empty.
     */
    private int bgImageAlpha = DEFAULT_ALPHA;

    // 贴纸模式：当前贴纸选中状态
    private int currentStickerResId = 0;
    /**
     * -1 means no sticker chosen yet; currentStickerResId 0 likewise means none, and the touch
     * handler, applyStickerTransform and updateStickerDisplay all test it.
     */
    private int currentStickerIndex = -1;
    private int currentStickerLayer = STICKER_LAYER_ABOVE;
    private int currentStickerSize = DEFAULT_STICKER_SIZE;
    private int currentStickerAlpha = DEFAULT_STICKER_ALPHA;
    /**
     * Position of the sticker's center as a fraction of flTpBg's width; the drag handler keeps it
     * within 0..1.
     */
    private float currentStickerPosX = 0.5f;   // 当前贴纸X位置比例（0-1）
    private float currentStickerPosY = 0.5f;   // 当前贴纸Y位置比例
    private float currentStickerRotation = 0;  // 当前贴纸旋转角度
    private boolean isDragging = false;
    /**
     * getRawX and getRawY are screen coordinates, so the reference point does not shift when the
     * sticker view itself moves under the finger.
     */
    private float lastRawX = 0;                // 上次触摸的原始坐标
    private float lastRawY = 0;                // 上次触摸的原始坐标
    // 贴纸Bitmap缓存
    private Bitmap cachedStickerBitmap = null;
    /**
     * The cache is used only while this id equals currentStickerResId and the bitmap is non-null;
     * selectSticker zeroes both to force a fresh decode.
     */
    private int cachedStickerResId = 0;

    // ========== 状态标志 ==========
    private boolean isPatternApplied = false;      // 是否已应用过图案
    /**
     * Flags for which overlay fills applyChangesToCurrentArea and the posted re-apply redraw; all
     * three fills draw into toux2 and shengti2.
     */
    private boolean isMaterialApplied = false;
    private boolean isImageApplied = false;

    // 资源ID列表
    private final List<ImageView> avatarFrames = new ArrayList<>();
    /**
     * Position i pairs with colorHexValues[i]; collectViews keeps the binding order.
     */
    private final List<ImageView> colorViews = new ArrayList<>();
    /**
     * Only its length is read here, bounding how many avatarFrames receive click listeners.
     */
    private final int[] frameResources = {
            R.drawable.a_sy_tx_19, R.drawable.a_sy_tx_20,
            R.drawable.a_sy_tx_21, R.drawable.a_sy_tx_22,
            R.drawable.a_sy_tx_23, R.drawable.a_sy_tx_24,
            R.drawable.a_sy_tx_25
    };
    /**
     * Indexed by frame index; the chosen drawable is shown in toux and also decoded as the mask
     * for the AREA_HEAD overlay.
     */
    private final int[] headResources = {
            R.drawable.a_sy_tx_10,
            R.drawable.a_sy_tx_1, R.drawable.a_sy_tx_2,
            R.drawable.a_sy_tx_3, R.drawable.a_sy_tx_4,
            R.drawable.a_sy_tx_5, R.drawable.a_sy_tx_6
    };
    /**
     * Indexed like headResources, for shengti and the AREA_BODY overlay mask.
     */
    private final int[] bodyResources = {
            R.drawable.a_sy_tx_11,
            R.drawable.a_sy_tx_11, R.drawable.a_sy_tx_11,
            R.drawable.a_sy_tx_11, R.drawable.a_sy_tx_11,
            R.drawable.a_sy_tx_11, R.drawable.a_sy_tx_11
    };
    /**
     * Palette order is the column index into every patternResources row through getColorIndex.
     * Reordering it changes which pattern variant each swatch picks.
     */
    private final String[] colorHexValues = {
            "#FF5454", "#FF9B54", "#FFE654", "#73FF54",
            "#54FFDD", "#54C3FF", "#548BFF", "#E154FF", "#FF54AF"
    };

    //图案颜色
    private final List<ImageView> patternColorViews = new ArrayList<>();

    // 图案预览图
    private final int[] patternPreviewResources = {
            R.drawable.a_sy_tx_hw16, R.drawable.a_sy_tx_hw17,
            R.drawable.a_sy_tx_hw18, R.drawable.a_sy_tx_hw19,
            R.drawable.a_sy_tx_hw20, R.drawable.a_sy_tx_hw21,
            R.drawable.a_sy_tx_hw22, R.drawable.a_sy_tx_hw23
    };
    /**
     * Position i is the pattern group, the first subscript of patternResources; each of its eight
     * groups holds ten variants, and the variant is the palette column wrapped by the row length.
     */
    private final List<ImageView> patternViews = new ArrayList<>();

    // 图案资源：按图案分组，组内按颜色排列
    private final int[][] patternResources = {
            {R.drawable.a_sy_tx_hw_b1, R.drawable.a_sy_tx_hw_b9, R.drawable.a_sy_tx_hw_b17,
                    R.drawable.a_sy_tx_hw_b25, R.drawable.a_sy_tx_hw_b33, R.drawable.a_sy_tx_hw_b41,
                    R.drawable.a_sy_tx_hw_b49, R.drawable.a_sy_tx_hw_b57, R.drawable.a_sy_tx_hw_b65,
                    R.drawable.a_sy_tx_hw_b73},
            {R.drawable.a_sy_tx_hw_b2, R.drawable.a_sy_tx_hw_b10, R.drawable.a_sy_tx_hw_b18,
                    R.drawable.a_sy_tx_hw_b26, R.drawable.a_sy_tx_hw_b34, R.drawable.a_sy_tx_hw_b42,
                    R.drawable.a_sy_tx_hw_b50, R.drawable.a_sy_tx_hw_b58, R.drawable.a_sy_tx_hw_b66,
                    R.drawable.a_sy_tx_hw_b74},
            {R.drawable.a_sy_tx_hw_b3, R.drawable.a_sy_tx_hw_b11, R.drawable.a_sy_tx_hw_b19,
                    R.drawable.a_sy_tx_hw_b27, R.drawable.a_sy_tx_hw_b35, R.drawable.a_sy_tx_hw_b43,
                    R.drawable.a_sy_tx_hw_b51, R.drawable.a_sy_tx_hw_b59, R.drawable.a_sy_tx_hw_b67,
                    R.drawable.a_sy_tx_hw_b75},
            {R.drawable.a_sy_tx_hw_b4, R.drawable.a_sy_tx_hw_b12, R.drawable.a_sy_tx_hw_b20,
                    R.drawable.a_sy_tx_hw_b28, R.drawable.a_sy_tx_hw_b36, R.drawable.a_sy_tx_hw_b44,
                    R.drawable.a_sy_tx_hw_b52, R.drawable.a_sy_tx_hw_b60, R.drawable.a_sy_tx_hw_b68,
                    R.drawable.a_sy_tx_hw_b76},
            {R.drawable.a_sy_tx_hw_b5, R.drawable.a_sy_tx_hw_b13, R.drawable.a_sy_tx_hw_b21,
                    R.drawable.a_sy_tx_hw_b29, R.drawable.a_sy_tx_hw_b37, R.drawable.a_sy_tx_hw_b45,
                    R.drawable.a_sy_tx_hw_b53, R.drawable.a_sy_tx_hw_b61, R.drawable.a_sy_tx_hw_b69,
                    R.drawable.a_sy_tx_hw_b77},
            {R.drawable.a_sy_tx_hw_b6, R.drawable.a_sy_tx_hw_b14, R.drawable.a_sy_tx_hw_b22,
                    R.drawable.a_sy_tx_hw_b30, R.drawable.a_sy_tx_hw_b38, R.drawable.a_sy_tx_hw_b46,
                    R.drawable.a_sy_tx_hw_b54, R.drawable.a_sy_tx_hw_b62, R.drawable.a_sy_tx_hw_b70,
                    R.drawable.a_sy_tx_hw_b78},
            {R.drawable.a_sy_tx_hw_b7, R.drawable.a_sy_tx_hw_b15, R.drawable.a_sy_tx_hw_b23,
                    R.drawable.a_sy_tx_hw_b31, R.drawable.a_sy_tx_hw_b39, R.drawable.a_sy_tx_hw_b47,
                    R.drawable.a_sy_tx_hw_b55, R.drawable.a_sy_tx_hw_b63, R.drawable.a_sy_tx_hw_b71,
                    R.drawable.a_sy_tx_hw_b79},
            {R.drawable.a_sy_tx_hw_b8, R.drawable.a_sy_tx_hw_b16, R.drawable.a_sy_tx_hw_b24,
                    R.drawable.a_sy_tx_hw_b32, R.drawable.a_sy_tx_hw_b40, R.drawable.a_sy_tx_hw_b48,
                    R.drawable.a_sy_tx_hw_b56, R.drawable.a_sy_tx_hw_b64, R.drawable.a_sy_tx_hw_b72,
                    R.drawable.a_sy_tx_hw_b80}
    };

    // 素材资源列表
    private final int[] materialResources = {
            R.drawable.a_sy_tx_sc3, R.drawable.a_sy_tx_sc4, R.drawable.a_sy_tx_sc5, R.drawable.a_sy_tx_sc6,
            R.drawable.a_sy_tx_sc7, R.drawable.a_sy_tx_sc10, R.drawable.a_sy_tx_sc13, R.drawable.a_sy_tx_sc16,
            R.drawable.a_sy_tx_sc8, R.drawable.a_sy_tx_sc11, R.drawable.a_sy_tx_sc14, R.drawable.a_sy_tx_sc17,
            R.drawable.a_sy_tx_sc9, R.drawable.a_sy_tx_sc12, R.drawable.a_sy_tx_sc15, R.drawable.a_sy_tx_sc18

    };
    /**
     * Position i pairs with materialResources[i] in both avatar and background mode.
     */
    private final List<ImageView> materialViews = new ArrayList<>();

    // 图片选择
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    /**
     * REQUEST_CODE_PICK_IMAGE tags the gallery intent and is matched in onActivityResult;
     * onRequestPermissionsResult reacts only to REQUEST_CODE_PERMISSION.
     */
    private static final int REQUEST_CODE_PERMISSION = 1002;

    // ========== 贴纸模式控件列表 ==========
    private final List<ImageView> stickerViews = new ArrayList<>();

    // 贴纸资源列表
    private final int[] stickerResources = {
            R.drawable.tiezhi_1, R.drawable.tiezhi_2, R.drawable.tiezhi_3,
            R.drawable.tiezhi_4, R.drawable.tiezhi_5, R.drawable.tiezhi_6,
            R.drawable.tiezhi_7, R.drawable.tiezhi_8, R.drawable.tiezhi_9,
            R.drawable.tiezhi_10, R.drawable.tiezhi_11, R.drawable.tiezhi_12,
            R.drawable.tiezhi_13, R.drawable.tiezhi_14, R.drawable.tiezhi_15,
            R.drawable.tiezhi_16, R.drawable.tiezhi_17, R.drawable.tiezhi_18,
            R.drawable.tiezhi_19, R.drawable.tiezhi_20, R.drawable.tiezhi_21,
            R.drawable.tiezhi_22, R.drawable.tiezhi_23, R.drawable.tiezhi_24
    };

    // 贴纸数据类
    private static class StickerData {
        /**
         * Field defaults mirror those of the currentSticker* fields.
         */
        int resId = 0;
        int layer = STICKER_LAYER_ABOVE;
        int size = DEFAULT_STICKER_SIZE;
        int alpha = DEFAULT_STICKER_ALPHA;
        float posX = 0.5f;          // X位置比例 (0-1)
        float posY = 0.5f;          // Y位置比例 (0-1)
        float rotation = 0;         // 旋转角度

        StickerData() {}
    }

    // 贴纸列表
    private final List<StickerData> stickerList = new ArrayList<>();

    // 当前选中的视图引用
    private ImageView selectedPatternView;
    /**
     * Each selected* reference is the view last highlighted, so the select methods can
     * un-highlight it before highlighting the new one; highlightView ignores null, which covers
     * the first selection.
     */
    private ImageView selectedMaterialView;
    private ImageView selectedFrameView;
    private ImageView selectedColorView;

    private TextView selectedEditAreaTab;
    private TextView selectedFillModeTab;
    private TextView selectedStickerLayerTab;
    private ImageView selectedStickerView;
    // 背景选中的视图引用
    private ImageView selectedBgColorView;
    /**
     * Background mode keeps its own references because the same color, pattern and material views
     * serve both modes.
     */
    private ImageView selectedBgPatternView;
    private ImageView selectedBgMaterialView;

    /**
     * initData must run before applyDefaultState because rendering unboxes map values into int and
     * a missing key would throw; initViews fills the view lists that setupListeners then iterates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentBianjitouxLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyStatusBarUtils.setStatusBar(this, "#E8FAFD");

        initData();
        initViews();
        setupListeners();
        applyDefaultState();

        // 初始加载（确保初始显示正确）
        binding.flTpBg.post(() -> {
            // Posted so it runs after the first layout, when flTpBg reports its measured size
            // instead of 0.
            containerWidth = binding.flTpBg.getWidth();
            containerHeight = binding.flTpBg.getHeight();
            updateStickerDisplay();
        });
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

    }

    /**
     * Puts every area key into every map, so later get() calls never return null, then resets
     * background, sticker and flag state to their defaults.
     */
    private void initData() {
        // 初始化所有区域数据（纹身模式）
        int[] areas = {AREA_OVERALL, AREA_HEAD, AREA_BODY};
        // AREA_OVERALL is seeded as well because the update methods write it and
        // updateMaterialSelectionHighlight reads it.
        for (int area : areas) {
            areaColors.put(area, DEFAULT_COLOR);
            areaAlphas.put(area, DEFAULT_ALPHA);
            areaFrameIndexes.put(area, DEFAULT_FRAME_INDEX);

            // 初始化图案数据
            areaPatternIndexes.put(area, DEFAULT_PATTERN_INDEX);
            areaPatternColors.put(area, 0xFFFFFFFF);
            areaPatternSizes.put(area, DEFAULT_PATTERN_SIZE);
            areaPatternAlphas.put(area, DEFAULT_ALPHA);

            // 初始化素材数据
            areaMaterialResIds.put(area, materialResources[DEFAULT_MATERIAL_INDEX]);
            areaMaterialAlphas.put(area, DEFAULT_MATERIAL_ALPHA);

            // 初始化图片数据
            areaImagePaths.put(area, null);
            areaImageAlphas.put(area, DEFAULT_ALPHA);
        }

        // 初始化背景模式数据
        bgColor = DEFAULT_COLOR;
        bgAlpha = DEFAULT_ALPHA;
        bgFillMode = FILL_SOLID;

        // 初始化背景图案数据
        bgPatternIndex = DEFAULT_PATTERN_INDEX;
        bgPatternColor = 0xFFFFFFFF;
        bgPatternSize = DEFAULT_PATTERN_SIZE;
        bgPatternAlpha = DEFAULT_ALPHA;

        // 初始化背景素材数据
        bgMaterialResId = materialResources[DEFAULT_MATERIAL_INDEX];
        bgMaterialAlpha = DEFAULT_MATERIAL_ALPHA;

        // 初始化背景图片数据
        bgImagePath = null;
        bgImageAlpha = DEFAULT_ALPHA;

        // 初始化贴纸模式
        stickerList.clear();
        currentStickerIndex = -1;
        currentStickerResId = 0;
        currentStickerLayer = STICKER_LAYER_ABOVE;
        currentStickerSize = DEFAULT_STICKER_SIZE;
        currentStickerAlpha = DEFAULT_STICKER_ALPHA;
        currentStickerPosX = 0.5f;
        currentStickerPosY = 0.5f;
        currentStickerRotation = 0;

        currentMode = MODE_AVATAR;
        // No overlay fill is flagged at start, so the first render shows only the tinted base
        // layers.
        isPatternApplied = false;
        isMaterialApplied = false;
        isImageApplied = false;
    }

    /**
     * Collects binding views into lists in a fixed order; a view's position is the index every
     * listener and highlight method uses.
     */
    private void initViews() {
        // 初始化头像框列表
        avatarFrames.clear();
        collectViews(avatarFrames,
                binding.avatarFrame1, binding.avatarFrame2, binding.avatarFrame3,
                binding.avatarFrame4, binding.avatarFrame5, binding.avatarFrame6,
                binding.avatarFrame7
        );

        // 初始化颜色列表
        colorViews.clear();
        collectViews(colorViews,
                binding.ivcolor1, binding.ivcolor2, binding.ivcolor3,
                binding.ivcolor4, binding.ivcolor5, binding.ivcolor6,
                binding.ivcolor7, binding.ivcolor8, binding.ivcolor9
        );


        // 初始化图案颜色列表
        patternColorViews.clear();
        collectViews(patternColorViews,
                binding.ivcolor1Hw, binding.ivcolor2Hw, binding.ivcolor3Hw,
                binding.ivcolor4Hw, binding.ivcolor5Hw, binding.ivcolor6Hw,
                binding.ivcolor7Hw, binding.ivcolor8Hw, binding.ivcolor9Hw
        );

        // 初始化图案控件列表
        patternViews.clear();
        collectViews(patternViews,
                binding.avatarFrame1Hw, binding.avatarFrame2Hw, binding.avatarFrame3Hw,
                binding.avatarFrame4Hw, binding.avatarFrame5Hw, binding.avatarFrame6Hw,
                binding.avatarFrame7Hw, binding.avatarFrame8Hw
        );


        // 初始化素材控件列表
        materialViews.clear();
        collectViews(materialViews,
                binding.scSz1, binding.scSz2, binding.scSz3, binding.scSz4,
                binding.scSz5, binding.scSz6, binding.scSz7, binding.scSz8,
                binding.scSz9, binding.scSz10, binding.scSz11, binding.scSz12,
                binding.scSz13, binding.scSz14, binding.scSz15, binding.scSz16
        );
        // 初始化贴纸控件列表
        stickerViews.clear();
        collectViews(stickerViews,
                binding.sticker1, binding.sticker2, binding.sticker3, binding.sticker4,
                binding.sticker5, binding.sticker6, binding.sticker7, binding.sticker8,
                binding.sticker9, binding.sticker10, binding.sticker11, binding.sticker12,
                binding.sticker13, binding.sticker14, binding.sticker15, binding.sticker16,
                binding.sticker17, binding.sticker18, binding.sticker19, binding.sticker20,
                binding.sticker21, binding.sticker22, binding.sticker23, binding.sticker24

        );
        // 初始化贴纸视图并设置初始图片
        for (int i = 0; i < stickerViews.size() && i < stickerResources.length; i++) {
            // Each sticker swatch shows the drawable at its own position, and the tag records that
            // position.
            stickerViews.get(i).setImageResource(stickerResources[i]);
            stickerViews.get(i).setTag(i);
        }
    }

    /**
     * Skipping null views shifts later ones down, so list positions match the resource arrays only
     * when every view exists.
     */
    private void collectViews(List<ImageView> list, ImageView... views) {
        list.clear();
        for (ImageView view : views) {
            if (view != null) {
                list.add(view);
            }
        }
    }

    /**
     * Puts the UI into avatar mode with the overall area, solid fill and the first swatch of each
     * list highlighted, then renders.
     */
    private void applyDefaultState() {
        // 默认显示纹身模式
        setViewVisibility(binding.flTpBg, true);

        // selectedEditAreaTab is still null here, so the same-tab guard passes and
        // updateUIForCurrentArea runs.
        selectEditAreaTab(binding.xzTxkZt, AREA_OVERALL);
        // Runs the avatar solid-fill branch: flags cleared, overlays hidden, base layers tinted.
        selectFillModeTab(binding.tiancFsCs);

        // 默认隐藏图片导入面板
        setViewVisibility(binding.daoruoZp, false);

        if (!avatarFrames.isEmpty()) {
            selectedFrameView = avatarFrames.get(0);
            highlightView(selectedFrameView, true);
        }
        if (!colorViews.isEmpty()) {
            selectedColorView = colorViews.get(0);
            highlightView(selectedColorView, true);
        }
        if (!patternViews.isEmpty()) {
            selectedPatternView = patternViews.get(0);
            highlightView(selectedPatternView, true);
        }
        if (!materialViews.isEmpty()) {
            selectedMaterialView = materialViews.get(0);
            highlightView(selectedMaterialView, true);
        }
        if (!stickerViews.isEmpty()) {
            selectedStickerView = stickerViews.get(0);
            highlightView(selectedStickerView, true);
            // The first sticker becomes current, but updateStickerDisplay below hides ivSticker
            // because the mode is not MODE_STICKER.
            currentStickerResId = stickerResources[0];
        }

        // 设置默认贴纸层级
        selectStickerLayerTab(binding.stickerLayerAbove, STICKER_LAYER_ABOVE);

        // Renders the avatar layers from the maps seeded by initData.
        updateUIForCurrentArea();
        updateStickerDisplay();
    }

    /**
     * Listener setup iterates the lists filled by initViews, so it must follow that call.
     */
    private void setupListeners() {
        binding.ivBack.setOnClickListener(v -> finish());

        // Saving goes through GlobalCountUtil.incrementAndJump first and then a READ_MEDIA_IMAGES
        // request; saveAvatar runs inside the permission callback. The lambdas return null because
        // their callback type declares a return value.
        binding.ivbaocu.setOnClickListener(v -> {
            GlobalCountUtil.incrementAndJump(this, "激励视频", "插屏", () -> {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                JtXXPermissions.INSTANCE.requestPermission(Activity_bianjituox.this, "", permissions,
                        () -> {
                            saveAvatar();
                            return null;
                        });
                return null;
            });
        });

        // Opens the photo picker after a permission request; onActivityResult routes the result by
        // currentMode.
        binding.daoruoZp.setOnClickListener(v -> checkPermissionAndPickImage());

        // ========== 主模式切换按钮 ==========
        binding.navToux.setOnClickListener(v -> switchToAvatarMode());
        binding.navBeij.setOnClickListener(v -> switchToBackgroundMode());
        binding.navSticker.setOnClickListener(v -> switchToStickerMode());

        // 纹身模式控件监听
        setupEditAreaListeners();
        setupFillModeListeners();
        setupColorListeners();
        setupPatternColorListeners();
        setupFrameListeners();
        setupPatternListeners();
        setupMaterialListeners();

        // 贴纸模式控件监听
        setupStickerListeners();
        setupStickerLayerListeners();
        setupStickerSizeSeekBar();
        setupStickerAlphaSeekBar();

        // These are the fill seek bars; the shared material and image bar ends up with the
        // listener from setupImageAlphaSeekBarListener, which forwards to the material listener
        // when needed.
        setupSeekBarListener();
        setupPatternSizeSeekBarListener();
        setupPatternAlphaSeekBarListener();
        setupMaterialAlphaSeekBarListener();
        setupImageAlphaSeekBarListener();

        // 贴纸拖拽监听
        setupStickerTouchListener();


    }

    // ==================== 主模式切换方法 ====================

    /**
     * 切换到纹身模式
     */
    private void switchToAvatarMode() {
        // Clearing selectedFillModeTab lets the next tap on any fill tab pass selectFillModeTab's
        // same-tab guard.
        currentMode = MODE_AVATAR;
        selectedFillModeTab = null;

        // 显示填充方式标题和容器
        setViewVisibility(binding.tvFillModeTitle, true);
        setViewVisibility(binding.tiancFs, true);
        setViewVisibility(binding.allXz, true);

        // 更新顶部按钮状态
        updateNavButtonStyle(binding.navToux, true);
        updateNavButtonStyle(binding.navBeij, false);
        updateNavButtonStyle(binding.navSticker, false);

        setViewVisibility(binding.tmd1, true);
        setViewVisibility(binding.tiancFsCsnr, true); // 纯色容器
        showAvatarModeControls(true);
        setViewVisibility(binding.stickerPanel, false);
        setViewVisibility(binding.ivSticker, false);

        // 背景模式：清除背景填充效果
        binding.flTpBg.setColorFilter(null);
        // Drops any background tint and image so flTpBg shows its default drawable; the bg* fields
        // are kept and reapplied by updateBackgroundUI on return.
        binding.flTpBg.setImageResource(R.drawable.a_sy_tx_9); // 恢复默认背景
        // Overlays stay visible only if some overlay fill is flagged, whereas background mode
        // forces them visible.
        boolean isAlreadyApplied = isPatternApplied || isMaterialApplied || isImageApplied;
        setViewVisibility(binding.toux2, isAlreadyApplied);
        setViewVisibility(binding.shengti2, isAlreadyApplied);

        // Re-renders the avatar layers and hides the sticker, since the mode is no longer
        // MODE_STICKER.
        updateUIForCurrentArea();
        updateStickerDisplay();
    }

    /**
     * 切换到背景模式
     */
    private void switchToBackgroundMode() {
        // Background edits reuse the avatar fill panels; updateBackgroundUI then picks the panel
        // and tab from bgFillMode.
        currentMode = MODE_BACKGROUND;
        selectedFillModeTab = null;


        // 更新顶部按钮状态
        updateNavButtonStyle(binding.navToux, false);
        updateNavButtonStyle(binding.navBeij, true);
        updateNavButtonStyle(binding.navSticker, false);

        showAvatarModeControls(false);
        // ========== 强制显示填充方式容器 ==========
        setViewVisibility(binding.tvFillModeTitle, true);
        setViewVisibility(binding.tiancFs, true);      // 显示tabs容器
        setViewVisibility(binding.allXz, true);       // 显示内容区域
        // ================================================

        setViewVisibility(binding.stickerPanel, false);

        // Shows the overlays with whatever avatar fill they last held.
        setViewVisibility(binding.toux2, true);
        setViewVisibility(binding.shengti2, true);

        updateBackgroundUI();
        updateStickerDisplay();

    }

    /**
     * 切换到贴纸模式
     */
    private void switchToStickerMode() {
        // Hides every fill panel and shows the sticker panel; the avatar and background images are
        // left as they are.
        currentMode = MODE_STICKER;

        // 更新顶部按钮状态
        updateNavButtonStyle(binding.navToux, false);
        updateNavButtonStyle(binding.navBeij, false);
        updateNavButtonStyle(binding.navSticker, true);

        showAvatarModeControls(false);
        setViewVisibility(binding.stickerPanel, true);

        // 隐藏填充方式标题和容器
        setViewVisibility(binding.tvFillModeTitle, false);
        setViewVisibility(binding.allXz, false);

        setViewVisibility(binding.tmd1, false);
        setViewVisibility(binding.tmd1HwStyle1, false);
        setViewVisibility(binding.tmd1HwStyle2, false);
        setViewVisibility(binding.tiancFsCsnr, false);
        setViewVisibility(binding.tiancFsHwnr, false);

        setViewVisibility(binding.tmd1Hw, false);
        setViewVisibility(binding.tmd1Hwtmd, false);
        setViewVisibility(binding.scSz, false);
        setViewVisibility(binding.scSz1, false);
        setViewVisibility(binding.tmd2Sctmd, false);

        setViewVisibility(binding.daoruoZp, false);

        // 确保贴纸预览显示
        if (currentStickerResId != 0) {
            // A chosen sticker keeps its size, alpha and position here, whereas selectSticker(0)
            // would reset them.
            binding.ivSticker.setVisibility(View.VISIBLE);
            binding.ivSticker.setImageResource(currentStickerResId);
            applyStickerTransform();
        } else {
            selectSticker(0);
        }
    }

    /**
     * 更新导航按钮样式
     */
    private void updateNavButtonStyle(TextView button, boolean isSelected) {
        // Only the text color changes; tab backgrounds are handled by setTabStyle.
        if (button == null) return;

        if (isSelected) {
            button.setTextColor(ContextCompat.getColor(this, R.color.tab_selected_text));
        } else {
            button.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected_text));
        }
    }

    /**
     * 显示/隐藏纹身模式的控制面板
     */
    private void showAvatarModeControls(boolean show) {
        // Background and sticker modes both pass false, so xzTxkbj shows only in avatar mode and
        // the shared title switches text.
        setViewVisibility(binding.xzTxkbj, show);

        if (show) {
            updateFillModeTitle("填充方式");
        } else {
            updateFillModeTitle("背景填充");
        }
    }

    /**
     * 更新填充方式标题文字
     */
    private void updateFillModeTitle(String title) {
        binding.tvFillModeTitle.setText(title);
    }

    // ==================== 贴纸模式 ==========

    /**
     * 设置贴纸监听
     */
    private void setupStickerListeners() {
        // Clicking a sticker resets its size, alpha and position through selectSticker; outside
        // sticker mode the mode switch then shows it, since currentStickerResId is now nonzero.
        for (int i = 0; i < stickerViews.size() && i < stickerResources.length; i++) {
            final int index = i;
            ImageView sticker = stickerViews.get(i);
            sticker.setOnClickListener(v -> {
                selectSticker(index);
                if (currentMode != MODE_STICKER) {
                    switchToStickerMode();
                } else {
                    applyStickerTransform();
                }
            });
        }
    }

    /**
     * 设置贴纸层级监听
     */
    private void setupStickerLayerListeners() {
        // Layer tabs take effect at once through selectStickerLayerTab.
        binding.stickerLayerAbove.setOnClickListener(v ->
                selectStickerLayerTab(binding.stickerLayerAbove, STICKER_LAYER_ABOVE));
        binding.stickerLayerBelow.setOnClickListener(v ->
                selectStickerLayerTab(binding.stickerLayerBelow, STICKER_LAYER_BELOW));
    }

    /**
     * 设置贴纸大小滑块监听
     */
    private void setupStickerSizeSeekBar() {
        // Only a user drag stores the size; the programmatic setProgress calls from selectSticker
        // only refresh the label. The transform is posted to the seek bar's queue, so it runs
        // after this callback returns.
        binding.seekStickerSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvStickerSize.setText(progress + "%");
                if (fromUser) {
                    // applyStickerTransform maps the size to a scale of 0.3 + size / 100, so 50
                    // gives 0.8.
                    currentStickerSize = progress;
                    if (currentStickerResId != 0) {
                        seekBar.post(() -> applyStickerTransform());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // Fires the listener with fromUser false, which sets the label to 50% without touching
        // state.
        binding.seekStickerSize.setProgress(DEFAULT_STICKER_SIZE);
    }

    /**
     * 设置贴纸透明度滑块监听
     */
    private void setupStickerAlphaSeekBar() {
        binding.seekStickerAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvStickerAlpha.setText(progress + "%");
                if (fromUser) {
                    currentStickerAlpha = progress;
                    if (currentStickerResId != 0) {
                        // 只更新透明度，不需要重新应用变换
                        int alphaValue = Math.round((progress / 100f) * 255);
                        binding.ivSticker.setImageAlpha(alphaValue);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        binding.seekStickerAlpha.setProgress(DEFAULT_STICKER_ALPHA);
    }

    /**
     * 设置贴纸拖拽监听
     */
    private void setupStickerTouchListener() {
        // Returning true for ACTION_DOWN is what makes the view receive the following MOVE and UP
        // events; with no sticker the handler returns false and lets the touch pass through.
        binding.ivSticker.setOnTouchListener((v, event) -> {
            if (currentStickerResId == 0) return false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    isDragging = true;
                    // 阻止父容器拦截
                    binding.ivSticker.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (isDragging) {
                        // Deltas are measured from the last applied point, not from the down
                        // point.
                        float deltaX = event.getRawX() - lastRawX;
                        float deltaY = event.getRawY() - lastRawY;

                        // 只在移动距离足够大时才更新位置
                        if (Math.abs(deltaX) > 1 || Math.abs(deltaY) > 1) {
                            // Reads the live size rather than the cached fields, so a relayout is
                            // picked up. Dragging 30 px in a 300 px wide container moves posX by
                            // 0.1.
                            int containerWidth = binding.flTpBg.getWidth();
                            int containerHeight = binding.flTpBg.getHeight();

                            if (containerWidth > 0 && containerHeight > 0) {
                                currentStickerPosX += deltaX / containerWidth;
                                currentStickerPosY += deltaY / containerHeight;

                                // 限制在容器内
                                currentStickerPosX = Math.max(0, Math.min(1, currentStickerPosX));
                                currentStickerPosY = Math.max(0, Math.min(1, currentStickerPosY));

                                // Clamping the center to 0..1 still lets the square overhang the
                                // edge; applyStickerTransform clamps its left and top again so it
                                // stays inside.
                                applyStickerTransform();
                            }

                            // The reference point moves only after a move of more than 1 px is
                            // applied, so slow sub-pixel motion accumulates instead of being lost.
                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();
                        }
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ends the drag and lets the parent intercept touches again.
                    isDragging = false;
                    binding.ivSticker.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
            // Other actions, such as a second pointer, are not consumed.
            return false;
        });
    }

    /**
     * 选择贴纸
     */
    private void selectSticker(int position) {
        // Out-of-range positions are ignored, leaving the current sticker unchanged.
        if (position < 0 || position >= stickerResources.length) return;

        currentStickerIndex = position;
        currentStickerResId = stickerResources[position];
        // 重置参数
        currentStickerSize = DEFAULT_STICKER_SIZE;
        currentStickerAlpha = DEFAULT_STICKER_ALPHA;
        currentStickerPosX = 0.5f;
        currentStickerPosY = 0.5f;
        currentStickerRotation = 0;

        // 清除缓存，重新加载
        cachedStickerResId = 0;
        // Zeroing the cache makes applyStickerTransform below decode the new drawable.
        cachedStickerBitmap = null;

        // highlightView tolerates the null reference left before the first selection.
        highlightView(selectedStickerView, false);
        if (position < stickerViews.size()) {
            selectedStickerView = stickerViews.get(position);
            highlightView(selectedStickerView, true);
        }

        // These setProgress calls reach the listeners with fromUser false, so they only refresh
        // the labels.
        binding.seekStickerSize.setProgress(DEFAULT_STICKER_SIZE);
        binding.seekStickerAlpha.setProgress(DEFAULT_STICKER_ALPHA);
        binding.tvStickerSize.setText(DEFAULT_STICKER_SIZE + "%");
        binding.tvStickerAlpha.setText(DEFAULT_STICKER_ALPHA + "%");

        // The sticker is shown at once with setImageResource, so it appears before the posted
        // decode finishes.
        binding.ivSticker.setVisibility(View.VISIBLE);
        // 设置图片
        binding.ivSticker.setImageResource(currentStickerResId);
        // 立即应用变换
        applyStickerTransform();
    }

    /**
     * 选择贴纸层级
     */
    private void selectStickerLayerTab(TextView selectedTab, int layer) {
        // Re-tapping the current tab does nothing; applyDefaultState's call passes because the
        // reference is still null.
        if (this.selectedStickerLayerTab == selectedTab) return;

        if (this.selectedStickerLayerTab != null) {
            setTabStyle(this.selectedStickerLayerTab, false);
        }

        setTabStyle(selectedTab, true);
        this.selectedStickerLayerTab = selectedTab;
        this.currentStickerLayer = layer;

        // Re-applies the stacking at once; with no sticker chosen it just hides ivSticker.
        applyStickerTransform();
    }

    /**
     * 应用贴纸变换（位置、大小）
     */
    private void applyStickerTransform() {
        // Hides ivSticker when no sticker is chosen; otherwise sizes and places it as a square
        // from the current fields and the container size.
        if (currentStickerResId == 0) {
            binding.ivSticker.setVisibility(View.GONE);
            return;
        }

        // 确保ImageView可见
        binding.ivSticker.setVisibility(View.VISIBLE);

        int containerWidth = binding.flTpBg.getWidth();
        int containerHeight = binding.flTpBg.getHeight();

        if (containerWidth <= 0 || containerHeight <= 0) {
            // Fallback size in raw pixels, used before layout.
            containerWidth = 280;
            containerHeight = 280;
        }

        // 计算贴纸尺寸
        int baseSize = Math.min(containerWidth, containerHeight);
        // Size 0 gives scale 0.3 and size 100 gives 1.3, so the sticker spans 15% to 65% of the
        // container's shorter side.
        float scale = 0.3f + (currentStickerSize / 100.0f) * 1.0f;
        // Example: a 600×800 container at size 50 gives base 600, scale 0.8 and a 240 px square.
        int stickerSize = (int) (baseSize * 0.5f * scale);

        // 计算位置
        float centerX = currentStickerPosX * containerWidth;
        float centerY = currentStickerPosY * containerHeight;
        // Continuing the example at position 0.5, 0.5: centerX 300 and centerY 400, so left 180
        // and top 280.
        int left = (int) (centerX - stickerSize / 2);
        int top = (int) (centerY - stickerSize / 2);

        // 限制边界
        left = Math.max(0, Math.min(containerWidth - stickerSize, left));
        // Left and top are clamped so the square stays within the container; a square larger than
        // the container ends up at 0.
        top = Math.max(0, Math.min(containerHeight - stickerSize, top));

        // 使用增量更新而不是重建布局参数
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding.ivSticker.getLayoutParams();

        // The cast needs ivSticker's parent to be a RelativeLayout; params are null only for a
        // view never given any.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(stickerSize, stickerSize);
            binding.ivSticker.setLayoutParams(params);
        }

        // 只在尺寸变化时更新
        if (params.width != stickerSize || params.height != stickerSize) {
            // Width and height change in place, and requestLayout is needed for the new size to
            // take effect.
            params.width = stickerSize;
            params.height = stickerSize;
            binding.ivSticker.requestLayout();
        }

        // 只在位置变化时更新
        if (params.leftMargin != left || params.topMargin != top) {
            // Margins place the square from the parent's top-left corner, so centering and
            // alignment rules from the layout are removed once, when CENTER_IN_PARENT is found,
            // because they would override the margins.
            params.leftMargin = left;
            params.topMargin = top;

            // 只在需要时重置规则
            if (params.getRule(RelativeLayout.CENTER_IN_PARENT) != 0) {
                params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                params.removeRule(RelativeLayout.CENTER_VERTICAL);
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            // Setting the params back triggers the layout that moves the sticker.
            binding.ivSticker.setLayoutParams(params);
        }

        // 透明度也增量更新
        int alpha = Math.round((currentStickerAlpha / 100.0f) * 255);
        // Same percentage conversion as the alpha seek bar, e.g. 100 gives 255.
        if (binding.ivSticker.getImageAlpha() != alpha) {
            binding.ivSticker.setImageAlpha(alpha);
        }

        // 有缓存时直接使用缓存，否则重新加载
        if (cachedStickerResId != currentStickerResId || cachedStickerBitmap == null) {
            // A decode is posted when the cache is stale; until it runs, the view keeps the
            // drawable set earlier.
            loadStickerBitmap(currentStickerResId);
        } else {
            binding.ivSticker.setImageBitmap(cachedStickerBitmap);
        }

        // 图层顺序
        if (currentStickerLayer == STICKER_LAYER_ABOVE) {
            // bringToFront moves a view to the end of its parent's child list. For the below layer
            // the sticker goes first and the four avatar views follow, so they are drawn over it
            // when they share its parent.
            binding.ivSticker.bringToFront();
        } else {
            binding.ivSticker.bringToFront();
            binding.toux.bringToFront();
            binding.toux2.bringToFront();
            binding.shengti.bringToFront();
            binding.shengti2.bringToFront();
        }
    }
    /**
     * 加载贴纸Bitmap并缓存
     */
    private void loadStickerBitmap(int resId) {
        // Decodes on the main thread in a posted task. The Drawable lookup only checks that the id
        // resolves; the bitmap itself comes from decodeResource. The id check before display stops
        // a slow decode from overwriting a newer selection.
        binding.ivSticker.post(() -> {
            try {
                Drawable drawable = ContextCompat.getDrawable(this, resId);
                if (drawable != null) {
                    // 使用轻量级方式解码图片
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel and has no alpha channel.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
                    if (bitmap != null) {
                        cachedStickerBitmap = bitmap;
                        cachedStickerResId = resId;

                        // 只在资源ID匹配时更新显示
                        if (currentStickerResId == resId) {
                            binding.ivSticker.setImageBitmap(bitmap);
                        }
                    }
                }
            } catch (Exception e) {
                // On failure Glide loads the resource into ivSticker directly, and the cache stays
                // as it was.
                e.printStackTrace();
                // 降级到Glide加载
                Glide.with(this)
                        .load(resId)
                        .into(binding.ivSticker);
            }
        });
    }


    /**
     * 更新贴纸显示
     */
    private void updateStickerDisplay() {
        // ivSticker is visible only in sticker mode with a chosen sticker.
        if (currentStickerResId != 0 && currentMode == MODE_STICKER) {
            binding.ivSticker.setVisibility(View.VISIBLE);
            binding.ivSticker.setImageResource(currentStickerResId);
            applyStickerTransform();

        } else {
            binding.ivSticker.setVisibility(View.GONE);
        }
    }


    /**
     * 清除贴纸显示
     */
    private void clearStickerDisplay() {
        // Hides ivSticker and drops its drawable; the sticker fields and the cache keep their
        // values.
        binding.ivSticker.setVisibility(View.GONE);
        binding.ivSticker.setImageDrawable(null);
    }

    // ========== 纹身模式控件监听 ==========

    private void setupEditAreaListeners() {
        // Each tab switches the area; selectEditAreaTab re-renders and refreshes the highlights.
        binding.xzTxkZt.setOnClickListener(v -> selectEditAreaTab(binding.xzTxkZt, AREA_OVERALL));
        binding.xzTxkToubu.setOnClickListener(v -> selectEditAreaTab(binding.xzTxkToubu, AREA_HEAD));
        binding.xzTxkShengti.setOnClickListener(v -> selectEditAreaTab(binding.xzTxkShengti, AREA_BODY));
    }

    private void setupFillModeListeners() {
        // Inside selectFillModeTab the tab view itself identifies the fill mode.
        binding.tiancFsCs.setOnClickListener(v -> selectFillModeTab(binding.tiancFsCs));
        binding.tiancFsHw.setOnClickListener(v -> selectFillModeTab(binding.tiancFsHw));
        binding.tiancFsSc.setOnClickListener(v -> selectFillModeTab(binding.tiancFsSc));
        binding.tiancFsTp.setOnClickListener(v -> selectFillModeTab(binding.tiancFsTp));
    }

    private void setupColorListeners() {
        // Each swatch's color is parsed once here; the mode is checked at click time, so the same
        // swatch edits either the avatar or the background color.
        for (int i = 0; i < colorViews.size() && i < colorHexValues.length; i++) {
            final int colorIndex = i;
            final int colorInt = Color.parseColor(colorHexValues[colorIndex]);
            ImageView colorView = colorViews.get(i);

            colorView.setOnClickListener(v -> {
                if (currentMode == MODE_AVATAR) {
                    selectColor(colorView, colorInt);
                } else {
                    selectBackgroundColor(colorView, colorInt);
                }
            });
        }
    }

    /**
     * Pattern color swatches share the palette and its order with colorViews.
     */
    private void setupPatternColorListeners() {
        for (int i = 0; i < patternColorViews.size() && i < colorHexValues.length; i++) {
            final int colorInt = Color.parseColor(colorHexValues[i]);
            ImageView patternColorView = patternColorViews.get(i);
            patternColorView.setOnClickListener(v -> {
                if (currentMode == MODE_AVATAR) {
                    selectPatternColor(patternColorView, colorInt);
                } else {
                    // 背景模式处理
                    selectBackgroundPatternColor(patternColorView, colorInt);
                }
            });
        }
    }

    /**
     * Frames have no background counterpart, so this listener does not check currentMode.
     */
    private void setupFrameListeners() {
        for (int i = 0; i < avatarFrames.size() && i < frameResources.length; i++) {
            final int frameIndex = i;
            ImageView frameView = avatarFrames.get(i);
            frameView.setOnClickListener(v -> selectAvatarFrame(frameView, frameIndex));
        }
    }

    /**
     * Pattern swatch i selects group i of patternResources in both modes.
     */
    private void setupPatternListeners() {
        for (int i = 0; i < patternViews.size() && i < patternPreviewResources.length; i++) {
            final int patternIndex = i;
            ImageView patternView = patternViews.get(i);
            patternView.setOnClickListener(v -> {
                if (currentMode == MODE_AVATAR) {
                    selectPattern(patternView, patternIndex);
                } else {
                    selectBackgroundPattern(patternView, patternIndex);
                }
            });
        }
    }

    /**
     * Material swatch i resolves to materialResources[i] in both modes.
     */
    private void setupMaterialListeners() {
        for (int i = 0; i < materialViews.size() && i < materialResources.length; i++) {
            final int materialIndex = i;
            ImageView materialView = materialViews.get(i);
            materialView.setOnClickListener(v -> {
                if (currentMode == MODE_AVATAR) {
                    selectMaterial(materialView, materialIndex);
                } else {
                    selectBackgroundMaterial(materialView, materialIndex);
                }
            });
        }
    }


    /**
     * Picking a color also forces the background to solid fill and shows the solid panel and tab.
     */
    private void selectBackgroundColor(ImageView colorView, int color) {
        bgColor = color;
        bgFillMode = FILL_SOLID; // 设置为纯色填充模式
        highlightView(selectedBgColorView, false);
        highlightView(colorView, true);
        selectedBgColorView = colorView;

        // ========== 显示纯色面板，隐藏其他面板 ==========
        showSolidColorPanel(true);
        showPatternPanel(false);
        showMaterialPanel(false);
        showImagePanel(false);  // 隐藏图片面板

        // 更新UI上的填充方式标签
        updateFillModeTabSelection(FILL_SOLID);
        // bgFillMode was just set to FILL_SOLID, so this takes the solid branch.
        applyBackgroundChanges();
    }

    /**
     * Changes the color and the fill mode but leaves panels and tabs as they are; every pattern
     * color swatch is re-highlighted so only the tapped one stands out.
     */
    private void selectBackgroundPatternColor(ImageView patternColorView, int color) {
        bgPatternColor = color;
        bgFillMode = FILL_PATTERN;

        // 更新选中状态
        for (ImageView colorView : patternColorViews) {
            highlightView(colorView, colorView == patternColorView);
        }

        applyBackgroundChanges();
    }
    /**
     * 选择背景图案
     */
    private void selectBackgroundPattern(ImageView patternView, int patternIndex) {
        // Picking a pattern switches the background to pattern fill and shows its panel and tab.
        bgPatternIndex = patternIndex;
        bgFillMode = FILL_PATTERN;
        highlightView(selectedBgPatternView, false);
        highlightView(patternView, true);
        selectedBgPatternView = patternView;

        // ========== 显示图案面板，隐藏其他面板 ==========
        showSolidColorPanel(false);
        showPatternPanel(true);
        showMaterialPanel(false);
        showImagePanel(false);  // 隐藏图片面板

        updateFillModeTabSelection(FILL_PATTERN);
        applyBackgroundChanges();
    }
    /**
     * 选择背景素材
     */
    private void selectBackgroundMaterial(ImageView materialView, int materialIndex) {
        // Stores the drawable id, which updateBackgroundMaterialSelectionHighlight matches later.
        bgMaterialResId = materialResources[materialIndex];
        bgFillMode = FILL_MATERIAL;
        highlightView(selectedBgMaterialView, false);
        highlightView(materialView, true);
        selectedBgMaterialView = materialView;

        // ========== 显示素材面板，隐藏其他面板 ==========
        showSolidColorPanel(false);
        showPatternPanel(false);
        showMaterialPanel(true);
        showImagePanel(false);  // 隐藏图片面板

        updateFillModeTabSelection(FILL_MATERIAL);
        applyBackgroundChanges();
    }

    /**
     * 切换到背景图片模式并应用图片
     */
    private void switchToBackgroundImageModeAndApply(String imagePath) {
        // Called from onActivityResult in background mode with the picked file path.
        bgFillMode = FILL_IMAGE;
        bgImagePath = imagePath;

        updateFillModeTabSelection(FILL_IMAGE);
        // 显示容器
        setViewVisibility(binding.toux2, true);
        setViewVisibility(binding.shengti2, true);

        // ========== 只显示图片面板，隐藏其他面板 ==========
        showSolidColorPanel(false);
        showPatternPanel(false);
        showMaterialPanel(false);
        showImagePanel(true);  // 只显示导入面板

        applyBackgroundChanges();
        Toast.makeText(this, "背景图片已导入", Toast.LENGTH_SHORT).show();
    }

    /**
     * 更新填充方式Tab选中状态
     */
    private void updateFillModeTabSelection(int fillMode) {
        // A value matching none of the four, such as the -1 from selectFillModeTab, unstyles every
        // tab.
        setTabStyle(binding.tiancFsCs, fillMode == FILL_SOLID);
        setTabStyle(binding.tiancFsHw, fillMode == FILL_PATTERN);
        setTabStyle(binding.tiancFsSc, fillMode == FILL_MATERIAL);
        setTabStyle(binding.tiancFsTp, fillMode == FILL_IMAGE);
    }
    /**
     * 应用背景变化
     */
    private void applyBackgroundChanges() {
        // Renders flTpBg from bgFillMode; an unknown value is reset to FILL_SOLID before
        // rendering.
        switch (bgFillMode) {
            case FILL_SOLID:
                applyBackgroundSolidColor();
                break;
            case FILL_PATTERN:
                applyBackgroundPattern();
                break;
            case FILL_MATERIAL:
                applyBackgroundMaterial();
                break;
            case FILL_IMAGE:
                applyBackgroundImage();
                break;
            default:
                // 默认纯色
                bgFillMode = FILL_SOLID;
                applyBackgroundSolidColor();
                break;
        }
    }

    /**
     * 应用背景纯色（带透明度）
     */
    private void applyBackgroundSolidColor() {
        // SRC_IN keeps the shape of a_sy_tx_9 and replaces its color; white at 62 percent gives
        // argb(158, 255, 255, 255).
        int colorWithAlpha = getColorWithAlpha(bgColor, bgAlpha);

        // 设置flTpBg背景
        binding.flTpBg.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_IN);

        // 恢复默认背景图
        binding.flTpBg.setImageResource(R.drawable.a_sy_tx_9);
    }


    /**
     * 应用背景图案
     */
    private void applyBackgroundPattern() {
        // 清除纯色过滤
        binding.flTpBg.setColorFilter(null);

        // 获取实际显示的图案
        int groupIndex = bgPatternIndex % patternResources.length;
        int colorIndex = getColorIndex(bgPatternColor);
        // The group wraps with modulo and the palette column wraps by row length; pattern 3 with
        // #73FF54 gives row 3, column 3.
        int actualPatternResId = patternResources[groupIndex][colorIndex % patternResources[groupIndex].length];

        // 获取控件尺寸
        int width = binding.flTpBg.getWidth();
        int height = binding.flTpBg.getHeight();

        // 如果控件尺寸还没初始化，使用默认尺寸
        if (width <= 0 || height <= 0) {
            // Before layout a 280 dp square is used, scaled by screen density.
            width = (int)(280 * getResources().getDisplayMetrics().density);
            height = (int)(280 * getResources().getDisplayMetrics().density);
        }

        // 使用与头像区域相同的创建函数
        Bitmap patternBitmap = createPatternBitmap(actualPatternResId, bgPatternColor, bgPatternAlpha,
                bgPatternSize, width, height);

        // A null result leaves flTpBg showing its previous image, with the filter already cleared.
        if (patternBitmap != null) {
            binding.flTpBg.setImageBitmap(patternBitmap);
        }
    }

    /**
     * 应用背景素材
     */
    private void applyBackgroundMaterial() {
        // 清除纯色过滤
        binding.flTpBg.setColorFilter(null);

        // 设置素材资源
        Drawable materialDrawable = ContextCompat.getDrawable(this, bgMaterialResId);
        if (materialDrawable != null) {
            // The drawable's own alpha applies the percentage, e.g. 100 gives 255.
            int alphaValue = Math.round((bgMaterialAlpha / 100f) * 255);
            materialDrawable.setAlpha(alphaValue);
            binding.flTpBg.setImageDrawable(materialDrawable);
        }
    }

    /**
     * 应用背景图片
     */
    private void applyBackgroundImage() {
        // 清除纯色过滤
        binding.flTpBg.setColorFilter(null);

        // Without a path the filter is cleared but the current image stays.
        if (bgImagePath == null || bgImagePath.isEmpty()) return;

        // The file is decoded at full size, then stretched to the view's width and height without
        // keeping its aspect ratio.
        Bitmap originalBitmap = BitmapFactory.decodeFile(bgImagePath);
        if (originalBitmap != null) {
            // 获取控件尺寸
            int width = binding.flTpBg.getWidth();
            int height = binding.flTpBg.getHeight();

            // 如果控件尺寸还没初始化，使用默认尺寸
            if (width <= 0 || height <= 0) {
                width = (int)(280 * getResources().getDisplayMetrics().density);
                height = (int)(280 * getResources().getDisplayMetrics().density);
            }

            // ========== 将图片缩放到控件尺寸 ==========
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
            // ================================================

            // 应用透明度效果
            Bitmap bitmapWithAlpha = applyAlphaToBitmap(scaledBitmap, bgImageAlpha);
            // The alpha is baked into a copy of the scaled bitmap.
            binding.flTpBg.setImageBitmap(bitmapWithAlpha);
        }
    }

    /**
     * 更新背景UI状态
     */
    private void updateBackgroundUI() {
        // Restores background mode's panels, tab, swatch highlights and image from the bg* fields.
        setViewVisibility(binding.xzTxkbj, false); // 隐藏整体填充方式选项

        setViewVisibility(binding.toux2, true);
        setViewVisibility(binding.shengti2, true);

        // 首先根据bgFillMode更新填充方式Tab
        switch (bgFillMode) {
            case FILL_SOLID:
                showSolidColorPanel(true);
                showPatternPanel(false);
                showMaterialPanel(false);
                showImagePanel(false);  // 隐藏图片面板
                updateFillModeTabSelection(FILL_SOLID);
                break;
            case FILL_PATTERN:
                showSolidColorPanel(false);
                showPatternPanel(true);
                showMaterialPanel(false);
                showImagePanel(false);  // 隐藏图片面板
                updateFillModeTabSelection(FILL_PATTERN);
                break;
            case FILL_MATERIAL:
                showSolidColorPanel(false);
                showPatternPanel(false);
                showMaterialPanel(true);
                showImagePanel(false);  // 隐藏图片面板
                updateFillModeTabSelection(FILL_MATERIAL);
                break;
            case FILL_IMAGE:
                showSolidColorPanel(false);
                showPatternPanel(false);
                showMaterialPanel(false);
                showImagePanel(true);  // 显示图片面板
                updateFillModeTabSelection(FILL_IMAGE);
                break;
        }

        // 更新背景的颜色选中状态
        updateBackgroundColorSelectionHighlight();
        updateBackgroundPatternSelectionHighlight();
        updateBackgroundMaterialSelectionHighlight();
        // Re-renders flTpBg, which switchToAvatarMode reset to its default drawable.
        applyBackgroundChanges();
    }

    /**
     * A swatch is highlighted only when its parsed color equals bgColor exactly; with the white
     * default none matches, and selectedBgColorView keeps its previous view.
     */
    private void updateBackgroundColorSelectionHighlight() {
        // 只更新背景模式显示的颜色面板
        for (int i = 0; i < colorViews.size() && i < colorHexValues.length; i++) {
            ImageView colorView = colorViews.get(i);
            int colorInt = Color.parseColor(colorHexValues[i]);

            // 根据bgColor进行高亮
            boolean isSelected = colorInt == bgColor;
            highlightView(colorView, isSelected);

            // 如果这个颜色是当前背景颜色，更新selectedBgColorView引用
            if (isSelected) {
                selectedBgColorView = colorView;
            }
        }
    }

    /**
     * 更新背景图案选择高亮
     */
    private void updateBackgroundPatternSelectionHighlight() {
        // Position i is compared with bgPatternIndex directly.
        for (int i = 0; i < patternViews.size(); i++) {
            ImageView patternView = patternViews.get(i);
            boolean isSelected = (i == bgPatternIndex);
            highlightView(patternView, isSelected);

            if (isSelected) {
                selectedBgPatternView = patternView;
            }
        }
    }

    /**
     * 更新背景素材选择高亮
     */
    private void updateBackgroundMaterialSelectionHighlight() {
        // Matches by drawable id, so an id missing from materialResources highlights nothing.
        for (int i = 0; i < materialViews.size() && i < materialResources.length; i++) {
            ImageView materialView = materialViews.get(i);
            boolean isSelected = (materialResources[i] == bgMaterialResId);
            highlightView(materialView, isSelected);

            if (isSelected) {
                selectedBgMaterialView = materialView;
            }
        }
    }

    // ========== 选择方法 ==========

    private void selectEditAreaTab(TextView selectedTab, int area) {
        // Re-tapping the current area does nothing; otherwise the previous tab is unstyled and the
        // avatar is re-rendered for the new area.
        if (selectedEditAreaTab == selectedTab) return;

        if (selectedEditAreaTab != null) {
            setTabStyle(selectedEditAreaTab, false);
        }

        setTabStyle(selectedTab, true);
        selectedEditAreaTab = selectedTab;
        currentEditArea = area;

        updateUIForCurrentArea();
    }

    /**
     * Taps on the current tab return early. Otherwise every tab is unstyled, the tapped one is
     * styled, and the branch for that tab runs in its avatar or background form.
     */
    private void selectFillModeTab(TextView selectedTab) {
        if (selectedFillModeTab == selectedTab) return;

        // -1 matches no fill mode, so all four tabs start unstyled.
        updateFillModeTabSelection(-1);

        setTabStyle(selectedTab, true);
        selectedFillModeTab = selectedTab;

        // 根据点击的Tab设置填充模式
        if (selectedTab == binding.tiancFsCs) {
            // Solid fill clears all three overlay flags; currentFillMode is set first because
            // clearMaterialDisplay and clearImageDisplay skip their work when it equals their own
            // fill.
            if (currentMode == MODE_AVATAR){
                currentFillMode = FILL_SOLID;
                // 状态重置：清除所有填充状态
                isPatternApplied = false;
                isMaterialApplied = false;
                isImageApplied = false;

                // 切换到纯色填充面板
                showSolidColorPanel(true);
                showPatternPanel(false);
                showMaterialPanel(false);

                // 清除视图
                clearPatternDisplay();
                clearMaterialDisplay();
                clearImageDisplay();

                // 应用更改（会使用当前选中的颜色和透明度）
                applyChangesToCurrentArea();
                showImagePanel(false);  // 隐藏图片面板
            } else {
                bgFillMode = FILL_SOLID;
                showSolidColorPanel(true);
                showPatternPanel(false);
                showMaterialPanel(false);
                showImagePanel(false);
                applyBackgroundChanges(); // 应用背景更改
            }
        } else if (selectedTab == binding.tiancFsHw) {
            // clearMaterialDisplay hides toux2 and shengti2 here, and applyPatternToCurrentArea
            // shows them again with the pattern for both areas.
            if (currentMode == MODE_AVATAR){
                currentFillMode = FILL_PATTERN;
                // 重置其他填充状态
                isImageApplied = false;
                isMaterialApplied = false;

                // 隐藏纯色面板，显示图案面板
                showSolidColorPanel(false);
                showPatternPanel(true);
                showMaterialPanel(false);

                // 清除素材和图片显示
                clearMaterialDisplay();
                clearImageDisplay();

                // Head and body both get a pattern, whatever currentEditArea is.
                applyPatternToCurrentArea();
                isPatternApplied = true;
                showImagePanel(false);  // 隐藏图片面板
            }else {
                bgFillMode = FILL_PATTERN;
                showSolidColorPanel(false);
                showPatternPanel(true);
                showMaterialPanel(false);
                showImagePanel(false);

                applyBackgroundChanges(); // 应用背景更改
            }
        } else if (selectedTab == binding.tiancFsSc) {
            // clearPatternDisplay blanks both overlays unconditionally before the material is
            // drawn.
            if (currentMode == MODE_AVATAR){
                currentFillMode = FILL_MATERIAL;
                // 重置其他填充状态
                isPatternApplied = false;
                isImageApplied = false;

                // 隐藏纯色和图案面板
                showSolidColorPanel(false);
                showPatternPanel(false);
                showMaterialPanel(true);

                // 清除图案和图片显示
                clearPatternDisplay();
                clearImageDisplay();

                applyMaterialToCurrentArea();
                isMaterialApplied = true;
                showImagePanel(false);  // 隐藏图片面板
            }else {
                bgFillMode = FILL_MATERIAL;
                showSolidColorPanel(false);
                showPatternPanel(false);
                showMaterialPanel(true);
                showImagePanel(false);

                applyBackgroundChanges(); // 应用背景更改
            }

        } else {
            // isImageApplied is set and the pictures drawn only if head or body has a stored path;
            // with none, the overlays stay as the pattern and material clears left them.
            if (currentMode == MODE_AVATAR){
                currentFillMode = FILL_IMAGE;
                // 隐藏其他所有面板，只显示导入面板
                showSolidColorPanel(false);
                showPatternPanel(false);
                showMaterialPanel(false);
                isPatternApplied = false;
                isMaterialApplied = false;
                showImagePanel(true);  // 显示导入面板

                // 清除其他显示
                clearPatternDisplay();
                clearMaterialDisplay();

                // 应用当前区域的图片
                String headImage = areaImagePaths.get(AREA_HEAD);
                String bodyImage = areaImagePaths.get(AREA_BODY);
                if ((headImage != null && !headImage.isEmpty()) ||
                        (bodyImage != null && !bodyImage.isEmpty())) {
                    isImageApplied = true;
                    applyImageToCurrentArea();
                }
            }else {
                bgFillMode = FILL_IMAGE;
                showSolidColorPanel(false);
                showPatternPanel(false);
                showMaterialPanel(false);
                showImagePanel(true);

                // Background image fill renders only once a path exists; otherwise flTpBg keeps
                // its current image.
                if (bgImagePath != null && !bgImagePath.isEmpty()) {
                    applyBackgroundChanges(); // 应用背景更改
                }
            }
        }

        // ========== 只有在纹身模式下才调用applyChangesToCurrentArea ==========
        if (currentMode == MODE_AVATAR){
            // Avatar mode re-applies the current area afterwards, which re-tints the base layers
            // and redraws the flagged overlays.
            applyChangesToCurrentArea();
        }


    }

    /**
     * Stores the color for the current area, moves the highlight and redraws.
     */
    private void selectColor(ImageView colorView, int colorInt) {
        updateColorForCurrentArea(colorInt);
        highlightView(selectedColorView, false);
        highlightView(colorView, true);
        selectedColorView = colorView;
        applyChangesToCurrentArea();
    }

    /**
     * Every pattern color swatch is re-highlighted so only the tapped one shows as selected.
     */
    private void selectPatternColor(ImageView patternColorView, int colorInt) {
        updatePatternColorForCurrentArea(colorInt);

        for (ImageView colorView : patternColorViews) {
            highlightView(colorView, colorView == patternColorView);
        }

        applyChangesToCurrentArea(); // 应用图案颜色变化
    }

    /**
     * A new frame changes the base drawable and, through applyChangesToCurrentArea, the mask of
     * any flagged overlay.
     */
    private void selectAvatarFrame(ImageView frameView, int frameIndex) {
        updateFrameForCurrentArea(frameIndex);
        highlightView(selectedFrameView, false);
        highlightView(frameView, true);
        selectedFrameView = frameView;
        applyChangesToCurrentArea();
    }

    /**
     * Flags the pattern without changing currentFillMode, then redraws only the current area's
     * layers and overlays.
     */
    private void selectPattern(ImageView patternView, int patternIndex) {
        updatePatternForCurrentArea(patternIndex);
        highlightView(selectedPatternView, false);
        highlightView(patternView, true);
        selectedPatternView = patternView;

        // 基础区域选择图案时，切换到图案填充模式
        isPatternApplied = true;
        applyChangesToCurrentArea();
    }

    /**
     * Unlike selectPattern, this draws the material on both head and body directly.
     */
    private void selectMaterial(ImageView materialView, int materialIndex) {
        updateMaterialForCurrentArea(materialIndex);
        highlightView(selectedMaterialView, false);
        highlightView(materialView, true);
        selectedMaterialView = materialView;

        // 基础区域选择素材时，切换到素材填充模式
        isMaterialApplied = true;
        applyMaterialToCurrentArea();
    }

    // ========== 更新方法 ==========

    private void updateColorForCurrentArea(int colorInt) {
        // AREA_OVERALL writes head, body and overall, while the other areas write one key; the
        // update methods below fan out the same way.
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaColors.put(AREA_HEAD, colorInt);
                areaColors.put(AREA_BODY, colorInt);
                areaColors.put(AREA_OVERALL, colorInt);
                break;
            case AREA_HEAD:
                areaColors.put(AREA_HEAD, colorInt);
                break;
            case AREA_BODY:
                areaColors.put(AREA_BODY, colorInt);
                break;
        }
    }


    /**
     * Also refreshes the alpha label.
     */
    private void updateAlphaForCurrentArea(int alpha) {
        // 更新当前编辑区域的透明度
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaAlphas.put(AREA_HEAD, alpha);
                areaAlphas.put(AREA_BODY, alpha);
                areaAlphas.put(AREA_OVERALL, alpha);
                break;
            case AREA_HEAD:
                areaAlphas.put(AREA_HEAD, alpha);
                break;
            case AREA_BODY:
                areaAlphas.put(AREA_BODY, alpha);
                break;
        }
        updateAlphaText(alpha);
    }

    /**
     * Frame index per area, read by applyHeadImage, applyBodyImage and the overlay masks.
     */
    private void updateFrameForCurrentArea(int frameIndex) {
        // 更新当前编辑区域的头像框选择
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaFrameIndexes.put(AREA_HEAD, frameIndex);
                areaFrameIndexes.put(AREA_BODY, frameIndex);
                areaFrameIndexes.put(AREA_OVERALL, frameIndex);
                break;
            case AREA_HEAD:
                areaFrameIndexes.put(AREA_HEAD, frameIndex);
                break;
            case AREA_BODY:
                areaFrameIndexes.put(AREA_BODY, frameIndex);
                break;
        }
    }

    /**
     * Pattern group per area, wrapped by modulo when drawn.
     */
    private void updatePatternForCurrentArea(int patternIndex) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaPatternIndexes.put(AREA_HEAD, patternIndex);
                areaPatternIndexes.put(AREA_BODY, patternIndex);
                areaPatternIndexes.put(AREA_OVERALL, patternIndex);
                break;
            case AREA_HEAD:
                areaPatternIndexes.put(AREA_HEAD, patternIndex);
                break;
            case AREA_BODY:
                areaPatternIndexes.put(AREA_BODY, patternIndex);
                break;
        }
    }

    /**
     * Stored as a color int; getColorIndex converts it back to a palette column.
     */
    private void updatePatternColorForCurrentArea(int colorInt) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaPatternColors.put(AREA_HEAD, colorInt);
                areaPatternColors.put(AREA_BODY, colorInt);
                areaPatternColors.put(AREA_OVERALL, colorInt);
                break;
            case AREA_HEAD:
                areaPatternColors.put(AREA_HEAD, colorInt);
                break;
            case AREA_BODY:
                areaPatternColors.put(AREA_BODY, colorInt);
                break;
        }
    }

    /**
     * Pattern size percentage per area, fed into createPatternBitmap's scale.
     */
    private void updatePatternSizeForCurrentArea(int size) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaPatternSizes.put(AREA_HEAD, size);
                areaPatternSizes.put(AREA_BODY, size);
                areaPatternSizes.put(AREA_OVERALL, size);
                break;
            case AREA_HEAD:
                areaPatternSizes.put(AREA_HEAD, size);
                break;
            case AREA_BODY:
                areaPatternSizes.put(AREA_BODY, size);
                break;
        }
    }

    /**
     * Pattern alpha per area, applied to the tinted tile by applyColorToBitmap.
     */
    private void updatePatternAlphaForCurrentArea(int alpha) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaPatternAlphas.put(AREA_HEAD, alpha);
                areaPatternAlphas.put(AREA_BODY, alpha);
                areaPatternAlphas.put(AREA_OVERALL, alpha);
                break;
            case AREA_HEAD:
                areaPatternAlphas.put(AREA_HEAD, alpha);
                break;
            case AREA_BODY:
                areaPatternAlphas.put(AREA_BODY, alpha);
                break;
        }
    }

    private void updateMaterialForCurrentArea(int materialIndex) {
        // materialIndex must lie within materialResources; the resolved id is what gets stored.
        int resId = materialResources[materialIndex];
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaMaterialResIds.put(AREA_HEAD, resId);
                areaMaterialResIds.put(AREA_BODY, resId);
                areaMaterialResIds.put(AREA_OVERALL, resId);
                break;
            case AREA_HEAD:
                areaMaterialResIds.put(AREA_HEAD, resId);
                break;
            case AREA_BODY:
                areaMaterialResIds.put(AREA_BODY, resId);
                break;
        }
    }

    /**
     * Material alpha per area, applied by applyAlphaToBitmap.
     */
    private void updateMaterialAlphaForCurrentArea(int alpha) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaMaterialAlphas.put(AREA_HEAD, alpha);
                areaMaterialAlphas.put(AREA_BODY, alpha);
                areaMaterialAlphas.put(AREA_OVERALL, alpha);
                break;
            case AREA_HEAD:
                areaMaterialAlphas.put(AREA_HEAD, alpha);
                break;
            case AREA_BODY:
                areaMaterialAlphas.put(AREA_BODY, alpha);
                break;
        }
    }

    /**
     * For the overall area the same path goes to head and body, so one pick fills both.
     */
    private void updateImagePathForCurrentArea(String imagePath) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaImagePaths.put(AREA_HEAD, imagePath);
                areaImagePaths.put(AREA_BODY, imagePath);
                areaImagePaths.put(AREA_OVERALL, imagePath);
                break;
            case AREA_HEAD:
                areaImagePaths.put(AREA_HEAD, imagePath);
                break;
            case AREA_BODY:
                areaImagePaths.put(AREA_BODY, imagePath);
                break;
        }
    }

    /**
     * Image alpha per area, applied on the next applyImageToCurrentArea.
     */
    private void updateImageAlphaForCurrentArea(int alpha) {
        switch (currentEditArea) {
            case AREA_OVERALL:
                areaImageAlphas.put(AREA_HEAD, alpha);
                areaImageAlphas.put(AREA_BODY, alpha);
                areaImageAlphas.put(AREA_OVERALL, alpha);
                break;
            case AREA_HEAD:
                areaImageAlphas.put(AREA_HEAD, alpha);
                break;
            case AREA_BODY:
                areaImageAlphas.put(AREA_BODY, alpha);
                break;
        }
    }

    // ========== UI更新方法 ==========

    private void updateUIForCurrentArea() {
        // 纹身模式下的UI更新
        setViewVisibility(binding.flTpBg, true);
        // Renders avatar mode for the current area: base layers from frames and tints, the overlay
        // for the active fill, then swatch and slider state and the import panel.
        setViewVisibility(binding.toux, true);
        setViewVisibility(binding.shengti, true);

        // Auto-unboxing; initData guarantees the key exists.
        int headFrameIndex = areaFrameIndexes.get(AREA_HEAD);
        int bodyFrameIndex = areaFrameIndexes.get(AREA_BODY);

        if (headFrameIndex >= 0 && headFrameIndex < headResources.length) {
            setImageResource(binding.toux, headResources[headFrameIndex]);
            applyColorToView(binding.toux, areaColors.get(AREA_HEAD), areaAlphas.get(AREA_HEAD));
        }
        if (bodyFrameIndex >= 0 && bodyFrameIndex < bodyResources.length) {
            setImageResource(binding.shengti, bodyResources[bodyFrameIndex]);
            applyColorToView(binding.shengti, areaColors.get(AREA_BODY), areaAlphas.get(AREA_BODY));
        }

        // 动态更新容器尺寸
        if (containerWidth == 0 || containerHeight == 0) {
            // Until the size is cached the measurement is posted, then every flagged overlay is
            // redrawn with the measured size and the sticker is refreshed.
            binding.flTpBg.post(() -> {
                containerWidth = binding.flTpBg.getWidth();
                containerHeight = binding.flTpBg.getHeight();
                // 应用之前的状态（如果有）
                if (isPatternApplied) {
                    applyPatternToCurrentArea();
                }
                if (isMaterialApplied) {
                    applyMaterialToCurrentArea();
                }
                if (isImageApplied) {
                    applyImageToCurrentArea();
                }
                updateStickerDisplay();
            });
        }

        // 只应用当前填充模式对应的效果
        if (currentFillMode == FILL_PATTERN && isPatternApplied) {
            // Only the overlay matching currentFillMode is drawn, and only if flagged; solid fill
            // clears the overlays, and an unflagged pattern, material or image fill leaves them as
            // they are.
            applyPatternToCurrentArea();
        } else if (currentFillMode == FILL_MATERIAL && isMaterialApplied) {
            applyMaterialToCurrentArea();
        } else if (currentFillMode == FILL_IMAGE && isImageApplied) {
            applyImageToCurrentArea();
        } else if (currentFillMode == FILL_SOLID) {
            // ========== 纯色填充：清除所有图案、素材、图片 ==========
            clearPatternDisplay();
            clearMaterialDisplay();
            clearImageDisplay();
        }

        // Syncs the alpha seek bar and the swatch highlights to the current area's stored values.
        updateColorAndAlphaDisplay();

        // 根据当前填充模式决定导入图片面板的显示状态
        showImagePanel(currentFillMode == FILL_IMAGE);
        updateStickerDisplay();
    }

    /**
     * Re-tints the base layers of the current area, then loads every flagged overlay into toux2,
     * shengti2 or both; the loads are asynchronous Glide requests into the same views.
     */
    private void applyChangesToCurrentArea() {
        switch (currentEditArea) {
            case AREA_OVERALL:
                applyHeadImage();
                applyBodyImage();
                // 应用当前区域选中的填充方式
                if (isPatternApplied) {
                    applyPatternToHead();
                    applyPatternToBody();
                }
                if (isMaterialApplied) {
                    applyMaterialToHead();
                    applyMaterialToBody();
                }
                if (isImageApplied) {
                    applyImageToHead();
                    applyImageToBody();
                }
                break;
            case AREA_HEAD:
                applyHeadImage();
                // 应用当前区域选中的填充方式
                if (isPatternApplied) {
                    applyPatternToHead();
                }
                if (isMaterialApplied) {
                    applyMaterialToHead();
                }
                if (isImageApplied) {
                    applyImageToHead();
                }
                break;
            case AREA_BODY:
                applyBodyImage();
                // 应用当前区域选中的填充方式
                if (isPatternApplied) {
                    applyPatternToBody();
                }
                if (isMaterialApplied) {
                    applyMaterialToBody();
                }
                if (isImageApplied) {
                    applyImageToBody();
                }
                break;
        }
    }

    /**
     * An out-of-range frame index leaves toux untouched.
     */
    private void applyHeadImage() {
        int frameIndex = areaFrameIndexes.get(AREA_HEAD);
        if (frameIndex >= 0 && frameIndex < headResources.length) {
            setImageResource(binding.toux, headResources[frameIndex]);
            applyColorToView(binding.toux, areaColors.get(AREA_HEAD), areaAlphas.get(AREA_HEAD));
        }
    }

    private void applyBodyImage() {
        int frameIndex = areaFrameIndexes.get(AREA_BODY);
        if (frameIndex >= 0 && frameIndex < bodyResources.length) {
            setImageResource(binding.shengti, bodyResources[frameIndex]);
            applyColorToView(binding.shengti, areaColors.get(AREA_BODY), areaAlphas.get(AREA_BODY));
        }
    }

    // ========== 图案功能实现 ==========

    private void applyPatternToCurrentArea() {
        // Draws both head and body, whatever currentEditArea is.
        applyPatternToHead();
        applyPatternToBody();
    }

    /**
     * Resolves the tile drawable from the area's group and color, builds the 5×5 grid at toux2's
     * size, and loads it into toux2 with the head frame as mask.
     */
    private void applyPatternToHead() {
        int patternIndex = areaPatternIndexes.get(AREA_HEAD);
        int patternColor = areaPatternColors.get(AREA_HEAD);
        int patternSize = areaPatternSizes.get(AREA_HEAD);
        int patternAlpha = areaPatternAlphas.get(AREA_HEAD);

        // 加载图案资源
        int groupIndex = patternIndex % patternResources.length;
        int colorIndex = getColorIndex(patternColor);
        int actualPatternResId = patternResources[groupIndex][colorIndex % patternResources[groupIndex].length];

        int width = binding.toux2.getWidth();
        int height = binding.toux2.getHeight();
        if (width <= 0 || height <= 0) {
            // Before layout a 141×143 dp area is assumed.
            width = (int)(141 * getResources().getDisplayMetrics().density);
            height = (int)(143 * getResources().getDisplayMetrics().density);
        }

        Bitmap patternBitmap = createPatternBitmap(actualPatternResId, patternColor, patternAlpha,
                patternSize, width, height);

        // 头像框
        int frameIndex = areaFrameIndexes.get(AREA_HEAD);
        // An out-of-range frame index falls back to a_sy_tx_10, the first headResources entry.
        int frameResId = (frameIndex >= 0 && frameIndex < headResources.length)
                ? headResources[frameIndex] : R.drawable.a_sy_tx_10;
        // The mask is decoded from resources on every call.
        Bitmap mask = BitmapFactory.decodeResource(getResources(), frameResId);

        // Glide applies GlideRoundTransform_zhezhao with 5 and the mask, and loads asynchronously
        // into toux2.
        Glide.with(this)
                .load(patternBitmap)
                .transform(new GlideRoundTransform_zhezhao(this, 5, mask))
                .into(binding.toux2);

        setViewVisibility(binding.toux2, true);
    }

    /**
     * Same steps as applyPatternToHead, for shengti2 with the body frame as mask.
     */
    private void applyPatternToBody() {
        int patternIndex = areaPatternIndexes.get(AREA_BODY);
        int patternColor = areaPatternColors.get(AREA_BODY);
        int patternSize = areaPatternSizes.get(AREA_BODY);
        int patternAlpha = areaPatternAlphas.get(AREA_BODY);

        int groupIndex = patternIndex % patternResources.length;
        int colorIndex = getColorIndex(patternColor);
        int actualPatternResId = patternResources[groupIndex][colorIndex % patternResources[groupIndex].length];

        int width = binding.shengti2.getWidth();
        int height = binding.shengti2.getHeight();
        if (width <= 0 || height <= 0) {
            width = (int)(141 * getResources().getDisplayMetrics().density);
            height = (int)(143 * getResources().getDisplayMetrics().density);
        }

        Bitmap patternBitmap = createPatternBitmap(actualPatternResId, patternColor, patternAlpha,
                patternSize, width, height);

        // 头像框
        int frameIndex = areaFrameIndexes.get(AREA_BODY);
        // Falls back to a_sy_tx_11, the first bodyResources entry.
        int frameResId = (frameIndex >= 0 && frameIndex < bodyResources.length)
                ? bodyResources[frameIndex] : R.drawable.a_sy_tx_11;
        Bitmap mask = BitmapFactory.decodeResource(getResources(), frameResId);

        Glide.with(this)
                .load(patternBitmap)
                .transform(new GlideRoundTransform_zhezhao(this, 5, mask))
                .into(binding.shengti2);

        setViewVisibility(binding.shengti2, true);
    }
    /**
     * 创建5×5平铺的着色图案Bitmap
     * patternSize 越大，单个图案越大
     */
    private Bitmap createPatternBitmap(int patternResId, int patternColor, int patternAlpha,
                                       int patternSize, int containerWidth, int containerHeight) {
        // Returns null if the drawable cannot be resolved. Otherwise it scales the source tile by
        // the size, fits a gap between tiles, tints one tile and draws it 25 times.
        Drawable drawable = ContextCompat.getDrawable(this, patternResId);
        if (drawable == null) return null;
        Bitmap sourceBitmap = drawableToBitmap(drawable);
        if (sourceBitmap == null) return null;

        // ==================== 1. 图案大小决定缩放比例 ====================
        float scaleRatio = patternSize / 100f * 1.2f + 0.3f;

        // 计算实际图案大小
        int patternWidth = (int)(sourceBitmap.getWidth() * scaleRatio);
        // scaleRatio runs from 0.3 at size 0 to 1.5 at size 100; a 100×100 tile at size 50 becomes
        // 90×90.
        int patternHeight = (int)(sourceBitmap.getHeight() * scaleRatio);

        int cols = PATTERN_COLS;
        int rows = PATTERN_ROWS;
        // 6 is kept only when no positive container size is given.
        int gap = 6; // 默认gap

        // 如果提供了容器尺寸，则根据图案大小自适应计算gap
        if (containerWidth > 0 && containerHeight > 0) {
            // 四周预留边距
            int availableWidth = containerWidth - 20;
            // Example with 90 px tiles in 600×600: 580 available, 130 spare each way, gap 130 / 4
            // = 32, later capped at 20.
            int availableHeight = containerHeight - 20;
            int totalGapX = availableWidth - (patternWidth * cols);
            int totalGapY = availableHeight - (patternHeight * rows);
            // Float division then truncation toward zero; the tighter axis decides, so the grid
            // fits both ways.
            int calculatedGap = (int)Math.min(totalGapX / (float)(cols - 1), totalGapY / (float)(rows - 1));

            // When the tiles overfill the container the computed gap is below 2: the check below
            // shrinks them, and the gap is raised to at least 2 at the end.
            gap = calculatedGap;

            // ==================== 2. 最小间距保护：如果真的挤不下，就缩小图案（仍然保持5×5）====================
            if (gap < 2) {
                // Overfill example: a 200 px source at size 100 gives 300 px tiles; in 600 px the
                // spare is -920 and the gap -230. maxWidth is 572, scale 572 / 1500 ≈ 0.381, tiles
                // become (int)(300 × 0.381 × 0.9) = 102, the new spare is 70 and the gap 17.
                float safetyMargin = 14;
                float maxWidth = containerWidth - safetyMargin * 2;
                float maxHeight = containerHeight - safetyMargin * 2;

                float scaleX = maxWidth / (patternWidth * cols);
                float scaleY = maxHeight / (patternHeight * rows);
                float scale = Math.min(scaleX, scaleY);

                // A scale of 0.8 or more keeps the tile size unchanged; in every case the final
                // clamp below puts the gap within 2..20.
                if (scale < 0.8f) {
                    // 仅保护极端情况
                    patternWidth = (int)(patternWidth * scale * 0.9f);
                    patternHeight = (int)(patternHeight * scale * 0.9f);

                    // 重新计算gap（增大一点保底）
                    int newTotalGapX = availableWidth - (patternWidth * cols);
                    int newTotalGapY = availableHeight - (patternHeight * rows);
                    gap = Math.max(2, (int)Math.min(newTotalGapX / (float)(cols - 1), newTotalGapY / (float)(rows - 1)));
                }
            }

            // 限制最大间距
            gap = Math.max(2, Math.min(gap, 20));
        }

        // ==================== 图案着色 ====================
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, patternWidth, patternHeight, true);
        // Only one tile is tinted; the grid reuses it.
        Bitmap coloredPattern = applyColorToBitmap(scaledBitmap, patternColor, patternAlpha);

        // ==================== 创建最终Bitmap ====================
        int totalWidth = patternWidth * cols + gap * (cols - 1);
        int totalHeight = patternHeight * rows + gap * (rows - 1);

        // ARGB_8888 keeps the gaps transparent.
        Bitmap resultBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Tile (i, j) starts at j × (tile + gap), i × (tile + gap); with 90 px tiles and
                // gap 20 the last column starts at 440.
                int left = j * (patternWidth + gap);
                int top = i * (patternHeight + gap);
                canvas.drawBitmap(coloredPattern, left, top, null);
            }
        }

        return resultBitmap;
    }

    /**
     * Unconditional, unlike the material and image clears; the overlays are shared by all three
     * fills, so this blanks material and image too.
     */
    private void clearPatternDisplay() {
        // ========== 同时清除图案和素材 ==========
        binding.toux2.setImageDrawable(null);
        binding.shengti2.setImageDrawable(null);
        setViewVisibility(binding.toux2, false);
        setViewVisibility(binding.shengti2, false);
    }

    // ========== 素材功能实现 ==========

    private void applyMaterialToCurrentArea() {
        // Like the pattern, material is drawn on head and body whatever the area.
        applyMaterialToHead();
        applyMaterialToBody();
    }

    /**
     * Scales the material to the container, bakes in the area's alpha, and loads it into toux2
     * with the head frame as mask.
     */
    private void applyMaterialToHead() {
        int materialResId = areaMaterialResIds.get(AREA_HEAD);
        int materialAlpha = areaMaterialAlphas.get(AREA_HEAD);

        // 获取素材并应用透明度
        Bitmap materialBitmap = getMaterialBitmap(materialResId);
        // A null bitmap from getMaterialBitmap stays null through applyAlphaToBitmap.
        Bitmap materialWithAlpha = applyAlphaToBitmap(materialBitmap, materialAlpha);

        // 头像框
        int frameIndex = areaFrameIndexes.get(AREA_HEAD);
        int frameResId = (frameIndex >= 0 && frameIndex < headResources.length)
                ? headResources[frameIndex] : R.drawable.a_sy_tx_10;
        Bitmap mask = BitmapFactory.decodeResource(getResources(), frameResId);

        Glide.with(this)
                .load(materialWithAlpha)
                .transform(new GlideRoundTransform_zhezhao(this, 5, mask))
                .into(binding.toux2);

        setViewVisibility(binding.toux2, true);
    }

    /**
     * Same steps for shengti2 with the body frame as mask.
     */
    private void applyMaterialToBody() {
        int materialResId = areaMaterialResIds.get(AREA_BODY);
        int materialAlpha = areaMaterialAlphas.get(AREA_BODY);

        Bitmap materialBitmap = getMaterialBitmap(materialResId);
        Bitmap materialWithAlpha = applyAlphaToBitmap(materialBitmap, materialAlpha);

        // 头像框
        int frameIndex = areaFrameIndexes.get(AREA_BODY);
        int frameResId = (frameIndex >= 0 && frameIndex < bodyResources.length)
                ? bodyResources[frameIndex] : R.drawable.a_sy_tx_11;
        Bitmap mask = BitmapFactory.decodeResource(getResources(), frameResId);

        Glide.with(this)
                .load(materialWithAlpha)
                .transform(new GlideRoundTransform_zhezhao(this, 5, mask))
                .into(binding.shengti2);

        setViewVisibility(binding.shengti2, true);
    }

    /**
     * The size comes from the cached fields, then the live flTpBg size, then a 280 dp square; the
     * material is stretched to it without keeping its aspect ratio.
     */
    private Bitmap getMaterialBitmap(int materialResId) {
        Drawable drawable = ContextCompat.getDrawable(this, materialResId);
        if (drawable == null) return null;

        Bitmap bitmap = drawableToBitmap(drawable);
        if (bitmap == null) return null;

        // 使用容器尺寸，如果容器尺寸为0则使用默认尺寸
        int actualWidth = containerWidth;
        int actualHeight = containerHeight;

        if (actualWidth <= 0) {
            actualWidth = binding.flTpBg.getWidth();
        }
        if (actualHeight <= 0) {
            actualHeight = binding.flTpBg.getHeight();
        }

        // 如果还是0，使用默认尺寸
        if (actualWidth <= 0 || actualHeight <= 0) {
            actualWidth = (int)(280 * getResources().getDisplayMetrics().density);
            actualHeight = (int)(280 * getResources().getDisplayMetrics().density);
        }

        // 缩放到容器尺寸
        bitmap = Bitmap.createScaledBitmap(bitmap, actualWidth, actualHeight, true);
        return bitmap;
    }

    /**
     * Skipped while currentFillMode is FILL_MATERIAL; otherwise it blanks both overlays and clears
     * isMaterialApplied.
     */
    private void clearMaterialDisplay() {
        // 只在非素材模式下才清除
        if (currentFillMode != FILL_MATERIAL) {
            binding.toux2.setImageDrawable(null);
            binding.shengti2.setImageDrawable(null);
            setViewVisibility(binding.toux2, false);
            setViewVisibility(binding.shengti2, false);
            isMaterialApplied = false;
        }
    }

    // ========== 图片导入功能 ==========

    /**
     * 切换到图片模式并应用图片
     */
    private void switchToImageModeAndApply(String imagePath) {
        // ========== 状态重置 ==========
        currentFillMode = FILL_IMAGE;
        // Flags are set before drawing so only the image is marked as applied; the tab is styled,
        // but selectedFillModeTab is left unchanged.
        isImageApplied = true;
        isPatternApplied = false;
        isMaterialApplied = false;
        updateFillModeTabSelection(FILL_IMAGE);
        // Writes the path for the current area's keys before both overlays are drawn.
        updateImagePathForCurrentArea(imagePath);
        applyImageToCurrentArea();

        // ========== 只显示图片面板，隐藏其他面板 ==========
        showSolidColorPanel(false);  // 隐藏纯色面板
        showPatternPanel(false);     // 隐藏图案面板
        showMaterialPanel(false);    // 隐藏素材面板

        // ==============================================
        showImagePanel(true);  // 显示导入面板

        Toast.makeText(this, "图片已导入", Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws head and body from their own stored paths.
     */
    private void applyImageToCurrentArea() {
        applyImageToHead();
        applyImageToBody();
    }

    /**
     * Decodes the file at full size on each call, including every alpha slider change; a failed
     * decode shows a toast and leaves toux2 as it was.
     */
    private void applyImageToHead() {
        String imagePath = areaImagePaths.get(AREA_HEAD);
        int imageAlpha = areaImageAlphas.get(AREA_HEAD);

        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
            if (originalBitmap == null) {
                Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
                return;
            }

            Bitmap bitmap = applyAlphaToBitmap(originalBitmap, imageAlpha);

            // 头像框
            int frameIndex = areaFrameIndexes.get(AREA_HEAD);
            int frameResId = (frameIndex >= 0 && frameIndex < headResources.length)
                    ? headResources[frameIndex] : R.drawable.a_sy_tx_10;
            Bitmap mask = BitmapFactory.decodeResource(getResources(), frameResId);

            Glide.with(this)
                    .load(bitmap)
                    .transform(new GlideRoundTransform_zhezhao(this, 5, mask))
                    .into(binding.toux2);

            setViewVisibility(binding.toux2, true);
        }
    }

    private void applyImageToBody() {
        String imagePath = areaImagePaths.get(AREA_BODY);
        int imageAlpha = areaImageAlphas.get(AREA_BODY);

        // A failed body decode returns without a toast.
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
            if (originalBitmap == null) return;

            Bitmap bitmap = applyAlphaToBitmap(originalBitmap, imageAlpha);

            // 头像框
            int frameIndex = areaFrameIndexes.get(AREA_BODY);
            int frameResId = (frameIndex >= 0 && frameIndex < bodyResources.length)
                    ? bodyResources[frameIndex] : R.drawable.a_sy_tx_11;
            Bitmap mask = BitmapFactory.decodeResource(getResources(), frameResId);

            Glide.with(this)
                    .load(bitmap)
                    .transform(new GlideRoundTransform_zhezhao(this, 5, mask))
                    .into(binding.shengti2);

            setViewVisibility(binding.shengti2, true);
        }
    }

    /**
     * Skipped while currentFillMode is FILL_IMAGE; otherwise it blanks both overlays and clears
     * isImageApplied.
     */
    private void clearImageDisplay() {
        // 只在非图片模式下才清除
        if (currentFillMode != FILL_IMAGE) {
            binding.toux2.setImageDrawable(null);
            binding.shengti2.setImageDrawable(null);
            setViewVisibility(binding.toux2, false);
            setViewVisibility(binding.shengti2, false);
            isImageApplied = false;
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES through JtXXPermissions and opens the gallery in its grant
     * callback.
     */
    private void checkPermissionAndPickImage() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissions,
                () -> {
                    pickImageFromGallery();
                    return null;
                });
    }

    /**
     * The pick result returns to onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Handles only REQUEST_CODE_PERMISSION results; the first grant result decides between opening
     * the gallery and showing a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
            } else {
                Toast.makeText(this, "需要相册权限才能选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored; a picked image is routed by currentMode, and
        // sticker mode only shows a toast.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                String imagePath = getPathFromUri(selectedImageUri);
                if (imagePath != null) {
                    if (currentMode == MODE_AVATAR) {
                        switchToImageModeAndApply(imagePath);
                    } else if (currentMode == MODE_BACKGROUND) {
                        switchToBackgroundImageModeAndApply(imagePath);
                    } else {
                        Toast.makeText(this, "贴纸模式下暂不支持导入", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "无法获取图片路径", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private String getPathFromUri(Uri uri) {
        // Reads the MediaStore DATA column as a file path. A null cursor, no row or no such column
        // yields null, which the caller reports with a toast.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String path = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
            cursor.close();
            return path;
        }
        return null;
    }

    // ========== UI控制方法 ==========

    private void showImagePanel(boolean show) {
        // daoruoZp, which opens the picker, is visible exactly while the image panel is shown.
        setViewVisibility(binding.daoruoZp, show);

        // 根据当前模式决定是否显示素材面板的导入区域
        if (currentMode == MODE_AVATAR) {
            // tmd2Sctmd is also the material panel's bar, so it stays shown in material mode.
            setViewVisibility(binding.tmd2Sctmd, show || currentFillMode == FILL_MATERIAL);
        } else {
            setViewVisibility(binding.tmd2Sctmd, show || bgFillMode == FILL_MATERIAL);
        }
    }

    private void showSolidColorPanel(boolean show) {
        setViewVisibility(binding.tiancFsCsnr, show);
        setViewVisibility(binding.tmd1, show);
    }

    private void showPatternPanel(boolean show) {
        setViewVisibility(binding.tmd1HwStyle1, show);
        setViewVisibility(binding.tmd1HwStyle2, show);
        setViewVisibility(binding.tiancFsHwnr, show);
        setViewVisibility(binding.tmd1Hw, show);
        // ========== 图案填充时显示透明度面板 ==========
        setViewVisibility(binding.tmd1Hwtmd, show);
        // ==========================================
    }
    /**
     * tmd2Sctmd is shared with showImagePanel, so whichever of the two runs last decides its
     * visibility.
     */
    private void showMaterialPanel(boolean show) {
        setViewVisibility(binding.scSz, show);    // 素材内容区
        setViewVisibility(binding.scSz1, show);
        // ========== 素材填充时显示透明度面板 ==========
        setViewVisibility(binding.tmd2Sctmd, show); // 素材透明度面板
        // ==========================================
    }
    // ========== 事件监听器 ==========

    private void setupSeekBarListener() {
        // In background mode bgAlpha follows every progress change, programmatic ones included,
        // but only a drag re-renders the background.
        binding.seekBarPaibansekuaibili.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvPaibansekuaibili.setText(progress + "%");
                // Only a user drag is stored: updateColorAndAlphaDisplay's setProgress shows the
                // head value for the overall area and must not copy it onto the body.
                if (currentMode == MODE_AVATAR){
                    if (fromUser) {
                        updateAlphaForCurrentArea(progress);
                        applyChangesToCurrentArea();
                    }
                }else {
                    bgAlpha = progress;
                    if (fromUser) {
                        applyBackgroundChanges();  // 更新背景
                    }
                }

            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Map and field writes happen on every change, programmatic ones included; a redraw needs a
     * drag and an active pattern.
     */
    private void setupPatternSizeSeekBarListener() {
        binding.seekBarPaibansekuaibiliHw.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvPaibansekuaibiliHw.setText(String.valueOf(progress));
                if (currentMode == MODE_AVATAR){
                    updatePatternSizeForCurrentArea(progress);
                    if (fromUser && isPatternApplied) {
                        applyPatternToCurrentArea();
                    }
                }else {
                    bgPatternSize = progress;
                    if (fromUser && bgFillMode == FILL_PATTERN) {
                        applyBackgroundChanges();  // 更新背景图案
                    }
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private void setupPatternAlphaSeekBarListener() {
        // Same rules as the size bar, applied to the pattern's alpha.
        binding.seekBarPaibansekuaibiliHwtmd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvPaibansekuaibiliHwtmd.setText(progress + "%");
                if (currentMode == MODE_AVATAR){
                    updatePatternAlphaForCurrentArea(progress);
                    if (fromUser && isPatternApplied) {
                        applyPatternToCurrentArea();
                    }
                }else {
                    bgPatternAlpha = progress;
                    if (fromUser && bgFillMode == FILL_PATTERN) {
                        applyBackgroundChanges();  // 更新背景图案
                    }
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Never attached to a seek bar itself; the image alpha listener forwards to it while material
     * is the fill.
     */
    private SeekBar.OnSeekBarChangeListener materialAlphaListener;

    private void setupMaterialAlphaSeekBarListener() {
        // Material alpha changes redraw only after a drag while the material fill is applied.
        materialAlphaListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvPaibansekuaibiliSctmd.setText(progress + "%");
                if (currentMode == MODE_AVATAR){
                    updateMaterialAlphaForCurrentArea(progress);
                    if (fromUser && isMaterialApplied) {
                        applyMaterialToCurrentArea();
                    }
                }else {
                    bgMaterialAlpha = progress;
                    if (fromUser && bgFillMode == FILL_MATERIAL) {
                        applyBackgroundChanges();  // 更新背景素材
                    }
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        };
    }
    private void setupImageAlphaSeekBarListener() {
        binding.seekBarPaibansekuaibiliSctmd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar is shared with the material fill, whose listener this one replaces.
                if ((currentMode == MODE_AVATAR ? currentFillMode : bgFillMode) == FILL_MATERIAL) {
                    materialAlphaListener.onProgressChanged(seekBar, progress, fromUser);
                    return;
                }
                // From here on the bar acts as the image alpha control.
                binding.tvPaibansekuaibiliSctmd.setText(progress + "%");
                if (currentMode == MODE_AVATAR){
                    // 只在图片模式下更新
                    if (currentFillMode == FILL_IMAGE && isImageApplied) {
                        updateImageAlphaForCurrentArea(progress);
                        applyImageToCurrentArea();
                    }
                }else {
                    if (bgFillMode == FILL_IMAGE) {
                        bgImageAlpha = progress;
                        if (fromUser) {
                            applyBackgroundChanges();  // 更新背景图片
                        }
                    }
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }



    /**
     * For AREA_OVERALL the head's values stand for both areas.
     */
    private void updateColorAndAlphaDisplay() {
        int alpha = DEFAULT_ALPHA;
        int color = DEFAULT_COLOR;

        switch (currentEditArea) {
            case AREA_HEAD:
                alpha = areaAlphas.get(AREA_HEAD);
                color = areaColors.get(AREA_HEAD);
                break;
            case AREA_BODY:
                alpha = areaAlphas.get(AREA_BODY);
                color = areaColors.get(AREA_BODY);
                break;
            case AREA_OVERALL:
                alpha = areaAlphas.get(AREA_HEAD);
                color = areaColors.get(AREA_HEAD);
                break;
        }

        // setProgress fires the alpha listener with fromUser false, which only updates the label.
        binding.seekBarPaibansekuaibili.setProgress(alpha);
        updateAlphaText(alpha);

        updateColorSelectionHighlight(color);
        updateFrameSelectionHighlight();
        updatePatternSelectionHighlight();
        updateMaterialSelectionHighlight();
    }

    /**
     * Exact int comparison with the parsed palette; an unmatched color highlights nothing and
     * keeps the previous selectedColorView.
     */
    private void updateColorSelectionHighlight(int color) {
        for (int i = 0; i < colorViews.size() && i < colorHexValues.length; i++) {
            ImageView colorView = colorViews.get(i);
            int colorInt = Color.parseColor(colorHexValues[i]);
            boolean isSelected = colorInt == color;
            highlightView(colorView, isSelected);
            if (isSelected) {
                selectedColorView = colorView;
            }
        }
    }

    /**
     * The overall area shows the head's frame.
     */
    private void updateFrameSelectionHighlight() {
        int selectedFrameIndex = DEFAULT_FRAME_INDEX;

        switch (currentEditArea) {
            case AREA_OVERALL:
            case AREA_HEAD:
                selectedFrameIndex = areaFrameIndexes.get(AREA_HEAD);
                break;
            case AREA_BODY:
                selectedFrameIndex = areaFrameIndexes.get(AREA_BODY);
                break;
        }

        for (int i = 0; i < avatarFrames.size(); i++) {
            ImageView frameView = avatarFrames.get(i);
            boolean isSelected = (i == selectedFrameIndex);
            highlightView(frameView, isSelected);
            if (isSelected) {
                selectedFrameView = frameView;
            }
        }
    }

    /**
     * Same head-for-overall rule as the frame highlight.
     */
    private void updatePatternSelectionHighlight() {
        int selectedPatternIndex = DEFAULT_PATTERN_INDEX;

        switch (currentEditArea) {
            case AREA_OVERALL:
            case AREA_HEAD:
                selectedPatternIndex = areaPatternIndexes.get(AREA_HEAD);
                break;
            case AREA_BODY:
                selectedPatternIndex = areaPatternIndexes.get(AREA_BODY);
                break;
        }

        for (int i = 0; i < patternViews.size(); i++) {
            ImageView patternView = patternViews.get(i);
            boolean isSelected = (i == selectedPatternIndex);
            highlightView(patternView, isSelected);
            if (isSelected) {
                selectedPatternView = patternView;
            }
        }
    }

    /**
     * Reads the current area's own key, overall included; an id missing from the list falls back
     * to position 0.
     */
    private void updateMaterialSelectionHighlight() {
        int materialResId = areaMaterialResIds.get(currentEditArea);
        int selectedMaterialIndex = 0;

        for (int i = 0; i < materialResources.length; i++) {
            if (materialResources[i] == materialResId) {
                selectedMaterialIndex = i;
                break;
            }
        }

        for (int i = 0; i < materialViews.size(); i++) {
            ImageView materialView = materialViews.get(i);
            boolean isSelected = (i == selectedMaterialIndex);
            highlightView(materialView, isSelected);
            if (isSelected) {
                selectedMaterialView = materialView;
            }
        }
    }

    // ========== 工具方法 ==========

    private Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly; other drawables are drawn at their
        // intrinsic size, or at 100×100 when they report none, as a ColorDrawable does with -1.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = 100;
            height = 100;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * SRC_IN keeps each source pixel's alpha shape and replaces its color; the result alpha is
     * source alpha × paint alpha, so an opaque pixel at 62 percent ends at 158.
     */
    private Bitmap applyColorToBitmap(Bitmap source, int color, int alpha) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);

        int alphaInt = Math.round((alpha / 100f) * 255);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        Paint paint = new Paint();
        paint.setColor(Color.argb(alphaInt, red, green, blue));
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    /**
     * DST_IN scales every pixel's alpha by the paint alpha; 50 percent gives 128, so an opaque
     * pixel ends near half opacity. Null in gives null out.
     */
    private Bitmap applyAlphaToBitmap(Bitmap source, int alpha) {
        if (source == null) return null;
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);

        int alphaInt = Math.round((alpha / 100f) * 255);
        Paint paint = new Paint();
        paint.setAlpha(alphaInt);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    /**
     * Parses the palette on each call and returns the first match; an unmatched color returns 0.
     */
    private int getColorIndex(int color) {
        for (int i = 0; i < colorHexValues.length; i++) {
            if (Color.parseColor(colorHexValues[i]) == color) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The SRC_IN filter recolors the view's drawable while keeping its transparent areas.
     */
    private void applyColorToView(ImageView view, int color, int alpha) {
        if (view == null) return;

        int colorWithAlpha = getColorWithAlpha(color, alpha);
        view.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The color's own alpha is discarded; only the percentage sets the result's alpha.
     */
    private int getColorWithAlpha(int color, int alpha) {
        int alphaInt = Math.round((alpha / 100f) * 255);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alphaInt, red, green, blue);
    }

    /**
     * Selected tabs use a_sy_tx_26 behind tab_selected_text, others a_sy_tx_27 behind
     * tab_unselected_text.
     */
    private void setTabStyle(TextView tab, boolean isSelected) {
        int textColor = isSelected ?
                ContextCompat.getColor(this, R.color.tab_selected_text) :
                ContextCompat.getColor(this, R.color.tab_unselected_text);
        int background = isSelected ?
                R.drawable.a_sy_tx_26 :
                R.drawable.a_sy_tx_27;

        tab.setTextColor(textColor);
        tab.setBackgroundResource(background);
    }

    /**
     * Null is ignored, so un-highlighting an unset reference is a no-op; selection is shown as a
     * 1.2 scale at full opacity.
     */
    private void highlightView(ImageView view, boolean isSelected) {
        if (view == null) return;

        // 所有图标使用相同的缩放比例和透明度设置
        if (isSelected) {
            // 选中状态：放大并完全不透明
            view.setScaleX(1.2f);
            view.setScaleY(1.2f);
            view.setAlpha(1.0f);
        } else {
            // 未选中状态：正常大小并稍微透明
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setAlpha(0.8f);
        }
    }

    private void setImageResource(ImageView imageView, int resId) {
        if (imageView == null) return;
        imageView.setImageResource(resId);
    }

    /**
     * GONE rather than INVISIBLE, so hidden panels give up their layout space.
     */
    private void setViewVisibility(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the label only; the seek bar position is set separately.
     */
    private void updateAlphaText(int alpha) {
        binding.tvPaibansekuaibili.setText(alpha + "%");
    }

    /**
     * Draws flTp into a bitmap and passes it to DownBitmap.saveBitmap2File with a null argument
     * and ".jpg"; an IOException shows a save-failed toast.
     */
    private void saveAvatar() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissions,
                () -> {
                    return null;
                });
        Bitmap bitmap = takeScreenshot(binding.flTp);
        try {
            DownBitmap.saveBitmap2File(this, bitmap,null,".jpg");
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures the view as it is drawn now, at its current size; createBitmap throws
     * IllegalArgumentException when the view has no width or height yet.
     */
    public Bitmap takeScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Frees the cached sticker bitmap when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cachedStickerBitmap != null && !cachedStickerBitmap.isRecycled()) {
            cachedStickerBitmap.recycle();
            cachedStickerBitmap = null;
        }
    }


}
