/*
 * Draws a centre-anchored track behind a standard SeekBar. It first paints a gray bar across the
 * thumb span. It then paints a white fill to the right of the middle or a yellow fill to the left,
 * sized by how far progress is from 4, and finally runs the stock drawing on top.
 */
package com.evvolin.djmusicplayer.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Custom_Seekbar extends SeekBar {
    private Rect rt_rect;
    private Paint pt_paint;
    /**
     * Bar thickness in pixels; each bar spans from half this value above the vertical centre to
     * half below it.
     */
    private int it_seekbar_height;

    public Custom_Seekbar(Context context) {
        super(context);
    }

    public Custom_Seekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rt_rect = new Rect();
        pt_paint = new Paint();
        it_seekbar_height = 6;
    }

    public Custom_Seekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {


        rt_rect.set(getThumbOffset(), (getHeight() / 2) - (it_seekbar_height / 2), getWidth() - getThumbOffset(), (getHeight() / 2) + (it_seekbar_height / 2));
        pt_paint.setColor(Color.GRAY);
        canvas.drawRect(rt_rect, pt_paint);


        // Progress 4 is the centre; values above fill to the right, below fill to the left
        if (getProgress() > 4) {
            // Each step above 4 adds one eighth of the width; with width 800 and progress 6, the
            // bar runs from 400 to 600 minus the thumb offset.
            rt_rect.set(getWidth() / 2, (getHeight() / 2) - (it_seekbar_height / 2), getWidth() / 2 + (getWidth() / 8) * (getProgress() - 4) - getThumbOffset(), (getHeight() / 2) + (it_seekbar_height / 2));
            pt_paint.setColor(Color.WHITE);
            canvas.drawRect(rt_rect, pt_paint);

        }
        if (getProgress() < 4) {

            // Mirror of the right-hand case: with width 800 and progress 2, the bar runs from 200
            // plus the thumb offset to 400.
            rt_rect.set(getWidth() / 2 - (getWidth() / 8) * (4 - getProgress()) + getThumbOffset(), (getHeight() / 2) - (it_seekbar_height / 2), getWidth() / 2, (getHeight() / 2) + (it_seekbar_height / 2));
            pt_paint.setColor(Color.YELLOW);
            canvas.drawRect(rt_rect, pt_paint);

        }

        // Called last so the stock seekbar drawing, including the thumb, lands on top of the
        // custom bars.
        super.onDraw(canvas);
    }
}
