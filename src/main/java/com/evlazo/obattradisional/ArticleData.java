package com.evlazo.obattradisional;

/**
 * Parallel arrays: titles[i] belongs to urls[i], so both must keep the same length (18) and order.
 * The file numbers skip 17, so titles[16] "Obat Sakit Amandel" maps to "18.html", not "17.html".
 */
public class ArticleData {
	public static final String[] titles = { "Obat Sakit Kepala",
			"Obat Sakit Gigi", "Obat Batuk Alami", "Obat Sakit Maag",
			"Obat Sakit Flue", "Obat Sakit Perut", "Obat Sariawan",
			"Obat Sakit Bisul", "Obat Sakit Gusi", "Obat Sakit Tipes",
			"Obat Sakit Malaria",

			"Obat Sakit Asma", "Obat Pegel Linu",
			"Obat Sakit Demam", "Obat Sakit Rematik",
			"Obat Darah Rendah", "Obat Sakit Amandel", "Obat Sakit Hepatitis" };
	public static final String[] urls = {
			"file:///android_asset/1.html",
			"file:///android_asset/2.html",
			"file:///android_asset/3.html",
			"file:///android_asset/4.html",
			"file:///android_asset/5.html",
			"file:///android_asset/6.html",
			"file:///android_asset/7.html",
			"file:///android_asset/8.html",
			"file:///android_asset/9.html", 
			"file:///android_asset/10.html",
			"file:///android_asset/11.html",
			"file:///android_asset/12.html",
			"file:///android_asset/13.html",
			"file:///android_asset/14.html",
			"file:///android_asset/15.html",
			"file:///android_asset/16.html",			
			"file:///android_asset/18.html", 
			"file:///android_asset/19.html" };
}
