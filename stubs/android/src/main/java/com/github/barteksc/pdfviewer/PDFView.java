/* Stand-in for android-pdf-viewer's PDFView (not served by any registry): shows the first page of an asset PDF. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the named asset into the cache directory, renders its first page with the platform
 * PdfRenderer and draws it scaled to the view width, or draws the asset name when that fails; the
 * library's view shows every page, with scrolling and zoom.
 */
public class PDFView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mName;
    private Bitmap mPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String mAsset;

        private Configurator(String assetName) {
            mAsset = assetName;
        }

        /** Renders the first page with PdfRenderer; when that is not possible the view shows the asset name. */
        public void load() {
            mName = mAsset;
            mPage = null;
            File file = new File(getContext().getCacheDir(), mAsset);
            try {
                try (InputStream in = getContext().getAssets().open(mAsset);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd);
                     PdfRenderer.Page page = renderer.openPage(0)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    mPage = bitmap;
                }
            } catch (IOException | RuntimeException | LinkageError e) {
                mPage = null;
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPage != null) {
            int h = mPage.getHeight() * getWidth() / mPage.getWidth();
            canvas.drawBitmap(mPage, null, new Rect(0, 0, getWidth(), h), mPaint);
        } else if (mName != null) {
            mPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mName, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
    }
}
