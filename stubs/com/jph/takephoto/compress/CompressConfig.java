// Stand-in for TakePhoto's compression settings (com.jph.takephoto): the longest side in pixels
// and the largest JPEG size in bytes a picked image is brought down to.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private final int maxPixel;
    private final int maxSize;

    private CompressConfig(int maxPixel, int maxSize) {
        this.maxPixel = maxPixel;
        this.maxSize = maxSize;
    }

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig(1200, 100 * 1024);
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
