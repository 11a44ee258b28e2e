package com.Belnolia.resepmasakansederhana;

/**
 * One entry of a QuickAction popup: the id handed back when it is tapped and the title shown.
 */
public class ActionItem {
	/**
	 * Returned as-is to onItemClick; nothing here checks that ids are unique.
	 */
	int actionId;
	String title;

	public ActionItem(int actionId, String title) {
		this.actionId = actionId;
		this.title = title;
	}
}
