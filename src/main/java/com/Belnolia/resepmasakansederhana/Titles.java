/*
 * Lists recipe titles from MainMenu's static arrays and opens an Articles screen for the tapped
 * item. The heads, article and thumbnails arrays are all read at the same position, so article and
 * thumbnails must be at least as long as heads. Each row shows a title with a thumbnail
 * background. A tap passes that title and its article entry as extras.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class Titles extends Activity {
	/**
	 * These fields copy the array references when the activity is constructed, so they keep
	 * whatever arrays MainMenu held at that moment.
	 */
	String article[] = MainMenu.article;
	String heads[] = MainMenu.heads;
	Integer thumbnails[] = MainMenu.thumbnails;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		ListView lv = (ListView) findViewById(R.id.mylist);
		CAdapter adapter = new CAdapter(this, R.layout.row, heads);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(Titles.this, Articles.class);

				// Articles receives the title under the key "title" and the article entry under
				// the key "url".
				intent.putExtra("title", heads[position]);
				intent.putExtra("url", article[position]);
				startActivity(intent);
			}
		});
	}

	public class CAdapter extends ArrayAdapter<String> {
		Context c;

		public CAdapter(Context context, int textViewResourceId, String[] strings) {
			super(context, R.layout.row, strings);
			c = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater lf = (LayoutInflater) c
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each call inflates a fresh row. The title and background come from the outer arrays
			// by position, not from the adapter's items.
			View row = lf.inflate(R.layout.row, parent, false);

			TextView tv = (TextView) row.findViewById(R.id.name);
			tv.setText(heads[position]);
			LinearLayout ll = (LinearLayout) row.findViewById(R.id.ll);
			// The thumbnails array holds drawable resource IDs, and each is applied as the
			// background of the row's ll layout.
			ll.setBackgroundResource(thumbnails[position]);
			return row;
		}
	}
}
