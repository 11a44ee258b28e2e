/*
 * Shows one recipe asset, lets the user share it, and toggles a bookmark for it. onCreate reads
 * the asset named by the "url" extra into plain text for sharing, then shows it in a PDF viewer
 * when the URL ends in "pdf" and in a WebView otherwise. It URL-encodes title, body, share link
 * and image into static fields used by a three-item QuickAction popup. Bookmarks live in
 * bookmark.json in the app files dir as a JSON object mapping article URL to title. checkBookmark
 * loads that map into jObject and sets isBookmarked; toggleBookmark then adds or removes the key
 * and rewrites the whole file, so it depends on the map checkBookmark loaded.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qoppa.android.pdf.PDFException;
import com.qoppa.android.pdfProcess.PDFDocument;
import com.qoppa.viewer.QPDFViewerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class Articles extends Activity {
	
	/**
	 * Static, so they hold the encoded values from the latest onCreate; a field whose source is
	 * empty is not re-encoded and keeps whatever it held before.
	 */
	public static String body_share = "", title_share = "", url_share = "", img_share = "";
	/**
	 * 0 or 1. It is written by both tasks and passed to toggleBookmark as its argument, where 0
	 * means add and 1 means remove.
	 */
	static int isBookmarked = 0;
	ImageView imgbookmark, share;
	String body_shr;
	String title_shr;
	ProgressBar loading;
	String url;
	String url_shr = Constant.URL_SHARE, img_shr = Constant.IMG_SHARE;
	/**
	 * Bookmark map shared by both tasks. It is null after a failed read until toggleBookmark
	 * creates one.
	 */
	JSONObject jObject = null;
	String[] Carticle = MainMenu.article;
	static String[] titleArray;
	static int[] urlArray;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);
		RazzgaAds.ShowAds(Articles.this);
		RazzgaAds.ShowIntAds(Articles.this);

		imgbookmark = (ImageView) findViewById(R.id.imgbookmark);
		share = (ImageView) findViewById(R.id.share);
		loading = (ProgressBar) findViewById(R.id.loading);

		Intent in = getIntent();
		url = in.getExtras().getString("url");

		TextView title = (TextView) findViewById(R.id.title);
		title.setText(in.getExtras().getString("title"));


		String asset = url.replace("file:///android_asset/", "");
		try {
			InputStream is = getAssets().open(asset);

			// available() is used as the whole asset length and the asset is read in a single
			// call.
			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			body_shr = new String(buffer);
		} catch (IOException e) {
			// A missing asset aborts the activity instead of showing an empty page.
			throw new RuntimeException(e);
		}
		// Strips the HTML tags so the share and SMS text is plain.
		body_shr = Html.fromHtml(body_shr).toString();


		// The PDF viewer replaces the article layout as the content view, while the title, share
		// and bookmark views found above stay attached to their listeners.
		if (url.endsWith("pdf")) {
			QPDFViewerView view = new QPDFViewerView(this);
			view.setActivity(this);
			setContentView(view);

			//open file from assets
			PDFDocument doc;
			try {
				InputStream in1 = getResources().getAssets().open(asset);
				doc = new PDFDocument(in1, null);
				view.setDocument(doc);
			} catch (PDFException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			}
		} else {
			WebView wv = (WebView) findViewById(R.id.webview);
			wv.getSettings().setJavaScriptEnabled(true);
			WebSettings settings = wv.getSettings();
			settings.setDefaultTextEncodingName("utf-8");

			// Every link tapped inside the page goes to OpenWith, and returning true stops the
			// WebView from loading it itself.
			wv.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					OpenWith(url);
					return true;
				}
			});
			wv.getSettings().setPluginsEnabled(true);

			wv.loadUrl(url);

		}

		title_shr = getIntent().getExtras().getString("title");
		
		try
		{
			// URLEncoder uses form encoding, so "Ayam bakar spesial" becomes "Ayam+bakar+spesial".
			// Constant.URL_SHARE and IMG_SHARE are empty, so their two branches are skipped, and
			// any encoding exception is ignored.
			if (!body_shr.equals("")){body_share = URLEncoder.encode(body_shr, "UTF-8");}
			if (!title_shr.equals("")){title_share = URLEncoder.encode(title_shr, "UTF-8");}
			
			if (!url_shr.equals("")){url_share = URLEncoder.encode(url_shr, "UTF-8");}
			if (!img_shr.equals("")){img_share = URLEncoder.encode(img_shr, "UTF-8");}
			
		}catch(Exception e){}

		// action items
		final ActionItem fb = new ActionItem(1, "Share via Facebook");
		final ActionItem tw = new ActionItem(2, "Share via Twitter");
		final ActionItem sms = new ActionItem(3, "Share via SMS");

		// Each item's id, 1 to 3, selects the matching branch in the click listener below.
		final QuickAction mQuickAction = new QuickAction(this, LinearLayout.VERTICAL);

		mQuickAction.addActionItem(fb);
		mQuickAction.addActionItem(tw);
		mQuickAction.addActionItem(sms);

		//setup the action item click listener
		mQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// The Facebook sharer parameters use percent-escaped brackets (%5B is "[", %5D is
				// "]") around the already encoded values.
				if (actionId==1) {

					Intent in = new Intent(Intent.ACTION_VIEW);
					in.setData(Uri.parse(
							"https://www.facebook.com/sharer/sharer.php?s=100&p%5Btitle%5D="+title_share+"&p%5Bsummary%5D="+body_share+"&p%5Burl%5D="+url_share+"&p%5Bimages%5D%5B0%5D="+img_share+"&"));
					startActivity(in);

				} else if(actionId==2){

					Intent in = new Intent(Intent.ACTION_VIEW);
					// Only the encoded body is sent to Twitter; the url parameter is left blank.
					in.setData(Uri.parse("https://twitter.com/intent/tweet?url=&text="+body_share));
					startActivity(in);

				} else if(actionId==3){

					Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
					// The SMS body takes the raw plain text because it travels as an intent extra,
					// not inside a URL.
					sendIntent.putExtra("sms_body", body_shr); 
					sendIntent.setType("vnd.android-dir/mms-sms");
					startActivity(sendIntent);

				}  
			}
		});

		//setup on dismiss listener
		mQuickAction.setOnDismissListener(new QuickAction.OnDismissListener() {			
			@Override
			public void onDismiss() {}
		});

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mQuickAction.show(arg0);

			}
		});
		// The check starts before the bookmark click listener exists, so a toggle normally works
		// from the state the check loaded.
		new checkBookmark().execute();
		imgbookmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new toggleBookmark().execute(isBookmarked);    			
			}
		});
	}
	
	/**
	 * Reads the whole file through a read-only memory map and decodes it with the platform default
	 * charset. Any failure, such as a missing file on first run or invalid JSON, leaves jObject
	 * null.
	 */
	public class checkBookmark extends AsyncTask<Void, Void, Void>{

		@Override
		protected void onPreExecute() {
			// The spinner replaces the bookmark icon only when it is not already showing.
			if(!loading.isShown()){
				loading.setVisibility(View.VISIBLE);
				imgbookmark.setVisibility(View.GONE);
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				File logFile=new File(getFilesDir().getPath()+"/bookmark.json");

				FileInputStream stream = new FileInputStream(logFile);
				String jString=null;
				try {
					FileChannel fc = stream.getChannel();
					MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

					jString = Charset.defaultCharset().decode(bb).toString();
				}
				finally {
					stream.close();
				}

				jObject = new JSONObject(jString);

			} catch (Exception e) {

				jObject=null;

			}   

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Starts from the unbookmarked icon. getString throws when the key is absent or
			// jObject is null, and the empty catch keeps that state.
			imgbookmark.setImageResource(R.drawable.fav);
			isBookmarked = 0;
			try {
				if(jObject.getString(url)!=null){
					imgbookmark.setImageResource(R.drawable.faved);
					isBookmarked = 1;
				}
			} catch (Exception e) {}
			loading.setVisibility(View.GONE);
			imgbookmark.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Runs on the isBookmarked value passed in. It changes the shared map and then writes all of
	 * it back to bookmark.json.
	 */
	public class toggleBookmark extends AsyncTask<Integer, Void, Void>{

		@Override
		protected void onPreExecute() {
			if(!loading.isShown()){
				loading.setVisibility(View.VISIBLE);
				imgbookmark.setVisibility(View.GONE);
			}
		}

		@Override
		protected Void doInBackground(Integer... isBookmark) {
			// On 0 the URL is stored with the title as its value, creating the map if the check
			// found no file.
			if(isBookmark[0]==0){
				try {
					if(jObject==null)jObject=new JSONObject();
					jObject.put(url, title_shr);
					isBookmarked = 1;

				} catch (JSONException e) {}
			}else {
				jObject.remove(url);
				isBookmarked = 0;
			}

			FileWriter file=null;
			try {
				// FileWriter truncates the file, so the whole current map replaces the old
				// contents. A write failure is ignored and the state in memory is kept.
				file = new FileWriter(getFilesDir().getPath()+"/bookmark.json");
				file.write(jObject.toString());
				file.flush();
				file.close();
			} catch (IOException e) {}


			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The icon is chosen from the isBookmarked value set in doInBackground.
			imgbookmark.setImageResource(R.drawable.fav);
			if(isBookmarked==1)
				imgbookmark.setImageResource(R.drawable.faved);

			loading.setVisibility(View.GONE);
			imgbookmark.setVisibility(View.VISIBLE);
		}
	}

    void OpenWith(String url)

    {

        Log.d("url",url);
        String s=url.replace("file:///android_asset/", "");
        Log.d("url substr",s);
        if (!s.startsWith("http")){
          s="http://"+s;
            Log.d("url after", s);
        }

        final String furl=s;
        new AlertDialog.Builder(this)
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .setTitle("Open Link")
	    .setMessage("Do you want to allow Browser to open the link ?")
	    .setPositiveButton("Allow", new DialogInterface.OnClickListener()
	    {

	        @Override
	        public void onClick(DialogInterface dialog, int which)
	        {
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse(furl));

                startActivity(i);

	        }

	    })
	    .setNegativeButton("No", new DialogInterface.OnClickListener()
	    {

	        @Override
	        public void onClick(DialogInterface dialog, int which) 
	        {
	        	dialog.dismiss();
	        	
	        }

	    })
	    .show();
    }

	
	/**
	 * The "\\A" delimiter matches only at the start of input, so the single token is the whole
	 * stream. An empty stream makes next() throw, and "" is returned.
	 */
	String convertStreamToString(InputStream is) {

		String s = "";
		try {
			s = new Scanner(is).useDelimiter("\\A").next();
		} catch (NoSuchElementException e) {
		}
		return s;
	}


	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

}
