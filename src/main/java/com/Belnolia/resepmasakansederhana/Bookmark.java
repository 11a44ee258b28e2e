/*
 * Lists saved bookmarks and opens the chosen one in Articles. onCreate reads bookmark.json, the
 * URL-to-title map that Articles writes, falling back to an empty map on any failure. It walks the
 * keys once, filling the URL list and the title list in the same step so both arrays share one
 * index order. The click listener uses that shared index, and CAdapter draws each title with the
 * row_bookmark layout.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Bookmark extends Activity {

	String[] article;
	String[] heads;
	JSONObject jObject = null;
	/**
	 * Static lists cleared at the start of each fill; they are only staging for the two arrays.
	 */
	static List<String> listarticle=new ArrayList<String>();
	static List<String> listheads=new ArrayList<String>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_bookmark);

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

			// no saved bookmarks yet: show an empty list
			jObject=new JSONObject();


		}   

		// The map's iteration order sets the row order, and each URL and its title are added in
		// the same loop pass.
		Iterator<String> iter = jObject.keys();
		article=null;
		heads=null;
		listarticle.clear();
		listheads.clear();


		while (iter.hasNext()) {
			String key = iter.next();
			listarticle.add(key);
			try {
				Object value = jObject.get(key);
				listheads.add(value.toString());
			} catch (JSONException e) {}


		}
		article=listarticle.toArray(new String[listarticle.size()]);
		heads=listheads.toArray(new String[listheads.size()]);
		ListView lv = (ListView) findViewById(R.id.mylist);

		// toArray always returns an array, so the adapter is always set; an empty map gives an
		// empty list.
		if(heads!=null){
			CAdapter adapter = new CAdapter(this, R.layout.row, heads);
			lv.setAdapter(adapter);

		}

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long arg3) {
				Intent in = new Intent(Bookmark.this, Articles.class);

				// pos indexes both parallel arrays, so the title and URL passed to Articles come
				// from one map entry.
				in.putExtra("title", heads[pos]);
				in.putExtra("url", article[pos]);
				startActivity(in);

			}
		});
	}

	/**
	 * Always binds the enclosing activity's heads array; the resource id and array passed to the
	 * constructor are not used.
	 */
	public class CAdapter extends ArrayAdapter<String> 
	{
		Context c;

		public CAdapter(Context context, int textViewResourceId, String[] objects) 
		{ 
			super(context, R.layout.row, heads);
			this.c = context;
		}


		public View getView(int position, View convertView, ViewGroup parent) {

			// This is how you obtain a reference to the LayoutInflater
			LayoutInflater inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call; convertView is not reused.
			View row = inflater.inflate(R.layout.row_bookmark, parent, false);

			TextView tv = (TextView) row.findViewById(R.id.name1);
			tv.setText(heads[position]);

			return row;
		}
	}

}
