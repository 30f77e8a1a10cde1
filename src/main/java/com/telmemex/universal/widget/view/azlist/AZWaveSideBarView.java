/*
 * Draws the 27 entries of LETTERS in equal vertical cells and maps a touch's y to a cell. It
 * highlights that cell and tells the listener only when the cell changes. Lifting or cancelling
 * clears the highlight without a callback.
 */
package com.telmemex.universal.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A vertical A–Z and "#" bar; touching or sliding over it reports the letter under the finger. */
public class AZWaveSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener mListener;
    private int mSelected = -1;

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        // Uses 70% of the smaller of cell height and view width, so letters fit both narrow and
        // short bars.
        mPaint.setTextSize(Math.min(cell, getWidth()) * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mSelected ? 0xFF1E88E5 : 0xFF616161);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mSelected = -1;
        } else {
            // For example, height 540 and y 150 give 150 / 540 × 27 = 7.5, truncated to 7, which
            // is "H"; the clamp keeps drags above or below the bar on "A" or "#".
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            if (index != mSelected) {
                mSelected = index;
                if (mListener != null) mListener.onLetterChange(LETTERS[index]);
            }
        }
        invalidate();
        // Consuming every event keeps the moves and the final up of the gesture coming to this
        // view.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
