/*
 * Maps an emoticon index to a bracketed text token, its UTF-8 bytes, an asset image scaled to a
 * Bitmap, or an ImageSpan for styled text. Index i means EMOTICONS[i] and the asset
 * "emoticon/i.gif", so the array order and the asset file names must stay in step.
 */
package com.calvalio.kuangkuang.imsdk.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EmoticonUtils {

    /**
     * Holds 35 tokens, and each position is the index used for asset paths and getIndices, so
     * inserting an entry shifts every later index.
     */
    private static final String[] EMOTICONS = new String[]{
            "[惊讶]",
            "[撇嘴]",
            "[色]",
            "[发呆]",
            "[得意]",
            "[流泪]",
            "[害羞]",
            "[闭嘴]",
            "[睡]",
            "[大哭]",
            "[尴尬]",
            "[发怒]",
            "[调皮]",
            "[龇牙]",
            "[微笑]",
            "[难过]",
            "[酷]",
            "[冷汗]",
            "[抓狂]",
            "[吐]",
            "[偷笑]",
            "[可爱]",
            "[白眼]",
            "[傲慢]",
            "[饿]",
            "[困]",
            "[惊恐]",
            "[流汗]",
            "[憨笑]",
            "[大兵]",
            "[奋斗]",
            "[咒骂]",
            "[疑问]",
            "[嘘]",
            "[晕]"
    };

    public static int getCount() {
        return EMOTICONS.length;
    }

    public static List<Integer> getIndices() {
        // Builds boxed values 0 to 34, and Arrays.asList returns a fixed-size list backed by this
        // array.
        Integer[] indices = new Integer[EMOTICONS.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        return Arrays.asList(indices);
    }

    public static String getString(int index) {
        // An index outside 0 to 34 throws ArrayIndexOutOfBoundsException.
        return EMOTICONS[index];
    }

    public static Bitmap getBitmap(Context context, int index) {
        // The default scale is 3.5, so a 20x20 asset becomes a 70x70 bitmap.
        return getBitmap(context, index, 3.5f);
    }

    public static Bitmap getBitmap(Context context, int index, float scale) {
        Bitmap bitmap = null;
        try {
            // The fixed locale keeps %d formatting independent of the device, so index 7 gives
            // "emoticon/7.gif".
            String emoPath = String.format(Locale.CHINA, "emoticon/%d.gif", index);
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open(emoPath);
            if (is == null) {
                return null;
            }

            bitmap = BitmapFactory.decodeStream(is);

            Matrix matrix = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            matrix.postScale(scale, scale);
            // Scales both axes by the same factor with filtering on, and the scaled copy replaces
            // the decoded bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public static ImageSpan getImageSpan(Context context, int index) {
        // The span is aligned to the text baseline.
        return new ImageSpan(context, getBitmap(context, index), ImageSpan.ALIGN_BASELINE);
    }

    public static byte[] getBytes(int index) {
        // Returns the token's UTF-8 bytes, so "[酷]" is 5 bytes: 1 for each bracket and 3 for the
        // character.
        return getString(index).getBytes(Charset.forName("UTF-8"));
    }
}
