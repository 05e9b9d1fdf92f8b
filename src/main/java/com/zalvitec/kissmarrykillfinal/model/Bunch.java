/*
 * Holds a ranked group of three persons with a display name built from their titles; the UserBunch
 * constructor copies only the id, leaving persons, rank and name null.
 */
package com.zalvitec.kissmarrykillfinal.model;

public class Bunch {
    public String id;
    public String name;
    public Person person0;
    public Person person1;
    public Person person2;
    public Integer rank;

    public Bunch() {
    }

    public Bunch(UserBunch ub) {
        this.id = ub.getId();
    }

    public Bunch(String id, Integer rank, Person person0, Person person1, Person person2) {
        this.id = id;
        this.rank = rank;
        this.person0 = person0;
        this.person1 = person1;
        this.person2 = person2;
        updateName();
    }

    /**
     * Joins the three titles with " / ", but collapses to one title when all match: "X", "X", "X"
     * gives "X", while "X", "Y", "X" gives "X / Y / X". All three persons must be non-null.
     */
    private void updateName() {
        this.name = this.person0.getAnimeTitle() + " / " + this.person1.getAnimeTitle() + " / " + this.person2.getAnimeTitle();
        if (person0.getAnimeTitle().equals(person1.getAnimeTitle()) && person1.getAnimeTitle().equals(person2.getAnimeTitle())) {
            this.name = this.person0.getAnimeTitle();
        }
    }

    @Override
    public String toString() {
        return "Bunch{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", rank=" + rank +
                '}';
    }
}
