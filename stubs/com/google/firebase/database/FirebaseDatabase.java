// Stand-in for Firebase Realtime Database's FirebaseDatabase: one JSON tree held in memory,
// loaded at first use from stubs/seed/database.json (relative to the working directory).
// Writes change the tree; nothing is persisted and nothing reaches the network.
// "{STUBS}" in the seed stands for this machine's stubs/ folder as a file: url, so image urls that
// the code builds from settings point at files here.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final String SEED_FILE = "stubs/seed/database.json";

    // Children are ordered like the real database orders keys: integer keys first, numerically,
    // then the other keys as strings.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long la = asIntegerKey(a);
        Long lb = asIntegerKey(b);
        if (la != null && lb != null) return la.compareTo(lb);
        if (la != null) return -1;
        if (lb != null) return 1;
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    // The whole tree: a TreeMap per node, leaves are Long, Double, Boolean or String.
    private Object root;

    private FirebaseDatabase() {
        try {
            String seed = new String(Files.readAllBytes(new File(SEED_FILE).toPath()), StandardCharsets.UTF_8)
                    .replace("{STUBS}", new File("stubs").getAbsoluteFile().toURI().toString());
            root = fromJson(JsonParser.parseString(seed));
        } catch (Exception e) {
            throw new DatabaseException("Cannot read the database seed " + SEED_FILE + ": " + e);
        }
    }

    /**
     * The real getInstance throws when no default FirebaseApp is initialized; this stub has no
     * such check.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /**
     * Unlike the real getReference, segments are not validated, so keys containing '.', '#', '$',
     * '[' or ']' do not throw DatabaseException.
     */
    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return new DatabaseReference(this, segments);
    }

    // Returns a copy of the value at path, in tree form, or null when nothing is stored there.
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    // Replaces the value at path (tree form; null removes it) and drops parents left empty.
    synchronized void write(List<String> path, Object value) {
        root = write(root, path, 0, value);
    }

    private static Object write(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll(castMap(node));
        Object child = write(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    // Turns any value the callers write (boxed primitives, strings, maps, objects) into tree form.
    static Object toTree(Object value) {
        if (value == null) return null;
        return fromJson(DataSnapshot.GSON.toJsonTree(value));
    }

    static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isString()) return primitive.getAsString();
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException e) {
                return number.doubleValue();
            }
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) map.put(entry.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    // Deep copy; nodes become HashMaps, as the real database hands them to getValue() callers.
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : castMap(node).entrySet()) {
            map.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : castMap(node).entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    private static Long asIntegerKey(String key) {
        if (key.isEmpty() || key.length() > 10 || !key.matches("-?[0-9]+")) return null;
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? value : null;
    }

    static List<String> append(List<String> path, String child) {
        List<String> result = new ArrayList<>(path);
        result.addAll(Arrays.asList(child.split("/")));
        result.removeIf(String::isEmpty);
        return result;
    }
}
