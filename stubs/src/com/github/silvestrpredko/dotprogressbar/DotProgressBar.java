// Stand-in for DotProgressBar (com.github.silvestrpredko.dotprogressbar), which is not served: a row
// of dots with one highlighted dot that steps along while the view is shown.
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DotProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotAmount = 5;
    private int startColor = Color.BLACK;
    private int direction = 1;
    private int active = 0;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            active = (active + direction + dotAmount) % dotAmount;
            invalidate();
            // Steps every 150 ms with no way to change it; the library's changeAnimationTime and
            // changeEndColor are absent here.
            postDelayed(this, 150);
        }
    };

    /**
     * Only this constructor exists, so unlike the library's view this one cannot be inflated from
     * a layout.
     */
    public DotProgressBar(Context context) {
        super(context);
    }

    public void changeStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void changeDotAmount(int amount) {
        dotAmount = amount;
        active = 0;
        invalidate();
    }

    /** 1 steps left to right, -1 right to left. */
    public void changeAnimationDirection(int animationDirection) {
        direction = animationDirection < 0 ? -1 : 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) dotAmount;
        float radius = Math.min(cell, getHeight()) / 3f;
        paint.setColor(startColor);
        for (int i = 0; i < dotAmount; i++) {
            paint.setAlpha(i == active ? 255 : 80);
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
