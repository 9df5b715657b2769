/*
 * Stand-in for the Realtime Database reference (see FirebaseDatabase in this folder): a path into
 * the in-memory tree, with the members the app calls.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
	
	private final FirebaseDatabase db;
	private final List<String> path;
	
	DatabaseReference(FirebaseDatabase db, List<String> path) {
		this.db = db;
		this.path = path;
	}
	
	public DatabaseReference child(String pathString) {
		return new DatabaseReference(db, join(pathString));
	}
	
	public void setValue(Object value) {
		db.write(Collections.singletonMap(path, value));
	}
	
	/** Sets each given child (a key may be a path below this node) in one write. */
	public void updateChildren(Map<String, Object> update) {
		Map<List<String>, Object> changes = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : update.entrySet()) {
			changes.put(join(e.getKey()), e.getValue());
		}
		db.write(changes);
	}
	
	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		db.watch(path, listener);
		return listener;
	}
	
	/** Stops the child listener: later writes no longer reach it. */
	public void removeEventListener(ChildEventListener listener) {
		db.unwatch(listener);
	}
	
	/** Reads the node when the main thread gets to it, and hands it over once. */
	public void addListenerForSingleValueEvent(final ValueEventListener listener) {
		FirebaseDatabase.post(new Runnable() {
			@Override
			public void run() {
				listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), db.read(path)));
			}
		});
	}
	
	private List<String> join(String pathString) {
		List<String> joined = new ArrayList<>(path);
		for (String key : pathString.split("/")) {
			if (!key.isEmpty()) {
				joined.add(key);
			}
		}
		return joined;
	}
}
