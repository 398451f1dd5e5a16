/*
 * Stand-in for the Wearable data layer's entry point. No watch can be had here: every client talks
 * to the one StandInWatch beside this file.
 */
package com.google.android.gms.wearable;

import android.content.Context;

public class Wearable {

	public static NodeClient getNodeClient(Context context) {
		return new NodeClient();
	}

	public static MessageClient getMessageClient(Context context) {
		return new MessageClient();
	}

	public static DataClient getDataClient(Context context) {
		return new DataClient();
	}
}
