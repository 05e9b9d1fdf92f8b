/*
 * Shows a daily top three for one category at a time and cycles through the categories. load()
 * reads the "leaderboard" node from Firebase once into leaderboardParams. updateView() splits the
 * current category's value on "-" into person IDs, looks up each Person and loads their three
 * images with ImageGlider. The result is posted to the UI thread through a DeferredCall.
 * applyLeaderboardPlaces fills the place views and calls startAnimation, which fades in, holds,
 * fades out, advances currentKey and calls updateView again, looping with no end. A parsing or
 * data error is caught and stops the loop.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.ResultDispatcher;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.tool.DeferredCall;
import com.zalvitec.kissmarrykillfinal.tool.ImageGlider;
import com.zalvitec.kissmarrykillfinal.view.animation.LeaderboardImageView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LeaderboardView {

    private final View rootView;
    /**
     * Maps each category key to a "-"-joined string of person IDs; it is null until load()
     * receives data.
     */
    private HashMap<String, String> leaderboardParams;

    private final View contentView;
    private final TextView titleTV;
    private final TextView modeTV;
    private final List<PlaceView> placeViews = new ArrayList<>();

    /**
     * Cycle order for currentKey; if currentKey were not in this list, indexOf gives -1, the next
     * index becomes 0, and the cycle restarts at "kiss".
     */
    private List<String> keys = Arrays.asList("kiss", "marry", "kill");
    private String currentKey = "kiss";

    public LeaderboardView(View rootView) {
        this.rootView = rootView;
        contentView = rootView.findViewById(R.id.contentView);
        titleTV = rootView.findViewById(R.id.titleTV);
        modeTV = rootView.findViewById(R.id.modeTV);

        // The title is the leaderboard string, a middle dot, and today's date, fixed when the view
        // is constructed.
        titleTV.setText(rootView.getResources().getString(R.string.leaderboard) + " \u00b7 " + getTodayDayAsString());

        placeViews.add(new PlaceView(rootView.findViewById(R.id.leaderboardFirstPlaceRootView)));
        placeViews.add(new PlaceView(rootView.findViewById(R.id.leaderboardSecondPlaceRootView)));
        placeViews.add(new PlaceView(rootView.findViewById(R.id.leaderboardThirdPlaceRootView)));

        // Content starts fully transparent; startAnimation fades it in once the first images are
        // applied.
        contentView.setAlpha(0f);
    }

    /**
     * Holds the image, name and rank label found inside one place's layout; list index 0, 1 and 2
     * are places 1, 2 and 3.
     */
    public class PlaceView {

        public final LeaderboardImageView imageView;
        public final TextView textView;
        public final TextView leaderboardPlaceTV;

        public PlaceView(View placeRootView) {
            imageView = placeRootView.findViewById(R.id.imageView);
            textView = placeRootView.findViewById(R.id.textView);
            leaderboardPlaceTV = placeRootView.findViewById(R.id.leaderboardPlaceTV);
        }
    }

    private String getTodayDayAsString() {
        Date todayDate = new Date();
        // The medium date format follows the device's locale settings.
        return DateFormat.getMediumDateFormat(rootView.getContext()).format(todayDate);
    }

    /**
     * Each pass is a 1 s fade-in, a 5 s hold, a 1 s fade-out and then the next category, so a full
     * three-category cycle takes about 21 s plus image-loading time. The UI thread is reached
     * through rootView's context cast to Activity, so that context must be an Activity.
     */
    private void startAnimation(Activity activity) {
        contentView.animate().setDuration(1000).alpha(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The sleep runs on a separate thread so it does not block drawing; the fade-out
                // must then be posted back to the UI thread.
                new Thread(() -> {
                    // keep the current category on screen before fading to the next one
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ((Activity) rootView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            contentView.animate().setDuration(1000).alpha(0f).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    // Wraps around: from "kill" (index 2) the next index is 3,
                                    // which equals size, so it resets to 0, which is "kiss".
                                    int nextKeyIndex = keys.indexOf(currentKey) + 1;
                                    if (nextKeyIndex == keys.size()) {
                                        nextKeyIndex = 0;
                                    }

                                    currentKey = keys.get(nextKeyIndex);
                                    // Malformed data for this category ends the cycle, as on the
                                    // first load, instead of crashing.
                                    try {
                                        updateView(activity);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    });
                }).start();
            }
        }).start();
    }

    private void updateView(Activity activity) {
        // A category missing from the data gives null here and throws; the callers' catch blocks
        // stop the cycle at that point.
        String[] personIds = leaderboardParams.get(currentKey).split("-");

        List<Person> persons = new ArrayList<>();

        for (String personId : personIds) {
            persons.add(GameDatabase.getInstance().getPersonById(personId));
        }

        List<String> urls = new ArrayList<>();
        // Only the first three persons are used; fewer than three IDs throws
        // IndexOutOfBoundsException, which the callers catch.
        urls.add(persons.get(0).getImageUrl());
        urls.add(persons.get(1).getImageUrl());
        urls.add(persons.get(2).getImageUrl());

        // The images come back in the order of urls and go to dispatchUpdateToUi together with the
        // persons in that same order.
        new ImageGlider().load(activity, urls, images -> LeaderboardView.dispatchUpdateToUi(this, activity, persons, images), ResultDispatcher.IGNORE_FAILURE);
    }

    public void load(Activity activity) {
        // This is a single read, not a live listener, so later server changes are not seen until
        // load() is called again.
        FirebaseDatabase.getInstance().getReference().child("leaderboard").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    leaderboardParams = new HashMap<>();
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        // String.valueOf turns a non-string value into its text form and a null
                        // value into "null".
                        leaderboardParams.put(child.getKey(), String.valueOf(child.getValue()));
                    }

                    updateView(activity);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // On cancellation nothing is shown, and the content stays at alpha 0.
                databaseError.toException().printStackTrace();
            }
        });
    }

    public static void applyLeaderboardPlaces(LeaderboardView view, Bitmap[] images, List<Person> persons, Activity activity) {
        // Loops over images.length, so the array must not exceed the three place views or the
        // persons list; the place label is 1-based.
        for (int i = 0; i < images.length; i++) {

            final Bitmap image = images[i];

            final PlaceView placeView = view.placeViews.get(i);
            final Person person = persons.get(i);

            placeView.imageView.setImageBitmap(image);
            placeView.textView.setText(person.takeShortName());
            placeView.leaderboardPlaceTV.setText("" + (i + 1));
        }

        // Called on every update, including each step of the cycle, so this call is what keeps the
        // loop going; modeTV shows the raw category key.
        view.startAnimation(activity);
        view.modeTV.setText(view.currentKey);
    }


    public static void dispatchUpdateToUi(LeaderboardView view, Activity activity, List<Person> persons, final Bitmap[] images) {
        // Views may only be changed on the UI thread, and the image callback is not assumed to run
        // there.
        activity.runOnUiThread(new DeferredCall(view, images, persons, activity));
    }

}
