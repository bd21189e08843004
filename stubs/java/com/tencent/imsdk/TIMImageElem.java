/* Stand-in for the IM cloud SDK (not served): in-memory image element: a local path until sent, then the cloud's images, see README. */
package com.tencent.imsdk;

import java.io.File;
import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path;
    private final ArrayList<TIMImage> images = new ArrayList<>();

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Empty until the message is sent; then one image of each TIMImageType. */
    public ArrayList<TIMImage> getImageList() {
        return images;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }

    @Override
    boolean upload() {
        if (!images.isEmpty()) {
            return true;
        }
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        String source = new File(path).getAbsolutePath();
        for (TIMImageType type : TIMImageType.values()) {
            images.add(new TIMImage(type, source));
        }
        return true;
    }
}
