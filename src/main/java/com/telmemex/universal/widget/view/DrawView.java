/*
 * Records finger strokes as paths, each paired with a copy of the pen taken when the stroke began.
 * After each change it rebuilds a composite bitmap from a fresh copy of the loaded image plus
 * every stroke. Touches are scaled into image pixels, so strokes keep the image's resolution.
 * loadImage must run before touches are accepted, and it also drops all strokes.
 */
package com.telmemex.universal.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws finger strokes over a loaded image; the picture is kept at the image's size and scaled to the view.
 */
public class DrawView extends View {
    /**
     * Parallel lists: index i of mPaints draws path i, so both always grow and shrink together.
     */
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Paint> mPaints = new ArrayList<>();
    private Paint mPen;
    private Bitmap mImage;
    private Bitmap mBitmap;
    private Path mPath;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializePen();
    }

    public void initializePen() {
        mPen = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPen.setStyle(Paint.Style.STROKE);
        mPen.setStrokeCap(Paint.Cap.ROUND);
        mPen.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPenSize(float size) {
        mPen.setStrokeWidth(size);
    }

    public void setPenColor(int color) {
        mPen.setColor(color);
    }

    public void loadImage(Bitmap image) {
        mImage = image;
        mPaths.clear();
        mPaints.clear();
        redraw();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    public void undo() {
        if (!mPaths.isEmpty()) {
            mPaths.remove(mPaths.size() - 1);
            mPaints.remove(mPaints.size() - 1);
            redraw();
        }
    }

    private void redraw() {
        // Starts from the untouched image each time, so an undone stroke disappears fully.
        mBitmap = mImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mBitmap);
        for (int i = 0; i < mPaths.size(); i++) {
            canvas.drawPath(mPaths.get(i), mPaints.get(i));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return false;
        // Scales from view to image pixels: a touch at x 100 on a 540-wide view over a 1080-wide
        // image becomes x 200.
        float x = event.getX() * mBitmap.getWidth() / getWidth();
        float y = event.getY() * mBitmap.getHeight() / getHeight();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPath = new Path();
            mPath.moveTo(x, y);
            mPaths.add(mPath);
            // A copy, so later pen colour or size changes leave finished strokes unchanged.
            mPaints.add(new Paint(mPen));
        }
        mPath.lineTo(x, y);
        redraw();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
