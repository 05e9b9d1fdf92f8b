/*
 * Identifies a set of three person ids with a rank, using a dash-joined id string as the identity
 * for equals and hashCode. The individual ids are either given directly or parsed back from that
 * string on first access. toHexString renders the parts and the rank in base 16.
 */
package com.zalvitec.kissmarrykillfinal.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class UserBunch {
    private String id;
    private Integer rank;
    private Integer id0;
    private Integer id1;
    private Integer id2;

    /**
     * Sorts the ids so the same three persons in any order give the same id, e.g. 42, 7 and 19
     * give "7-19-42". The rank is the sum of the three ranks and throws if any of them is null.
     */
    public UserBunch(Person p1, Person p2, Person p3) {
        this.id = toUniqueId(p1.getId(), p2.getId(), p3.getId());
        this.rank = p1.getRank() + p2.getRank() + p3.getRank();
    }

    /**
     * Keeps the order given, unlike the Person constructor, so 42, 7 and 19 give "42-7-19".
     */
    public UserBunch(Integer id0, Integer id1, Integer id2, Integer rank) {
        this.id0 = id0;
        this.id1 = id1;
        this.id2 = id2;
        this.rank = rank;
        this.id = id0 + "-" + id1 + "-" + id2;
    }

    public UserBunch(String id, Integer rank) {
        this.id = id;
        this.rank = rank;
    }

    private String toUniqueId(Integer id0, Integer id1, Integer id2) {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(id0);
        list.add(id1);
        list.add(id2);

        Collections.sort(list);
        return list.get(0) + "-" + list.get(1) + "-" + list.get(2);
    }

    /**
     * Runs only while any stored id is null; the id string must hold three dash-separated
     * integers.
     */
    private void updateIds() {
        if (id0 == null || id1 == null || id2 == null) {
            String[] ids = this.id.split("-");
            this.id0 = Integer.parseInt(ids[0]);
            this.id1 = Integer.parseInt(ids[1]);
            this.id2 = Integer.parseInt(ids[2]);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserBunch that = (UserBunch) o;
        return Objects.equals(id, that.id);
    }

    public String getId() {
        return id;
    }

    public Integer getId0() {
        updateIds();
        return id0;
    }

    public Integer getId1() {
        updateIds();
        return id1;
    }

    public Integer getId2() {
        updateIds();
        return id2;
    }

    public Integer getRank() {
        return rank;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Parses the id on each call and converts each part and the rank to hex: "7-19-42" with rank
     * 30 gives "7-13-2a-1e".
     */
    public String toHexString() {
        String[] ids = this.id.split("-");
        return Integer.toHexString(Integer.parseInt(ids[0])) +
                "-" + Integer.toHexString(Integer.parseInt(ids[1])) +
                '-' + Integer.toHexString(Integer.parseInt(ids[2])) +
                '-' + Integer.toHexString(rank);
    }

    @Override
    public String toString() {
        return "UserBunch{" +
                "id='" + id + '\'' +
                ", rank=" + rank +
                ", id0=" + id0 +
                ", id1=" + id1 +
                ", id2=" + id2 +
                '}';
    }
}
