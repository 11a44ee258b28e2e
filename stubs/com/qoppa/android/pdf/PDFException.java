// Stand-in for the Qoppa PDF library (no PDF renderer here): the error a document load throws.
package com.qoppa.android.pdf;

public class PDFException extends Exception {
}
