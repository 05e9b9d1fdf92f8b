package com.zalvitec.kissmarrykillfinal.tool;

import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JSONReader {

    /**
     * Read a list of persons from json
     *
     * @param jsonString json text
     */
    public static List<Person> read(String jsonString) {

        List<Person> list;

        Type type = new TypeToken<List<Person>>() {
        }.getType();
        list = new Gson().fromJson(jsonString, type);

        return list;
    }

    /**
     * Read a set of user bunches from json
     *
     * @param jsonString json text
     */
    public static Set<UserBunch> readUserBunch(String jsonString) {

        Set<UserBunch> userBunchHashSet;

        Type type = new TypeToken<Set<UserBunch>>() {
        }.getType();
        userBunchHashSet = new Gson().fromJson(jsonString, type);

        return userBunchHashSet;
    }

    /**
     * Read a set of user bunches from space-separated entries
     * of four dash-separated hex numbers
     *
     * @param hexString hex entries
     */
    public static Set<UserBunch> readUserBunchFromHex(String hexString) {

        Set<UserBunch> userBunchHashSet = new HashSet<>();
        // An empty text holds no entries.
        if (hexString.isEmpty())
            return userBunchHashSet;

        String[] userBunchStrings = hexString.split(" ");

        for (String bunchString : userBunchStrings) {
            String[] parts = bunchString.split("-");

            Integer first = Integer.parseInt(parts[0], 16);
            Integer second = Integer.parseInt(parts[1], 16);
            Integer third = Integer.parseInt(parts[2], 16);
            Integer fourth = Integer.parseInt(parts[3], 16);

            userBunchHashSet.add(new UserBunch(first, second, third, fourth));
        }

        return userBunchHashSet;
    }

}
