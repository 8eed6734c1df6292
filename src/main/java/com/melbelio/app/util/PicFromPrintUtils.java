package com.melbelio.app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a picture into ESC/POS raster bytes (GS v 0) for the receipt printer: one bit per pixel,
 * set for dark pixels, rows padded to whole bytes.
 */
public class PicFromPrintUtils {

    public static byte[] draw2PxPoint(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int rowBytes = (width + 7) / 8;
        // The array holds an 8-byte header, the rows, and a closing line feed. For example, width
        // 100 and height 50 give 13 bytes per row and 8 + 650 + 1 = 659 bytes.
        byte[] data = new byte[8 + rowBytes * height + 1];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0x00;
        // The width is in bytes and the height in dots, each sent low byte first.
        data[4] = (byte) (rowBytes & 0xFF);
        data[5] = (byte) ((rowBytes >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        int k = 8;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (isDark(bmp.getPixel(x, y))) {
                    // The leftmost pixel is the high bit. For example, x = 9 sets byte 1 with mask
                    // 0x40.
                    data[k + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            k += rowBytes;
        }
        data[k] = 0x0A; // 换行
        return data;
    }

    private static boolean isDark(int color) {
        // A mostly transparent pixel counts as light and stays blank.
        if (Color.alpha(color) < 128) return false;
        // The gray level is a weighted integer average with green counting most, and values under
        // 128 print.
        int gray = (Color.red(color) * 30 + Color.green(color) * 59 + Color.blue(color) * 11) / 100;
        return gray < 128;
    }
}
