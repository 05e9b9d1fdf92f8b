/*
 * Records a user's proposed title with an approval flag and a vote counter. Equality and hashing
 * use only the id. The two-argument constructor fills the id with a random UUID, while the
 * no-argument constructor leaves it null until setId.
 */
package com.zalvitec.kissmarrykillfinal.model;

import java.util.Objects;
import java.util.UUID;

public class Suggestion {
    private String titleName;
    private String userId;
    private String id;
    private Boolean approved = false;
    private Integer voteCount = 0;

    public Suggestion() {
    }

    public Suggestion(String userId, String titleName) {
        this.userId = userId;
        this.titleName = titleName;
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Suggestion that = (Suggestion) o;
        return Objects.equals(id, that.id);
    }

    public Boolean getApproved() {
        return approved;
    }

    public String getId() {
        return id;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Increments by one on each call; voteCount starts at 0 and is unboxed here, so it must not be
     * null.
     */
    public void incVoteCount() {
        this.voteCount++;
    }

    public void makeApproved() {
        this.approved = true;
    }

    public void setId(String id) {
        this.id = id;
    }
}
