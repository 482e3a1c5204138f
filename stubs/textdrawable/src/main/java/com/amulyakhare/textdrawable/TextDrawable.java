// Small replacement written for this project from its callers (not the original library).
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A filled round or rectangular badge with text centred in it, e.g. the first letter of a name.
 * It has no intrinsic size, so it fills the bounds it is given (an ImageView's size).
 */
public class TextDrawable extends Drawable {

    private final String text;
    private final boolean round;
    private final int radius;
    private final int borderThickness;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color, boolean round, int radius, int borderThickness) {
        this.text = text == null ? "" : text;
        this.round = round;
        this.radius = radius;
        this.borderThickness = borderThickness;

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
        borderPaint.setColor(darker(color));

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        RectF shape = new RectF(b);
        if (borderThickness > 0) {
            float inset = borderThickness / 2f;
            shape.inset(inset, inset);
        }
        if (round) {
            canvas.drawOval(shape, fillPaint);
            if (borderThickness > 0) {
                canvas.drawOval(shape, borderPaint);
            }
        } else {
            canvas.drawRoundRect(shape, radius, radius, fillPaint);
            if (borderThickness > 0) {
                canvas.drawRoundRect(shape, radius, radius, borderPaint);
            }
        }

        textPaint.setTextSize(Math.min(b.width(), b.height()) / 2f);
        float x = b.exactCenterX();
        float y = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        fillPaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    private static int darker(int color) {
        return Color.rgb((int) (Color.red(color) * 0.9f),
                (int) (Color.green(color) * 0.9f),
                (int) (Color.blue(color) * 0.9f));
    }

    /** A builder whose shape is already chosen. */
    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    /**
     * Only round shapes and a rounded-rect shortcut are offered here, while the library's shape
     * builder also offers plain rectangles (rect, buildRect) and a chainable roundRect(radius).
     */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        IBuilder round();

        TextDrawable buildRound(String text, int color);

        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    /**
     * Borders are the only setting here, while the library's config builder also sets width,
     * height, text colour, font, font size, bold and upper-casing.
     */
    public interface IConfigBuilder {
        IConfigBuilder withBorder(int thickness);

        IShapeBuilder endConfig();
    }

    private static class Builder implements IBuilder, IShapeBuilder, IConfigBuilder {
        private boolean round = false;
        private int radius = 0;
        private int borderThickness = 0;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            // Negative thicknesses are turned into zero, so no border is drawn; the library stores
            // the given value as it is.
            borderThickness = Math.max(0, thickness);
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IBuilder round() {
            round = true;
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            round();
            return build(text, color);
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            this.round = false;
            this.radius = radius;
            return build(text, color);
        }

        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(text, color, round, radius, borderThickness);
        }
    }
}
