/*
 * Stand-in for the Wearable data layer's MessageClient: messages go to the stand-in watch, and
 * what it sends back reaches the listeners on the main thread.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {

	public interface OnMessageReceivedListener {
		void onMessageReceived(MessageEvent messageEvent);
	}

	public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
		if (!StandInWatch.receive(nodeId, path, data)) {
			return Tasks.forException(new IllegalStateException("No watch " + nodeId + " is connected"));
		}
		return Tasks.forResult(StandInWatch.MESSAGES.size());
	}

	public Task<Void> addListener(OnMessageReceivedListener listener) {
		StandInWatch.LISTENERS.add(listener);
		return Tasks.forResult(null);
	}

	public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
		return Tasks.forResult(StandInWatch.LISTENERS.remove(listener));
	}
}
