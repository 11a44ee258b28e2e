/*
 * Hosts child activities inside one window and keeps a stack of their IDs so Back can step through
 * them. onCreate starts the "Titles" child and shows it through replaceView, which pushes the ID
 * and swaps the content view. back pops the current ID, then either restarts the previous child by
 * its ID or finishes once the stack is empty. The static group field points at the latest
 * instance, and onBackPressed routes through it.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

public class ArticleGroup extends ActivityGroup 
{
	/**
	 * Set in onCreate to the most recently created instance; onBackPressed calls back through this
	 * reference, not through this.
	 */
	public static ArticleGroup group;
	/**
	 * Stack of child IDs, top at the end; it holds the ID of the view currently shown.
	 */
	private ArrayList<String> history;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		history = new ArrayList<String>();
		group = this;
		
		// CLEAR_TOP is added to the intent before the child is started, and the child's window
		// decor view becomes this group's content.
		View view = getLocalActivityManager().startActivity("Titles", new Intent(this, Titles.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		replaceView(view,"Titles");
	}
	
	public void replaceView(View v, String activityID) 
	{
		history.add(activityID);

		setContentView(v);
	}
	
	/**
	 * Pops the current ID first, so the new top is the screen to return to; with one entry left,
	 * e.g. only "Titles", the pop empties the stack and the group finishes.
	 */
	public void back() 
	{
		if (history.size() > 0) 
		{
			history.remove(history.size() - 1);
			if (history.size() > 0)
            {

			LocalActivityManager manager = getLocalActivityManager();
			String lastActivityID = history.get(history.size() - 1);
			// Reuses the intent the stored child was first started with, adds CLEAR_TOP, and
			// starts it again under the same ID before its decor view is shown.
			Window window = manager.startActivity(lastActivityID, manager.getActivity(lastActivityID).getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			setContentView(window.getDecorView());
			}
			else finish();
		} else 
		{
			finish();
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		// Goes through the static instance rather than this, so it acts on whichever group was
		// created last.
		group.back();
	}
}
