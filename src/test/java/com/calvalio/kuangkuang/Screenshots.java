/*
 * Draws an activity's whole window, its decor view, into an ARGB bitmap and saves it as a PNG
 * under target/screenshots, so a screen can be looked at after a run.
 */
package com.calvalio.kuangkuang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes what an activity shows to target/screenshots/<name>.png (needs @GraphicsMode(NATIVE)). */
public final class Screenshots {

    private Screenshots() {
    }

    public static void take(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 px because Bitmap.createBitmap rejects a zero width or height,
        // which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // If the folder cannot be made, the stream below fails with an IOException and the test
        // fails with an AssertionError naming the file.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new AssertionError("cannot write " + out, e);
        }
    }
}
