/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not
 * served here). It keeps one tree of values in memory for the process and does the real work of
 * the members the app calls: writes store a copy at once, and listeners hear of the data later on
 * the main thread, as with the real service.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
	
	private static FirebaseDatabase instance;
	
	/** The whole tree: null, a leaf value, or a TreeMap of children. Never changed in place. */
	private Object root;
	private final List<ChildWatch> childWatches = new ArrayList<>();
	
	public static synchronized FirebaseDatabase getInstance() {
		if (instance == null) {
			instance = new FirebaseDatabase();
		}
		return instance;
	}
	
	public DatabaseReference getReference() {
		return new DatabaseReference(this, new ArrayList<String>());
	}
	
	public DatabaseReference getReference(String path) {
		return getReference().child(path);
	}
	
	synchronized Object read(List<String> path) {
		Object node = root;
		for (String key : path) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}
	
	/** Applies every change, then tells the child listeners what changed under their nodes. */
	synchronized void write(Map<List<String>, Object> changes) {
		for (Map.Entry<List<String>, Object> change : changes.entrySet()) {
			root = put(root, change.getKey(), 0, copy(change.getValue()));
		}
		for (ChildWatch watch : childWatches) {
			watch.update(read(watch.path));
		}
	}
	
	synchronized void watch(List<String> path, ChildEventListener listener) {
		ChildWatch watch = new ChildWatch(path, listener);
		childWatches.add(watch);
		watch.update(read(path));
	}
	
	synchronized void unwatch(ChildEventListener listener) {
		for (int i = childWatches.size() - 1; i >= 0; i--) {
			if (childWatches.get(i).listener == listener) {
				childWatches.remove(i);
			}
		}
	}
	
	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
	
	private static Object put(Object node, List<String> path, int i, Object value) {
		if (i == path.size()) {
			return value;
		}
		TreeMap<String, Object> map = node instanceof Map ? new TreeMap<String, Object>(asMap(node)) : new TreeMap<String, Object>();
		Object child = put(map.get(path.get(i)), path, i + 1, value);
		if (child == null) {
			map.remove(path.get(i));
		} else {
			map.put(path.get(i), child);
		}
		return map.isEmpty() ? null : map;
	}
	
	/** A stored copy: maps become sorted maps without empty children, whole numbers longs. */
	private static Object copy(Object value) {
		if (value instanceof Map) {
			TreeMap<String, Object> map = new TreeMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				Object child = copy(e.getValue());
				if (child != null) {
					map.put(String.valueOf(e.getKey()), child);
				}
			}
			return map.isEmpty() ? null : map;
		}
		if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
			return ((Number) value).longValue();
		}
		if (value instanceof Float) {
			return ((Number) value).doubleValue();
		}
		return value;
	}
	
	@SuppressWarnings("unchecked")
	static Map<String, Object> asMap(Object node) {
		return node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
	}
	
	/** A child listener with the children it has been told of so far. */
	private static class ChildWatch {
		final List<String> path;
		final ChildEventListener listener;
		Map<String, Object> known = new TreeMap<>();
		
		ChildWatch(List<String> path, ChildEventListener listener) {
			this.path = path;
			this.listener = listener;
		}
		
		void update(Object node) {
			final TreeMap<String, Object> now = new TreeMap<>(asMap(node));
			for (final Map.Entry<String, Object> e : now.entrySet()) {
				final DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
				final String previous = now.lowerKey(e.getKey());
				if (!known.containsKey(e.getKey())) {
					post(new Runnable() {
						@Override
						public void run() {
							listener.onChildAdded(s, previous);
						}
					});
				} else if (!Objects.equals(known.get(e.getKey()), e.getValue())) {
					post(new Runnable() {
						@Override
						public void run() {
							listener.onChildChanged(s, previous);
						}
					});
				}
			}
			for (final Map.Entry<String, Object> e : known.entrySet()) {
				if (!now.containsKey(e.getKey())) {
					post(new Runnable() {
						@Override
						public void run() {
							listener.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
						}
					});
				}
			}
			known = now;
		}
	}
}
