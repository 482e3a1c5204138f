package px.peasx.global.uiutils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Puts a coloured rounded-rect badge showing the first letter of a text into an ImageView.
 * Each letter keeps the colour it was first given, so rows do not change colour when rebound.
 */
public class TextDrawables {

    private static final Map<String, Integer> COLOURS = new HashMap<>();

    private TextDrawables() {
    }

    public static TextDrawables roundRect() {
        return new TextDrawables();
    }

    /**
     * A null or blank text gives a badge with no letter.
     */
    public void draw(ImageView image, String text) {
        String letter = firstLetter(text);
        int colour = colourOf(letter);
        TextDrawable badge = TextDrawable.builder().buildRound(letter, colour);
        image.setImageDrawable(new RoundRectBadge(badge, colour));
    }

    static String firstLetter(String text) {
        if (text == null) {
            return "";
        }
        String t = text.trim();
        if (t.isEmpty()) {
            return "";
        }
        int end = t.offsetByCodePoints(0, 1);
        return t.substring(0, end).toUpperCase(Locale.getDefault());
    }

    private static synchronized int colourOf(String letter) {
        Integer colour = COLOURS.get(letter);
        if (colour == null) {
            colour = ColorGenerator.MATERIAL.getRandomColor();
            COLOURS.put(letter, colour);
        }
        return colour;
    }

    /**
     * A rounded rectangle filled with the badge colour, with the letter badge drawn on top. The
     * badge's own oval has the same colour, so only the rounded rectangle and the letter show.
     */
    private static class RoundRectBadge extends Drawable {

        private final Drawable inner;
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF shape = new RectF();
        private float radius;

        RoundRectBadge(Drawable inner, int colour) {
            this.inner = inner;
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(colour);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            inner.setBounds(bounds);
            shape.set(bounds);
            // The corner radius is a sixth of the shorter side, so the shape looks the same at
            // any size.
            radius = Math.min(bounds.width(), bounds.height()) / 6f;
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(shape, radius, radius, fill);
            inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            fill.setAlpha(alpha);
            inner.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fill.setColorFilter(colorFilter);
            inner.setColorFilter(colorFilter);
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
    }
}
