package px.peasx.global.uiutils;

import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

/**
 * Puts a coloured rounded-rect badge showing the first letter of a text into an ImageView. A
 * null or blank text gives a badge with no letter.
 */
public class TextDrawables {

    public static TextDrawables roundRect() {
        return new TextDrawables();
    }

    public void draw(ImageView image, String text) {
        String letter = text == null || text.trim().isEmpty() ? "" : text.trim().substring(0, 1).toUpperCase();
        image.setImageDrawable(TextDrawable.builder()
                .buildRoundRect(letter, ColorGenerator.MATERIAL.getRandomColor(), 12));
    }
}
