/*
 * Describes one person by name, role, gender, rank, title and a page value. Equality and hashing
 * use only the page value. Two derived values, the numeric id and the short name, are computed on
 * first request and cached.
 */
package com.zalvitec.kissmarrykillfinal.model;

import java.util.Objects;

public class Person {
    private String name;
    private String role;
    private String imageUrl;
    private String pageUrl;
    private String gender;
    private Integer rank;
    private String animeTitle = null;
    private Integer id = null;

    private String shortName = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Person person = (Person) o;
        return Objects.equals(pageUrl, person.pageUrl);
    }

    public String getAnimeTitle() {
        return animeTitle;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Parses the page value as an integer on first call and caches it, so the page value must be a
     * decimal number or NumberFormatException is thrown; setPageUrl does not reset the cache.
     */
    public int getId() {
        if(id == null) {
            id = Integer.valueOf(pageUrl);
        }
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name.trim();
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public Integer getRank() {
        return rank;
    }

    public String getRole() {
        return role;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageUrl);
    }

    /**
     * Compares the rank modulo the untrimmed name length with half that length: a name length of
     * 10 and rank 17 give 7 > 5, so true. An empty name makes the modulo throw
     * ArithmeticException, and a null rank throws on unboxing.
     */
    public boolean isPopular() {
        int len = name.length();
        return rank % len > len / 2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Person setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String takeFirstName() {
        return getName().split(" ")[0];
    }

    public String takeShortName() {
        // Removes each double-quoted segment and replaces each double space with one, e.g. Ann
        // "Kit" Lee becomes Ann Lee. The result is cached, so later setName calls do not change
        // it.
        if (shortName == null) shortName = getName().replaceAll("\\\".*?\\\"", "").replace("  ", " ").trim();
        return shortName;
    }

    @Override
    public String toString() {
        return getName() + " (" + getRole() + ") - IMG: " + imageUrl + ", LINK: " + pageUrl;
    }
}
