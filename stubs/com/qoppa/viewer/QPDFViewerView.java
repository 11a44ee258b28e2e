// Stand-in for the Qoppa PDF viewer (no PDF renderer here): a plain view that only names its document.
package com.qoppa.viewer;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.qoppa.android.pdfProcess.PDFDocument;

public class QPDFViewerView extends TextView {
	public QPDFViewerView(Context context) {
		super(context);
	}

	public void setActivity(Activity activity) {
	}

	public void setDocument(PDFDocument document) {
		setText("PDF");
	}
}
