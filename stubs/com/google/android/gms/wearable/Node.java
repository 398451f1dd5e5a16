/*
 * Stand-in for the Wearable data layer's Node: a watch that the phone is connected to.
 */
package com.google.android.gms.wearable;

public interface Node {
	String getId();

	String getDisplayName();
}
