/*
 * Converts a CameraX YUV_420_888 frame into a Bitmap in three steps: repack its three planes into
 * one NV21 array, compress that to JPEG at quality 90 through YuvImage, then decode the JPEG.
 */
package com.belnetec.cameraxview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Turns CameraX analysis images into bitmaps.
 */
public class BitmapUtils2 {

    /**
     * Decodes a YUV_420_888 analysis image (not rotated; its rotation is in the image info).
     * Returns null for other formats.
     */
    public static Bitmap getBitmap(ImageProxy image) {
        if (image == null || image.getFormat() != ImageFormat.YUV_420_888) {
            return null;
        }
        // The compact NV21 array matches a YuvImage given null strides, which then assumes tightly
        // packed rows.
        byte[] nv21 = yuv420ToNv21(image);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG round trip is lossy at quality 90, and decodeByteArray returns null if the
        // decode fails.
        yuvImage.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * Copies the three planes, honouring their row and pixel strides, into one NV21 array.
     */
    private static byte[] yuv420ToNv21(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        // NV21 size is the full Y plane plus one V/U pair per 2x2 block; for example, 640x480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        ImageProxy.PlaneProxy[] planes = image.getPlanes();

        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // An absolute get leaves the buffer position alone, and the row stride skips
                // padding; for example, a 640-wide row with rowStride 704 skips 64 bytes per row.
                nv21[pos++] = yBuffer.get(row * yRowStride + col * yPixelStride);
            }
        }

        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        // Planes 1 and 2 are both read with plane 1's strides, so the same index picks the U and V
        // bytes of one 2x2 block.
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                // NV21 stores V before U in each pair.
                nv21[pos++] = vBuffer.get(index);
                nv21[pos++] = uBuffer.get(index);
            }
        }
        return nv21;
    }
}
