package com.zalvitec.kissmarrykillfinal.executor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetPersons;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start of the load chain: the server parameters, then persons and bunches downloaded from
 * storage at the paths the parameters name, because the device holds no cached version yet; a
 * download that cannot be read fails and is not cached.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataLoadTest {

    /**
     * Parameters must be in place before the two downloads, since both read their storage paths
     * and versions from them.
     */
    @Test
    public void loadsParametersThenPersonsAndBunchesFromStorage() {
        Context context = RuntimeEnvironment.getApplication();
        List<Exception> failures = new ArrayList<>();

        boolean[] initFinished = {false};
        GetServerParameter.init(() -> initFinished[0] = true, failures::add);
        // Runs the callbacks posted to the main thread, so the assertions below see init's result.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(initFinished[0]);
        assertEquals(1L, (long) GetServerParameter.getLong("addSuggestionVisible"));
        assertTrue(GetServerParameter.getLong("personsVersion") > 0);
        assertTrue(GetServerParameter.getLong("bunchesVersion") > 0);

        List<List<Person>> persons = new ArrayList<>();
        List<Set<UserBunch>> bunches = new ArrayList<>();
        // Both downloads are started before one idle; each listener must then have been called
        // exactly once.
        new GetPersons().setOnResultListener(persons::add).setOnFailureListener(failures::add).execute(context);
        new GetBunches().setOnResultListener(bunches::add).setOnFailureListener(failures::add).execute(context);
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing with an empty list prints any collected exceptions in the failure message.
        assertEquals(new ArrayList<Exception>(), failures);
        assertEquals(1, persons.size());
        assertEquals(1, bunches.size());
        Set<Integer> personIds = new HashSet<>();
        Set<String> genders = new HashSet<>();
        for (Person person : persons.get(0)) {
            personIds.add(person.getId());
            genders.add(person.getGender());
        }
        assertTrue(genders.contains("girl") && genders.contains("boy"));
        assertTrue(bunches.get(0).size() > 20);
        for (UserBunch bunch : bunches.get(0)) {
            // Every bunch may name only persons from the list just downloaded.
            assertTrue(personIds.contains(bunch.getId0()) && personIds.contains(bunch.getId1())
                    && personIds.contains(bunch.getId2()));
            assertNotNull(bunch.getRank());
        }
        // The downloaded versions are now the device's cached ones.
        assertEquals(String.valueOf(GetServerParameter.getLong("personsVersion")),
                GetStringFromDevice.get(context, "personsVersion", "0"));
        assertEquals(String.valueOf(GetServerParameter.getLong("bunchesVersion")),
                GetStringFromDevice.get(context, "bunchesVersion", "0"));
    }

    @Test
    public void sameVersionOnDeviceReadsTheDeviceCopy() {
        Context context = RuntimeEnvironment.getApplication();
        // A failing init throws here, so the test fails at once instead of running without
        // parameters.
        GetServerParameter.init(() -> { }, e -> { throw new AssertionError(e); });
        shadowOf(Looper.getMainLooper()).idle();
        // Saving the server's bunchesVersion marks the device copy as current, so GetBunches reads
        // the string saved under the _bPath key instead of downloading.
        SaveStringToDevice.save(context, "bunchesVersion", GetServerParameter.getLong("bunchesVersion"));
        // The fields are hex, so "a" is 10 and the expected bunch is UserBunch(1, 2, 3, 10).
        SaveStringToDevice.save(context, GetServerParameter.get("_bPath"), "1-2-3-a");

        List<Set<UserBunch>> bunches = new ArrayList<>();
        new GetBunches().setOnResultListener(bunches::add).execute(context);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(Collections.singleton(new UserBunch(1, 2, 3, 10))), bunches);
    }

    @Test
    public void unreadableDownloadsFailAndCacheNoVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Kept so the finally block can put the server versions back for the other tests.
        Object[] versions = {Screens.readDatabase("parameters/personsVersion"), Screens.readDatabase("parameters/bunchesVersion")};
        try {
            // The server names version 99, whose files hold no persons or bunches.
            FirebaseDatabase.getInstance().getReference("parameters/personsVersion").setValue(99L);
            FirebaseDatabase.getInstance().getReference("parameters/bunchesVersion").setValue(99L);
            // Drops the parameters already read, so init reads version 99 from the server.
            Screens.forgetParameters(GetServerParameter.class);
            GetServerParameter.init(() -> { }, e -> { throw new AssertionError(e); });
            shadowOf(Looper.getMainLooper()).idle();
            // Uploaded after init, at the version-99 paths that GetPersons and GetBunches will
            // download.
            Screens.upload(Screens.storageFile("_pPath", 99), "no persons".getBytes("UTF-8"));
            Screens.upload(Screens.storageFile("_bPath", 99), "no bunches".getBytes("UTF-8"));

            List<Object> results = new ArrayList<>();
            List<Exception> failures = new ArrayList<>();
            new GetPersons().setOnResultListener(results::add).setOnFailureListener(failures::add).execute(context);
            new GetBunches().setOnResultListener(results::add).setOnFailureListener(failures::add).execute(context);
            shadowOf(Looper.getMainLooper()).idle();

            // Neither download delivers a result; each reports one failure.
            assertEquals(new ArrayList<>(), results);
            assertEquals(2, failures.size());
            // Nothing marks version 99 as on the device, so the next start downloads it again.
            assertEquals("0", GetStringFromDevice.get(context, "personsVersion", "0"));
            assertEquals("0", GetStringFromDevice.get(context, "bunchesVersion", "0"));
        } finally {
            FirebaseDatabase.getInstance().getReference("parameters/personsVersion").setValue(versions[0]);
            FirebaseDatabase.getInstance().getReference("parameters/bunchesVersion").setValue(versions[1]);
            // Forgotten again, so the next init reads the restored versions.
            Screens.forgetParameters(GetServerParameter.class);
        }
    }
}
