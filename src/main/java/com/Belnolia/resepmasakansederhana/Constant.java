/*
 * Static configuration for the recipe screens. The share URL and image are empty, so Articles
 * skips encoding them; EMAIL is the recipient Contact puts in its email intent. The last three
 * arrays are parallel, with 15 entries each, so one index gives a recipe's thumbnail, title and
 * asset URL.
 */
package com.Belnolia.resepmasakansederhana;

/**
 * MainMenu copies these array references into its static fields, so a reordering must be done in
 * all three arrays together.
 */
public class Constant {
	
	//link share on facebook and twitter
	public static final String URL_SHARE = "";
	//link image for share on facebook
	public static final String IMG_SHARE = "";
	
	//ganti emailmu
	public static final String EMAIL = "contact@mail.example";
	public static final String ABOUT = "file:///android_asset/aboutus.html";
	
	//link gambar
	public static final Integer[] THUMBNAILS_PASHMINA={
		
		R.drawable.a,
		R.drawable.b,
		R.drawable.c,
		R.drawable.d,
		R.drawable.e,
		R.drawable.f,
		R.drawable.g,
		R.drawable.h,
		R.drawable.i,
		R.drawable.j,
		R.drawable.k,
		R.drawable.l,
		R.drawable.m,
		R.drawable.n,
		R.drawable.o,

		
	};
	
	//judul masakan
	public static final String[] TITLE_PASHMINA={
		
		
		"Tumis Labu Taoge Kedelai Spesial",
		"Tumis daging bumbu jahe",
		"Tumis daging sapi oseng",
		"Tumis kacang panjang tempe",
		"Ikan tongkol balado",
		"Pindang Tongkol Kecap",
		"Resep sop gurame",
		"Orek Tempe Pedas Basah",
		"Bakwan Sayur Crispy",
		"Lontong Sayur Medan Enak",
		"Sate tempe kari pedas",
		"Sate Goreng Kambing ala Pak Budi",
		"Daging kambing bumbu pedas",
		"Ayam bakar spesial",
		"Ayam Goreng Bumbu Kuning"
		
		
	};
	
	//link article
	public static final String[] PASHMINA_URL={
		
		"file:///android_asset/resep1.html",
		"file:///android_asset/resep2.html",
		"file:///android_asset/resep3.html",
		"file:///android_asset/resep4.html",
		"file:///android_asset/resep5.html",
		"file:///android_asset/resep6.html",
		"file:///android_asset/resep7.html",
		"file:///android_asset/resep8.html",
		"file:///android_asset/resep9.html",
		"file:///android_asset/resep10.html",
		"file:///android_asset/resep11.html",
		"file:///android_asset/resep12.html",
		"file:///android_asset/resep13.html",
		"file:///android_asset/resep14.html",
		"file:///android_asset/resep15.html",


	};

}
