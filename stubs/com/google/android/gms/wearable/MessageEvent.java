/*
 * Stand-in for the Wearable data layer's MessageEvent: one message that a watch sent to the phone.
 */
package com.google.android.gms.wearable;

public interface MessageEvent {
	String getPath();

	byte[] getData();

	String getSourceNodeId();
}
