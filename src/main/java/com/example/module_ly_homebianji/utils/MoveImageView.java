/*
 * ImageView that lets the user drag its image with one finger and pinch-zoom it with two, by
 * changing an image matrix. Each gesture saves the matrix at the moment a finger goes down and
 * rebuilds from that saved copy on every move, so steps are not stacked on top of one another. A
 * tap that stays within a small distance of where it started is reported to the listener set with
 * setOnClickListener.
 */
package com.example.module_ly_homebianji.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class MoveImageView extends AppCompatImageView {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * In pixels. It is the tap tolerance, the slop before a drag starts, and the smallest finger
     * spacing allowed for zooming.
     */
    private static final float CLICK_THRESHOLD = 10f;

    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private int mode = NONE; // 当前模式：无、拖动、缩放

    private PointF start = new PointF(); // 记录触摸点起始位置
    private PointF mid = new PointF(); // 双指触摸的中心点
    private float oldDistance = 1f; // 记录上一次两指距离
    private float downX; // 记录按下的X坐标
    private float downY; // 记录按下的Y坐标

    private OnClickListener clickListener; // 点击监听器

    public MoveImageView(Context context) {
        super(context);
        init(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX); // 设置ImageView的缩放类型为MATRIX，以便支持矩阵变换
    }

    /**
     * Keeps the listener here instead of passing it to View. Clicks therefore come only from the
     * tap check in onTouchEvent.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index bits, so a second finger arrives as
        // ACTION_POINTER_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                savedMatrix.set(matrix); // 保存当前矩阵变换状态
                start.set(event.getX(), event.getY()); // 记录触摸点的起始位置
                mode = DRAG; // 设置模式为拖动
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = calculateDistance(event); // 计算两指之间的距离
                // Fingers closer than 10px do not start a zoom and leave the mode as it was.
                if (oldDistance > CLICK_THRESHOLD) {
                    savedMatrix.set(matrix); // 保存当前矩阵变换状态
                    calculateMidPoint(mid, event); // 计算两指的中点
                    mode = ZOOM; // 设置模式为缩放
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Measured from the down point, so a drag starts only after the finger leaves
                    // a 10px square. The translation then uses the full offset from start: a 12px
                    // move to the right shifts the image by 12, not 2.
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.abs(dx) > CLICK_THRESHOLD || Math.abs(dy) > CLICK_THRESHOLD) {
                        matrix.set(savedMatrix); // 恢复之前的矩阵变换状态
                        matrix.postTranslate(event.getX() - start.x, event.getY() - start.y); // 进行位移变换
                    }
                } else if (mode == ZOOM) {
                    float newDist = calculateDistance(event); // 计算新的两指距离
                    if (newDist > CLICK_THRESHOLD) {
                        matrix.set(savedMatrix); // 恢复之前的矩阵变换状态
                        // The ratio is taken against the spacing at pointer down and applied to
                        // the saved matrix. Fingers 100px apart spreading to 150px give 1.5,
                        // however many moves came between.
                        float scale = newDist / oldDistance; // 计算缩放比例
                        matrix.postScale(scale, scale, mid.x, mid.y); // 进行缩放变换
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // A tap needs the lift within 10px of the down point on both axes.
                if (Math.abs(upX - downX) < CLICK_THRESHOLD && Math.abs(upY - downY) < CLICK_THRESHOLD) {
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                mode = NONE; // 恢复为无模式
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture. The remaining finger moves nothing
                // until a new ACTION_DOWN.
                mode = NONE; // 恢复为无模式
                break;
        }
        // Applied after every event, including ones that left the matrix unchanged.
        setImageMatrix(matrix); // 应用矩阵变换
        return true;
    }

    // 计算两指之间的距离
    private float calculateDistance(MotionEvent event) {
        // Uses only pointers 0 and 1, so callers must have at least two pointers in the event.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 计算两指的中点
    private void calculateMidPoint(PointF point, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        point.set(x, y);
    }
}
