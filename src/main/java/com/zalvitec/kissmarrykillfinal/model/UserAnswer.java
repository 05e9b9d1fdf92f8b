/*
 * Records one user's answers for a round, keyed by a round id, as a map from keys like "bad1" or
 * "good3" to counts stored as text. The setObj methods translate an action for each position into
 * one of these keys with the value "1". modify merges counts from another map, and getObject wraps
 * the map under the id. Equality and hashing use the id alone.
 */
package com.zalvitec.kissmarrykillfinal.model;

import com.zalvitec.kissmarrykillfinal.controller.ACTION;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class UserAnswer {
    @SerializedName("id")
    private String mId;

    /**
     * Serialized under "map"; a position can hold more than one key, since setting a new action
     * adds its key without removing the others.
     */
    @SerializedName("map")
    private Map<String, String> map = new HashMap<>();

    /**
     * MARRY maps to 3 (good key), KISS to 2 (normal key) and every other action to 1 (bad key).
     */
    private int decodeActionToInt(ACTION action) {
        switch (action) {
            case MARRY:
                return 3;
            case KISS:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * An absent key takes the incoming value unchanged, even null. A present key is replaced by
     * the incoming value plus one, so a present key with incoming "4" becomes "5". A null incoming
     * value leaves a present key untouched.
     */
    private void inc(String key, String value) {
        if (map.containsKey(key)) {
            if (value == null) return;
            value = String.valueOf(Integer.valueOf(value) + 1);
            map.remove(key);
        }
        map.put(key, value);
    }

    public static UserAnswer stub(String id) {
        return new UserAnswer().setId(id);
    }

    /**
     * Passing -1 matches no case in the setters, so this only sets the round id and adds no keys.
     */
    public UserAnswer createStub(GameRound round) {
        setId(round.getId());
        setObj1(-1);
        setObj2(-1);
        setObj3(-1);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserAnswer that = (UserAnswer) o;
        return Objects.equals(mId, that.mId);
    }

    public String getId() {
        return mId;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Map<String, Map<String, String>> getObject() {
        Map<String, Map<String, String>> object = new HashMap<>();
        // A null id becomes the key "null".
        object.put(String.valueOf(getId()), getMap());
        return object;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }

    public void modify(Map<String, String> map) {
        inc("bad1", map.get("bad1"));
        inc("normal1", map.get("normal1"));
        inc("good1", map.get("good1"));

        inc("bad2", map.get("bad2"));
        inc("normal2", map.get("normal2"));
        inc("good2", map.get("good2"));

        inc("bad3", map.get("bad3"));
        inc("normal3", map.get("normal3"));
        inc("good3", map.get("good3"));
    }

    public UserAnswer setId(String mId) {
        this.mId = mId;
        return this;
    }

    public void setObj1(int actionId) {
        switch (actionId) {
            case 1:
                map.put("bad1", "1");
                break;
            case 2:
                map.put("normal1", "1");
                break;
            case 3:
                map.put("good1", "1");
                break;
        }
    }

    public void setObj1(ACTION action) {
        setObj1(decodeActionToInt(action));
    }

    public void setObj2(int actionId) {
        switch (actionId) {
            case 1:
                map.put("bad2", "1");
                break;
            case 2:
                map.put("normal2", "1");
                break;
            case 3:
                map.put("good2", "1");
                break;
        }
    }

    public void setObj2(ACTION action) {
        setObj2(decodeActionToInt(action));
    }

    public void setObj3(int actionId) {
        switch (actionId) {
            case 1:
                map.put("bad3", "1");
                break;
            case 2:
                map.put("normal3", "1");
                break;
            case 3:
                map.put("good3", "1");
                break;
        }
    }

    public void setObj3(ACTION action) {
        setObj3(decodeActionToInt(action));
    }
}
