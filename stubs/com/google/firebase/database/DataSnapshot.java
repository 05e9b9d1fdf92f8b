// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of one node of the
// in-memory tree, taken when a read is answered. Typed values are converted with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    static final Gson GSON = new Gson();

    private final String key;
    // Tree form: a TreeMap for a node, or a Long, Double, Boolean or String; null when absent.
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

    public boolean hasChild(String path) {
        Object node = value;
        for (String segment : FirebaseDatabase.append(new ArrayList<>(), path)) {
            if (!(node instanceof Map)) return false;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : FirebaseDatabase.castMap(value).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * The value as Long, Double, Boolean, String or a Map of these; null when absent.
     */
    public Object getValue() {
        return FirebaseDatabase.toPlain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return convert(valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Type type = ((ParameterizedType) typeIndicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return convert(type);
    }

    private <T> T convert(Type type) {
        if (value == null) return null;
        try {
            // Goes through Gson, so @PropertyName and the getter and setter mapping of the real
            // SDK are not applied.
            return GSON.fromJson(GSON.toJsonTree(getValue()), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getSimpleName() + " to " + type + ": " + e);
        }
    }
}
