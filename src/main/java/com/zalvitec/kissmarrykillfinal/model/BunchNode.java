/*
 * Groups persons under one title with a rank and an expansion flag. Persons are appended through
 * addPerson into a list that the getter returns directly, so callers can also change it.
 */
package com.zalvitec.kissmarrykillfinal.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BunchNode {
    private int rank;
    private String titleName;
    private List<Person> personList = new ArrayList<>();
    private boolean isExpand = false;

    public BunchNode(int rank, String animeTitle) {
        this.rank = rank;
        this.titleName = animeTitle;
    }

    public void addPerson(Person person) {
        this.personList.add(person);
    }

    /**
     * Equality and hashCode use only titleName, so two nodes with the same title but a different
     * rank or different persons are equal and collapse to one entry in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BunchNode bunchNode = (BunchNode) o;
        return Objects.equals(titleName, bunchNode.titleName);
    }

    public List<Person> getPersonList() {
        return personList;
    }

    public int getRank() {
        return rank;
    }

    public String getTitleName() {
        return titleName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleName);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public String toString() {
        return "BunchNode{" +
                "titleName='" + titleName + '\'' +
                ", personList=" + personList +
                '}';
    }
}
