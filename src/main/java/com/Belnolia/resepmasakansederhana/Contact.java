/*
 * Composes a feedback email and keeps an unsent draft across visits. The two radio buttons set the
 * subject tag and the text field gives the body. Both are restored from the "contact"
 * SharedPreferences by LoadData in onCreate. Back is intercepted to ask whether to save: "Ya"
 * stores the current tag and body through SaveData, "Tidak" stores subject "Problem" and an empty
 * body through SaveDataEmpty. LoadData matches only "Tanya" or "Mengusulkan", so after a discard
 * neither button is checked.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

public class Contact extends Activity{

	RadioButton tanya;
	RadioButton usulkan;
	EditText body;
	Button send;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		setContentView(R.layout.contact);

		tanya=(RadioButton) findViewById(R.id.tanya);
		usulkan=(RadioButton) findViewById(R.id.usulkan);
		body=(EditText) findViewById(R.id.body);
		send=(Button) findViewById(R.id.send);

		LoadData();

		send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent Email = new Intent(Intent.ACTION_SEND);
				Email.setType("text/plain");
				Email.putExtra(Intent.EXTRA_EMAIL, new String[]{Constant.EMAIL});
				String tag="";
				// With no button checked the tag stays empty and the subject is just the app name.
				if(tanya.isChecked()){
					tag="Tanya : ";
				}else if(usulkan.isChecked()){
					tag="Mengusulkan : ";
				}
				Email.putExtra(Intent.EXTRA_SUBJECT, tag+getString(R.string.app_name));

				String body_email = body.getText().toString() +"\n\n Sent from "+getString(R.string.app_name);
				Email.putExtra(Intent.EXTRA_TEXT, body_email);
				// The chooser lets the user pick which app sends the prefilled message.
				startActivityForResult(Intent.createChooser(Email, "Kirim pesan..."), 100);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ack;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The dialog uses the parent activity as its context, so this screen is expected to
			// run inside a hosting activity.
			new AlertDialog.Builder(getParent())
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Simpan Pesan")
			.setMessage("Simpan pesan ini?")
			.setPositiveButton("Ya", new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					Toast.makeText(Contact.this, "Pesan Disimpan", Toast.LENGTH_SHORT).show();
					SaveData();
				}

			})
			.setNegativeButton("Tidak", new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					Toast.makeText(Contact.this, "Pesan Tak Disimpan", Toast.LENGTH_SHORT).show();
					SaveDataEmpty();
				}

			})
			.show();
			// Back is always consumed here, so the screen stays open whichever button is pressed.
			ack = true;
		}else {
			ack = super.onKeyDown(keyCode, event);
		}
		return ack;
	}

	/**
	 * Stores the tag without the " : " suffix used in the subject, in the form LoadData compares
	 * against.
	 */
	public void SaveData(){
		SharedPreferences pref = getSharedPreferences("contact", MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		String tag="";
		if(tanya.isChecked()){
			tag="Tanya";
		}else if(usulkan.isChecked()){
			tag="Mengusulkan";
		}
		edit.putString("subject", tag);
		edit.putString("body", body.getText().toString());

		// commit writes synchronously before returning.
		edit.commit();
	}

	public void SaveDataEmpty(){
		SharedPreferences pref = getSharedPreferences("contact", MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putString("subject", "Problem");
		edit.putString("body", "");

		edit.commit();
	}

	public void LoadData(){
		SharedPreferences pref = getSharedPreferences("contact", MODE_PRIVATE);
		String tag=pref.getString("subject", "");
		// An empty or "Problem" subject matches neither branch, so the buttons keep their layout
		// state.
		if(tag.contentEquals("Tanya")){
			tanya.setChecked(true);
		}else if(tag.contentEquals("Mengusulkan")){
			usulkan.setChecked(true);
		}
		body.setText(pref.getString("body", ""));

	}

}
