// Stand-in for the AndroidPdfViewer library, which no registry here serves:
// told when PDFView has loaded a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
