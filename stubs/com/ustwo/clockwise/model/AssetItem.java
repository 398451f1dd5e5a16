/*
 * Stand-in for the watch-face library's AssetItem, which no registry here serves: one entry of an
 * action or app list, as the settings screen lists and stores it.
 */
package com.ustwo.clockwise.model;

import android.graphics.Bitmap;

public class AssetItem {
	public String identifier;
	public String name;
	public Bitmap bitmap;

	public AssetItem(String identifier, String name, Bitmap bitmap) {
		this.identifier = identifier;
		this.name = name;
		this.bitmap = bitmap;
	}
}
