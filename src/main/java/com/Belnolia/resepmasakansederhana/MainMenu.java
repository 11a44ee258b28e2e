/*
 * Entry menu with two buttons. The recipe button resets the static heads, article and thumbnails
 * fields to the Constant arrays before starting TabHome, and the about button starts About. Other
 * screens read these statics; Articles copies MainMenu.article. Back exits only on a second press
 * within two seconds.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainMenu extends Activity implements View.OnClickListener{
	
	public static String heads[] = Constant.TITLE_PASHMINA;
	public static String article[] = Constant.PASHMINA_URL;
	public static Integer thumbnails[] = Constant.THUMBNAILS_PASHMINA;
	Button btnpashmina,  btnabout;
	/**
	 * Static, so the time of the last Back press outlives this instance.
	 */
	private static long back_pressed;
	
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        
        btnpashmina = (Button) findViewById(R.id.btnpashmina);
        btnabout = (Button) findViewById(R.id.btnabout);
        btnpashmina.setOnClickListener(this);
        btnabout.setOnClickListener(this);
        
    }
    
	public void onClick(View v) {
		
        if (v == btnpashmina) {
        	// Resets the shared arrays before TabHome starts, so screens opened from it see the
        	// recipe set.
        	article = Constant.PASHMINA_URL;
        	heads = Constant.TITLE_PASHMINA;
        	thumbnails = Constant.THUMBNAILS_PASHMINA;
        	Intent i=new Intent(this, TabHome.class);
        	startActivity(i);
        } else if (v == btnabout) {
        	Intent i=new Intent(this,About.class);
        	startActivity(i);
        }
	}
	
	@Override
	public void onBackPressed() {
	   // Example: a press at t=5000 with the field still 0 shows the toast; a second press at
	   // t=6500 passes because 5000+2000 > 6500, and the activity closes. The timestamp is updated
	   // after every press.
	   if (back_pressed + 2000 > System.currentTimeMillis()) super.onBackPressed();
	      else Toast.makeText(getBaseContext(), "Tekan Lagi Untuk Keluar", Toast.LENGTH_SHORT).show();
	      back_pressed = System.currentTimeMillis();
	   }
    

}
