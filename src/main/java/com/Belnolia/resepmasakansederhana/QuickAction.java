/*
 * Builds a popup of tappable white text rows inside one LinearLayout that a focusable PopupWindow
 * shows below an anchor view. addActionItem appends rows in order. Tapping a row reports the
 * popup, the row's position and its action id to the one registered click listener, then dismisses
 * the window, which runs any listener set through setOnDismissListener.
 */
package com.Belnolia.resepmasakansederhana;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup of action items shown at an anchor view, laid out in the given LinearLayout orientation.
 * A tap on an item reports its position and id, then closes the popup.
 */
public class QuickAction {

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}

	Context context;
	LinearLayout items;
	PopupWindow window;
	OnActionItemClickListener itemClickListener;

	public QuickAction(Context context, int orientation) {
		this.context = context;
		items = new LinearLayout(context);
		items.setOrientation(orientation);
		// WRAP_CONTENT sizes the window to its rows, and the final true makes it focusable.
		window = new PopupWindow(items, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		window.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
		window.setOutsideTouchable(true);
	}

	public void addActionItem(final ActionItem item) {
		// The position is the child count before the row is added, so the first item gets 0 and
		// the third gets 2.
		final int pos = items.getChildCount();
		TextView tv = new TextView(context);
		tv.setText(item.title);
		tv.setTextColor(Color.WHITE);
		tv.setPadding(24, 24, 24, 24);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener field is read at tap time, so it may be set after items are added.
				itemClickListener.onItemClick(QuickAction.this, pos, item.actionId);
				window.dismiss();
			}
		});
		items.addView(tv);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnDismissListener(final OnDismissListener listener) {
		// Wraps the caller's listener in PopupWindow's own, and a later call replaces the earlier
		// one.
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				listener.onDismiss();
			}
		});
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}
}
