/*
 * Stand-in for the Wearable data layer's PutDataRequest: a data item, its path and its bytes.
 */
package com.google.android.gms.wearable;

public class PutDataRequest {
	final String path;
	byte[] data;

	private PutDataRequest(String path) {
		this.path = path;
	}

	public static PutDataRequest create(String path) {
		return new PutDataRequest(path);
	}

	public PutDataRequest setData(byte[] data) {
		this.data = data;
		return this;
	}
}
