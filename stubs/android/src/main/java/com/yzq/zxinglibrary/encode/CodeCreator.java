/* Replacement for com.yzq.zxinglibrary's CodeCreator (not served by any registry): QR codes through zxing core. */
package com.yzq.zxinglibrary.encode;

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

import java.util.EnumMap;
import java.util.Map;

public final class CodeCreator {

    private CodeCreator() {}

    /** Black-on-white QR code of content, with logo (if any) drawn centred at a fifth of the size; null on failure. */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty()) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            int lw = w / 5, lh = h / 5;
            Rect dst = new Rect((w - lw) / 2, (h - lh) / 2, (w + lw) / 2, (h + lh) / 2);
            new Canvas(bitmap).drawBitmap(logo, null, dst, null);
        }
        return bitmap;
    }
}
