package com.zennonix.fresh.tob.common.util.compressimage.bean;

/**
 * What to compress: the image file's path.
 */
public class ImageConfig {

    public String imagePath;
}
