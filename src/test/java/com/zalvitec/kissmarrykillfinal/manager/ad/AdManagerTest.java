package com.zalvitec.kissmarrykillfinal.manager.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AdManager as the game uses it: started once, then asked for an ad after every round. The user
 * has clicked the in-house video ad before, so it is not offered again and the interstitial is
 * used.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Activity activity;
    private AppVideoAdView videoAdView;
    private int closedCount;

    @Before
    public void startAds() throws Exception {
        // A fresh AdManager for each test, as after an app start.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The tests read the ad frequencies from the parameters, so init must finish first.
        GetServerParameter.init(() -> { }, e -> { throw new AssertionError(e); });
        idle();

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_game);
        // Saved before init, so the in-house video ad is already marked as clicked when AdManager
        // starts.
        SaveStringToDevice.save(activity, "isUserClickOnAppAdAlready", "1");
        videoAdView = new AppVideoAdView(activity.findViewById(R.id.appVideoAdRootView));
        // Starts the SDK; consent and the first interstitial load follow on the main thread.
        AdManager.getInstance().init(activity);
        idle();
    }

    @Test
    public void showsInterstitialAfterEnoughRoundsAndHandsBackWhenItCloses() {
        long firstAdFrequency = GetServerParameter.getLong("firstAdFrequency");
        // The first firstAdFrequency rounds show no ad.
        for (int round = 1; round <= firstAdFrequency; round++) {
            assertFalse(playRound());
        }

        int closedBefore = closedCount;
        AdManager.getInstance().show(() -> closedCount++, activity, videoAdView, false);
        // The interstitial is on screen: control has not come back yet.
        assertEquals(closedBefore, closedCount);
        idle();
        assertEquals(closedBefore + 1, closedCount);
    }

    @Test
    public void firstAdComesAfterFirstAdFrequencyThenEveryAdFrequencyRounds() {
        int firstAdFrequency = (int) (long) GetServerParameter.getLong("firstAdFrequency");
        int adFrequency = (int) (long) GetServerParameter.getLong("adFrequency");
        // The expected rounds below assume the first gap is shorter than the later ones.
        assertTrue(firstAdFrequency < adFrequency);

        List<Integer> adRounds = new ArrayList<>();
        // With firstAdFrequency 2 and adFrequency 4 this plays 2 + 1 + 2 * 5 = 13 rounds and
        // expects ads at 3, 8 and 13.
        for (int round = 1; round <= firstAdFrequency + 1 + 2 * (adFrequency + 1); round++) {
            if (playRound()) {
                adRounds.add(round);
            }
        }
        int firstAd = firstAdFrequency + 1;
        assertEquals(Arrays.asList(firstAd, firstAd + adFrequency + 1, firstAd + 2 * (adFrequency + 1)), adRounds);
        // Ad-free rounds show nothing and hand back at once.
        assertFalse(playRound(true));
    }

    /** One round's call, as ImageController makes it; true when an ad was shown. */
    private boolean playRound() {
        return playRound(false);
    }

    private boolean playRound(boolean adFree) {
        int closedBefore = closedCount;
        AdManager.getInstance().show(() -> closedCount++, activity, videoAdView, adFree);
        // An ad was shown exactly when show() did not call back before returning.
        boolean adShown = closedCount == closedBefore;
        idle();
        // Whether or not an ad was shown, the callback must run exactly once once the main thread
        // idles.
        assertEquals(closedBefore + 1, closedCount);
        return adShown;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
