package com.renrerex.captain.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BitmapUtil {

    /**
     * A w x h QR code of text; logo, when given, is drawn in the centre at a fifth of the size
     * (the high error correction keeps the code readable under it).
     */
    public static Bitmap makeQRImage(String text, Bitmap logo, int w, int h) throws WriterException {
        // The high error correction level lets the code survive the centre being covered by the
        // logo. utf-8 keeps non-ASCII text intact.
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The matrix is requested at w x h, so x and y below index it pixel for pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        if (logo != null) {
            // The logo box is w/5 by h/5 and centred: for w = h = 500 it spans 200 to 300 on both
            // axes.
            int left = (w - w / 5) / 2;
            int top = (h - h / 5) / 2;
            // A null source rect draws the whole logo scaled into the box, whatever its own size.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + w / 5, top + h / 5), null);
        }
        return bitmap;
    }
}
