/*
 * Stand-in for the Realtime Database snapshot (see FirebaseDatabase in this folder): one node of
 * the in-memory tree as it was when the snapshot was taken.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
	
	private final String key;
	private final Object value;
	
	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}
	
	public String getKey() {
		return key;
	}
	
	public boolean exists() {
		return value != null;
	}
	
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		for (Map.Entry<String, Object> e : FirebaseDatabase.asMap(value).entrySet()) {
			children.add(new DataSnapshot(e.getKey(), e.getValue()));
		}
		return children;
	}
	
	/** The value as plain objects of the caller's own: maps come back as new HashMaps. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		return (T) plain(value);
	}
	
	private static Object plain(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		HashMap<String, Object> map = new HashMap<>();
		for (Map.Entry<String, Object> e : FirebaseDatabase.asMap(node).entrySet()) {
			map.put(e.getKey(), plain(e.getValue()));
		}
		return map;
	}
}
