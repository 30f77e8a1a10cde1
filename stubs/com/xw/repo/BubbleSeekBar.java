// Stand-in for the BubbleSeekBar widget library: a SeekBar over [min, max] with its config builder and listener.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Unlike BubbleSeekBar, which is a custom View that draws its own track, bubble and section marks,
 * this stub is a plain SeekBar, so only whole-number steps and the tint from secondTrackColor
 * show.
 */
public class BubbleSeekBar extends SeekBar {
    private float mMin;
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    // Both progress and progressFloat get the same rounded whole number here,
                    // while BubbleSeekBar passes the unrounded value as progressFloat.
                    mListener.onProgressChanged(BubbleSeekBar.this, getValue(), getValue(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private int getValue() {
        return Math.round(mMin) + getProgress();
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.getProgressOnActionUp(this, getValue(), getValue());
            mListener.getProgressOnFinally(this, getValue(), getValue(), true);
        }
        return handled;
    }

    public class ConfigBuilder {
        private float min, max = 100, progress;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        /**
         * The count is ignored in this stub, while BubbleSeekBar splits its track into that many
         * sections.
         */
        public ConfigBuilder sectionCount(int count) {
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            setProgressTintList(ColorStateList.valueOf(color));
            return this;
        }

        public ConfigBuilder showSectionText() {
            return this;
        }

        public ConfigBuilder showThumbText() {
            return this;
        }

        public void build() {
            mMin = min;
            setMax(Math.round(max - min));
            setProgress(Math.round(Math.max(min, Math.min(max, progress)) - min));
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
