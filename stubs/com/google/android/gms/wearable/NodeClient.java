/*
 * Stand-in for the Wearable data layer's NodeClient: the stand-in watch, if one is set.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class NodeClient {

	public Task<List<Node>> getConnectedNodes() {
		return Tasks.forResult(StandInWatch.connectedNodes());
	}
}
