/*
 * The watch behind the Wearable data layer stand-in. No watch can be had here, so this one is set
 * by system properties, read anew at each use: watch.name (unset: no watch is connected),
 * watch.id, watch.sdk and watch.apps ("package:Label" entries, comma separated). It keeps the last
 * data item and message it was sent on each path, and answers requests for its app list, its
 * device info and a weather update with messages of its own.
 */
package com.google.android.gms.wearable;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInWatch {
	static final Map<String, byte[]> DATA_ITEMS = new HashMap<>();
	static final Map<String, byte[]> MESSAGES = new HashMap<>();
	static final List<MessageClient.OnMessageReceivedListener> LISTENERS = new CopyOnWriteArrayList<>();

	private StandInWatch() {
	}

	/** The text of the data item last put on this path, or null. */
	public static String dataItem(String path) {
		return text(DATA_ITEMS.get(path));
	}

	/** The text of the message last sent to the watch on this path, or null. */
	public static String message(String path) {
		return text(MESSAGES.get(path));
	}

	/** Forgets what the watch was sent and who listens to it. */
	public static void reset() {
		DATA_ITEMS.clear();
		MESSAGES.clear();
		LISTENERS.clear();
	}

	/** The watch sends a message to the phone; the listeners get it on the main thread. */
	private static void send(final String path, String text) {
		final byte[] data = text.getBytes(StandardCharsets.UTF_8);
		final String nodeId = System.getProperty("watch.id", "watch");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run() {
				MessageEvent event = new MessageEvent() {
					@Override public String getPath() {
						return path;
					}

					@Override public byte[] getData() {
						return data;
					}

					@Override public String getSourceNodeId() {
						return nodeId;
					}
				};
				for (MessageClient.OnMessageReceivedListener listener : LISTENERS) {
					listener.onMessageReceived(event);
				}
			}
		});
	}

	static List<Node> connectedNodes() {
		List<Node> nodes = new ArrayList<>();
		final String name = System.getProperty("watch.name");
		final String id = System.getProperty("watch.id", "watch");
		if (name != null) {
			nodes.add(new Node() {
				@Override public String getId() {
					return id;
				}

				@Override public String getDisplayName() {
					return name;
				}
			});
		}
		return nodes;
	}

	static boolean receive(String nodeId, String path, byte[] data) {
		if (System.getProperty("watch.name") == null || !System.getProperty("watch.id", "watch").equals(nodeId)) {
			return false;
		}
		MESSAGES.put(path, data);
		if (path.equals("/apps/request")) {
			send("/apps", System.getProperty("watch.apps", ""));
		} else if (path.equals("/device/info/request")) {
			send("/device/info", System.getProperty("watch.sdk", "0"));
		} else if (path.equals("/weather/update")) {
			send("/weather/updated", String.valueOf(System.currentTimeMillis()));
		}
		return true;
	}

	private static String text(byte[] data) {
		return data == null ? null : new String(data, StandardCharsets.UTF_8);
	}
}
