// Stand-in for the AndroidPdfViewer library, which no registry here serves:
// a plain view that reads a PDF's page count with Apache PDFBox,
// keeps the current page, and draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private int pageCount;
    private int currentPage;
    private float zoom = 1f;
    private boolean bestQuality;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The page fitted to the view's width. */
    public float getOptimalPageWidth() {
        return getWidth();
    }

    public void zoomTo(float zoom) {
        this.zoom = zoom;
    }

    public void loadPages() {
        // Draws no pages.
    }

    public void useBestQuality(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        // Swipe, double tap, antialiasing and annotations only concern drawing, which this view does not do.
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** Reads the document; on an IOException it logs it and leaves the view with no pages. */
        public void load() {
            // The library decodes the file in the background and calls onLoad later. This stub's
            // load runs on the caller's thread, so both listeners fire before load() returns.
            try {
                PDDocument document = PDDocument.load(file);
                try {
                    pageCount = document.getNumberOfPages();
                } finally {
                    document.close();
                }
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + file, e);
                pageCount = 0;
                return;
            }
            currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
            PDFView.this.onPageChangeListener = onPageChangeListener;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
