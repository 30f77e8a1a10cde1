/*
 * Draws a letter header above each item whose group letter differs from the previous item's.
 * getItemOffsets reserves titleHeight pixels above such an item, and onDraw paints the strip and
 * the letter into that gap; both use isFirstOfGroup. Lists with any other adapter get neither gap
 * nor header.
 */
package com.telmemex.universal.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.ui.adapter.AZBaseAdapter;

/** Draws the group letter above the first entry of each letter group. */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes mAttributes;
    private final Paint mBackground = new Paint();
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mBackground.setColor(attributes.backgroundColor);
        mText.setColor(attributes.textColor);
        mText.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isFirstOfGroup(parent, parent.getChildAdapterPosition(view))) outRect.top = mAttributes.titleHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isFirstOfGroup(parent, position)) continue;
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - mAttributes.titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mBackground);
            // Centres the text in the strip, then lifts it by the descent: with titleHeight 84 and
            // textSize 42, the baseline sits 21 px plus the descent above the child's top.
            float baseline = bottom - (mAttributes.titleHeight - mText.getTextSize()) / 2f - mText.descent();
            // The cast runs only after isFirstOfGroup has checked the adapter type.
            c.drawText(((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position), mAttributes.textPadding, baseline, mText);
        }
    }

    private boolean isFirstOfGroup(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof AZBaseAdapter)) return false;
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) parent.getAdapter();
        // Position 0 always starts a group; a later position starts one when its letter differs
        // from the previous one, so letters A, H, H get headers above the first two only.
        return position == 0 || !adapter.getSortLetters(position).equals(adapter.getSortLetters(position - 1));
    }

    /** Header look: height, text size and padding in px, colours. */
    public static class TitleAttributes {
        int titleHeight;
        int textSize;
        int textPadding;
        int textColor = 0xFF757575;
        int backgroundColor = 0xFFEEEEEE;

        /**
         * Converts dp to px: at density 3 the strip is 84 px, the text 42 px and the padding 48
         * px.
         */
        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            titleHeight = (int) (28 * density);
            textSize = (int) (14 * density);
            textPadding = (int) (16 * density);
        }
    }
}
