// Stand-in for the AndroidPdfViewer library, which no registry here serves:
// told when PDFView's current page changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
