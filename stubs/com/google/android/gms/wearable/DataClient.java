/*
 * Stand-in for the Wearable data layer's DataClient: data items go to the stand-in watch.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DataClient {

	public Task<Void> putDataItem(PutDataRequest request) {
		StandInWatch.DATA_ITEMS.put(request.path, request.data);
		return Tasks.forResult(null);
	}
}
