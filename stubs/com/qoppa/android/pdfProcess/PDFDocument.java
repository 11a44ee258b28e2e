// Stand-in for the Qoppa PDF library (no PDF renderer here): a document that is never parsed.
package com.qoppa.android.pdfProcess;

import com.qoppa.android.pdf.PDFException;

import java.io.InputStream;

public class PDFDocument {
	/**
	 * Never reads the stream or throws, unlike the real parser.
	 */
	public PDFDocument(InputStream in, Object password) throws PDFException {
	}
}
