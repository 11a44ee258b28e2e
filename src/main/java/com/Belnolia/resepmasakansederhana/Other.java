package com.Belnolia.resepmasakansederhana;

/**
 * The Lainnya tab: the about page shown inside the tab.
 */
public class Other extends About {
}
