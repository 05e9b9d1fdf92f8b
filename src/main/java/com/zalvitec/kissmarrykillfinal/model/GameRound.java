/*
 * Holds one round of three persons, their bitmaps and nine vote counters: a bad, normal and good
 * count for each of the three positions. Counters start at zero and grow through either
 * updateStatistic overload. One overload adds one per answer key and the other adds stored totals.
 * The per-position accessors then expose the counters. The person-based helpers read indexes 0 to
 * 2 of the list, so they need at least three persons.
 */
package com.zalvitec.kissmarrykillfinal.model;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

public class GameRound {
    private String id;
    private String name;
    private List<Person> personList;

    /**
     * Counters for position 1; the keys "bad1", "normal1" and "good1" map to them in both
     * updateStatistic methods, and positions 2 and 3 follow the same pattern.
     */
    private long mObj1BadScore;
    private long mObj1NormalScore;
    private long mObj1GoodScore;

    private long mObj2BadScore;
    private long mObj2NormalScore;
    private long mObj2GoodScore;

    private long mObj3BadScore;
    private long mObj3NormalScore;
    private long mObj3GoodScore;

    private Bitmap[] bitmapList;

    public GameRound(String id, String name, List<Person> personList, Bitmap[] bitmapList) {
        this.id = id;
        this.name = name;
        this.personList = personList;
        this.bitmapList = bitmapList;
    }

    /**
     * Returns null unless the array is present and holds exactly three bitmaps; with three, an
     * index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public Bitmap getBitmapAt(int i) {
        if (bitmapList != null && bitmapList.length == 3) {
            return bitmapList[i];
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the person's short name, which drops double-quoted parts of the name.
     */
    public String getNameAt(int i) {
        return personList.get(i).takeShortName();
    }

    public long getObj1BadScore() {
        return mObj1BadScore;
    }

    public long getObj1GoodScore() {
        return mObj1GoodScore;
    }

    public long getObj1NormalScore() {
        return mObj1NormalScore;
    }

    public long getObj2BadScore() {
        return mObj2BadScore;
    }

    public long getObj2GoodScore() {
        return mObj2GoodScore;
    }

    public long getObj2NormalScore() {
        return mObj2NormalScore;
    }

    public long getObj3BadScore() {
        return mObj3BadScore;
    }

    public long getObj3GoodScore() {
        return mObj3GoodScore;
    }

    public long getObj3NormalScore() {
        return mObj3NormalScore;
    }

    public List<Person> getPersonList() {
        return personList;
    }

    public String getSourceUrlAt(int i) {
        return personList.get(i).getPageUrl();
    }

    /**
     * Sums only the three position-1 counters and returns the sum as text, e.g. bad 2, normal 5
     * and good 3 give "10".
     */
    public String getTotalScore() {
        long sum1 = getObj1BadScore() + getObj1NormalScore() + getObj1GoodScore();
        return String.valueOf(sum1);
    }

    /**
     * True only when all three titles match. It throws NullPointerException if the first person's
     * title is null; a null second or third title just gives false.
     */
    public boolean isSameAnimeTitle() {
        Person p1 = personList.get(0);
        Person p2 = personList.get(1);
        Person p3 = personList.get(2);
        return p1.getAnimeTitle().equals(p2.getAnimeTitle()) && p2.getAnimeTitle().equals(p3.getAnimeTitle()) ;
    }

    public void putBitmaps(Bitmap[] bitmapList) {
        this.bitmapList = bitmapList;
    }

    /**
     * Returns the shared gender when all three persons match, otherwise "both"; e.g. two of one
     * gender and one of another gives "both".
     */
    public String takeGender() {
        Person p1 = personList.get(0);
        Person p2 = personList.get(1);
        Person p3 = personList.get(2);
        return p1.getGender().equals(p2.getGender()) && p1.getGender().equals(p3.getGender()) ? p1.getGender() : "both" ;
    }

    @Override
    public String toString() {
        return "GameRound{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", personList=" + personList +
                '}';
    }

    /**
     * Counts presence, not value: each recognised key adds one to its counter whatever its value
     * is, and unknown keys are ignored.
     */
    public void updateStatistic(UserAnswer userAnswer) {
        for(Map.Entry<String, String> pair : userAnswer.getMap().entrySet()) {
            switch (pair.getKey()) {
                case "bad1":
                    mObj1BadScore++;
                    break;
                case "bad2":
                    mObj2BadScore++;
                    break;
                case "bad3":
                    mObj3BadScore++;
                    break;
                case "good1":
                    mObj1GoodScore++;
                    break;
                case "good2":
                    mObj2GoodScore++;
                    break;
                case "good3":
                    mObj3GoodScore++;
                    break;
                case "normal1":
                    mObj1NormalScore++;
                    break;
                case "normal2":
                    mObj2NormalScore++;
                    break;
                case "normal3":
                    mObj3NormalScore++;
                    break;
            }
        }
    }

    /**
     * Adds the numeric value of each recognised key, so {"good2": "4"} raises the position-2 good
     * counter by 4. Every value is parsed before the key is checked, so a non-numeric or null
     * value throws NumberFormatException even for an unknown key.
     */
    public void updateStatistic(Map<String, String> map) {
        for(Map.Entry<String, String> pair : map.entrySet()) {
            long val = Long.parseLong(pair.getValue());
            switch (pair.getKey()) {
                case "bad1":
                    mObj1BadScore+=val;
                    break;
                case "bad2":
                    mObj2BadScore+=val;
                    break;
                case "bad3":
                    mObj3BadScore+=val;
                    break;
                case "good1":
                    mObj1GoodScore+=val;
                    break;
                case "good2":
                    mObj2GoodScore+=val;
                    break;
                case "good3":
                    mObj3GoodScore+=val;
                    break;
                case "normal1":
                    mObj1NormalScore+=val;
                    break;
                case "normal2":
                    mObj2NormalScore+=val;
                    break;
                case "normal3":
                    mObj3NormalScore+=val;
                    break;
            }
        }
    }
}
