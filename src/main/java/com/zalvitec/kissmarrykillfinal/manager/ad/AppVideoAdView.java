/*
 * Shows a full-screen in-house video ad inside a given root view. Unless a persisted flag records
 * an earlier ad click, the constructor fetches remote config, parses its "app_ad" JSON into a
 * settings map, and downloads or reuses from the cache directory a versioned video and image. show
 * plays the video behind a skip countdown and timed titles, then swaps to the image when playback
 * ends. Worker threads drive the countdown and titles and post back to the UI thread through
 * AdCountdownRunnable and AdTimerRunnable. Skipping or clicking the ad hides it and reports to an
 * AdManager.AdClosedListener; the static bridge methods let the helper classes reach private
 * members.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.DelegatingClickListener;
import com.zalvitec.kissmarrykillfinal.executor.database.ApproveSuggestionHandler;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpired;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;
import com.google.firebase.remoteconfig.internal.ListenerCall;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

public class AppVideoAdView {
    /**
     * Null until applyRemoteConfig parses "app_ad". Every settings getter dereferences it, so they
     * may only run after that, and notShownEnough returns false while it is null.
     */
    private Map<String, String> appAdSettingsMap = null;
    /**
     * Counts calls to show on this instance only; it is not persisted, so a new instance starts
     * again from zero against the "repeat" limit.
     */
    private int adShownCounter = 0;
    /**
     * Mirrors the persisted "isUserClickOnAppAdAlready" device value; once true, notShownEnough is
     * false and the constructor skips loading.
     */
    private boolean isUserClickOnAppAdAlready;
    /**
     * Nothing in this class changes it; if it were false, the constructor would ignore the
     * persisted click flag and always load.
     */
    private boolean isAppAdNotOverride = true;

    private View rootView;
    private VideoView videoView;
    private ImageView imageView;
    private TextView adTitleTextView;
    private View closeView;
    private View closeViewImageView;
    private View clickableView;
    private TextView adTimerTextView;

    /**
     * Both stay null until their download finishes or a cached copy is found; a failed download
     * passes null, so isReady stays false.
     */
    private File videoFile;
    private File imageFile;

    /**
     * The root view's context must be an Activity, because load and the worker threads cast it.
     * The view ends hidden even while loading continues asynchronously.
     */
    public AppVideoAdView(View rootView) {
        this.rootView = rootView;
        this.videoView = rootView.findViewById(R.id.adVideoView);
        this.imageView = rootView.findViewById(R.id.adImageView);
        this.adTitleTextView = rootView.findViewById(R.id.adTitleTextView);
        this.closeView = rootView.findViewById(R.id.closeView);
        this.closeViewImageView = rootView.findViewById(R.id.closeViewImageView);
        this.clickableView = rootView.findViewById(R.id.clickableView);
        this.adTimerTextView = rootView.findViewById(R.id.adTimerTextView);

        // Initial close handler; show replaces it with a ClickListenerDispatcher that also
        // notifies the caller.
        closeView.setOnClickListener(new DelegatingClickListener(this));

        isUserClickOnAppAdAlready = isAppAdNotOverride
                && GetStringFromDevice.get(getContext(), "isUserClickOnAppAdAlready", "0").equals("1");

        // Once the user has clicked through, no config fetch or download happens, so isReady stays
        // false for this instance.
        if (!isUserClickOnAppAdAlready) {
            this.load();
        }

        this.close();
    }

    private void close() {
        rootView.setVisibility(View.GONE);
    }

    private Context getContext() {
        return rootView.getContext();
    }

    /**
     * Resolves a media file in the app cache directory named fileName and reports it through
     * mediaLoadedListener. This happens at once when a non-empty copy exists, otherwise after a
     * Firebase Storage download into that file. The storage path starts at the instance named by
     * server parameter "_root", then the child from "_ad", then ref, then fileName. Because the
     * version number is part of fileName, raising it misses the cached copy and forces a new
     * download.
     */
    private void createAdMediaFile(String ref, String fileName, final MediaLoadedListener mediaLoadedListener) throws IOException {
        File localFile = new File(getContext().getCacheDir(), fileName);
        // An empty file counts as missing, so a file created below but never filled, for example
        // if the process stops mid-download, is fetched again next time.
        if (!localFile.exists() || localFile.length() == 0) {
            localFile.createNewFile();
            StorageReference storageRef = FirebaseStorage.getInstance(
                    GetServerParameter.get("_root")
            ).getReference().child(GetServerParameter.get("_ad"));
            storageRef = storageRef.child(ref);
            storageRef = storageRef.child(fileName);
            StorageTask task = new FileDownloadTask(storageRef, Uri.fromFile(localFile));
            task.queue();
            task.addOnSuccessListener((OnSuccessListener<FileDownloadTask.TaskSnapshot>) taskSnapshot -> onMediaDownloaded(mediaLoadedListener, localFile, taskSnapshot));
            task.addOnFailureListener(exception ->
                    onMediaDownloadFailed(localFile, mediaLoadedListener, exception)
            );
        } else {
            mediaLoadedListener.onLoad(localFile);
        }
    }

    private static void onMediaDownloaded(MediaLoadedListener mediaLoadedListener, File localFile, FileDownloadTask.TaskSnapshot taskSnapshot) {
        mediaLoadedListener.onLoad(localFile);
    }

    /**
     * Deletes the partial file so the next attempt downloads again, and passes null so the
     * matching file field stays unset and isReady stays false.
     */
    private void onMediaDownloadFailed(File localFile, MediaLoadedListener mediaLoadedListener, Exception exception) {
        localFile.delete();
        mediaLoadedListener.onLoad(null);
        exception.printStackTrace();
        FirebaseReporter.adVideoLoadError(getContext());
    }

    /**
     * Runs on the Activity's main thread once the fetch-and-activate chain completes, whether it
     * succeeded or not. It reads every key from the activated and default caches and wraps each
     * value with its source: 2 for activated, 1 for default, 0 for the empty fallback. Only
     * "app_ad" is then taken from the result, parsed, and used to start the media loads.
     */
    private void applyRemoteConfig(FirebaseRemoteConfig mFirebaseRemoteConfig, Task task) {
        if (task.isSuccessful()) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            ConfigGetParameterHandler getHandler = mFirebaseRemoteConfig.getHandler;
            Objects.requireNonNull(getHandler);
            // Collect every config value, activated values taking precedence over defaults
            HashSet keys = new HashSet<>();
            keys.addAll(ConfigGetParameterHandler.getKeysFromCache(getHandler.activatedConfigsCache));
            keys.addAll(ConfigGetParameterHandler.getKeysFromCache(getHandler.defaultConfigsCache));
            HashMap values = new HashMap<>();
            for (String key : (HashSet<String>) keys) {
                ConfigContainer activatedConfig = ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache);
                String defaultValue = null;
                String activatedValue;
                if (activatedConfig != null) {
                    try {
                        activatedValue = activatedConfig.configsJson.getString(key);
                    } catch (JSONException e) {
                        activatedValue = null;
                    }
                } else {
                    activatedValue = null;
                }
                FirebaseRemoteConfigValueImpl value;
                // When the key has an activated value, every registered config listener is also
                // notified through the handler's executor with the key and the activated container
                // before the value is stored.
                if (activatedValue != null) {
                    ConfigContainer activatedContainer = ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache);
                    if (activatedContainer != null) {
                        synchronized (getHandler.listeners) {
                            for (BiConsumer<String, ConfigContainer> listener : getHandler.listeners) {
                                getHandler.executor.execute(new ListenerCall(listener, key, activatedContainer));
                            }
                        }
                    }
                    value = new FirebaseRemoteConfigValueImpl(activatedValue, 2);
                } else {
                    ConfigContainer defaultConfig = ConfigGetParameterHandler.getConfigsFromCache(getHandler.defaultConfigsCache);
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.configsJson.getString(key);
                        } catch (JSONException e) {}
                    }
                    // With neither an activated nor a default value, the key maps to an empty
                    // string and a warning is logged.
                    if (defaultValue != null) {
                        value = new FirebaseRemoteConfigValueImpl(defaultValue, 1);
                    } else {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.",
                                "FirebaseRemoteConfigValue", key));
                        value = new FirebaseRemoteConfigValueImpl("", 0);
                    }
                }
                values.put(key, value);
            }
            try {
                // The "app_ad" value is parsed as a JSON object of string pairs. Any failure here,
                // such as an absent key or a non-numeric version, is reported rather than thrown,
                // and the ad simply never becomes ready.
                appAdSettingsMap = gson.fromJson(((FirebaseRemoteConfigValue) values.get("app_ad")).asString(), type);
                loadAdMediaFiles();
            } catch (Exception exception) {
                FirebaseReporter.loadAdMediaFileError(getContext(), exception);
            }
        } else {
            FirebaseReporter.adConfigLoadError(getContext());
        }
    }

    /**
     * Independent of the downloaded settings: it reads only the "appAdEnable" server parameter, so
     * it can be true while isReady is still false.
     */
    public boolean isEnable() {
        return GetServerParameter.getLong("appAdEnable") == 1;
    }

    /**
     * Callers must check isReady first: videoFile and imageFile are dereferenced here and at
     * playback end, and the settings map is read for titles and the skip delay. The close and
     * click targets start disabled; the countdown and title threads enable them later.
     */
    public void show(final AdManager.AdClosedListener adClosedListener) {
        closeView.setEnabled(false);
        clickableView.setEnabled(false);
        rootView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        closeViewImageView.setVisibility(View.GONE);
        adTimerTextView.setVisibility(View.VISIBLE);

        textViewTimerStart();

        adShownCounter++;

        // Replaces the constructor's handler so skipping both hides the view and calls
        // adClosedListener.onAdClosed.
        closeView.setOnClickListener(new ClickListenerDispatcher(this, adClosedListener));

        videoView.setVideoPath(videoFile.getPath());
        videoView.start();
        videoView.setOnCompletionListener(this::onVideoCompleted);

        // A click on the ad area goes to onAdClicked through MultiClickListener kind 0, but only
        // after the title thread enables it.
        clickableView.setOnClickListener(new MultiClickListener(this, adClosedListener));
    }

    /**
     * Non-null files imply the settings map was parsed, since downloads start only after it is
     * set.
     */
    public boolean isReady() {
        return this.videoFile != null && this.imageFile != null;
    }

    /**
     * Called when playback finishes: hides the video, shows the image decoded from its absolute
     * path, and sets title 3. The skip countdown keeps running independently.
     */
    private void onVideoCompleted(MediaPlayer mp) {
        videoView.setVisibility(View.GONE);

        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);

        textViewSetLast();
    }

    /**
     * True while the user has not clicked the ad, the settings have loaded, and fewer than
     * "repeat" shows have happened. For example, with repeat "3" it is true before the first,
     * second and third show, and false after the third.
     */
    public boolean notShownEnough() {
        return !isUserClickOnAppAdAlready
                && appAdSettingsMap != null
                && getAdRepeat() > adShownCounter;
    }

    /**
     * Starts the remote config flow: it sets a one-hour minimum fetch interval, then chains
     * fetch-if-expired, the ApproveSuggestionHandler.INSTANCE_TASK success continuation and
     * activation, and finally hands the task to applyRemoteConfig.
     */
    private void load() {
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        FirebaseRemoteConfig mFirebaseRemoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Remote config is fetched at most once per hour
        long minimumFetchInterval = TimeUnit.HOURS.toSeconds(1L);
        if (minimumFetchInterval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + minimumFetchInterval + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = minimumFetchInterval;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        Tasks.call(mFirebaseRemoteConfig.executor, new SetConfigSettingsCallable(mFirebaseRemoteConfig, configSettings));
        ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        // The expiry check uses the interval stored in the fetch metadata, falling back to the
        // handler's default constant when none is stored.
        long storedFetchInterval = fetchHandler.frcMetadata.values.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The completion listener is bound to the Activity from getContext, so a non-Activity
        // context makes the cast throw.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchIfCacheExpired(fetchHandler, storedFetchInterval))
                .onSuccessTask(ApproveSuggestionHandler.INSTANCE_TASK)
                .onSuccessTask(mFirebaseRemoteConfig.executor, new ActivateContinuation(mFirebaseRemoteConfig, 0))
                .addOnCompleteListener((Activity) getContext(), task -> {
                    applyRemoteConfig(mFirebaseRemoteConfig, task);
                }
        );
    }

    /**
     * Each settings getter reads a string from the "app_ad" map; missing keys or non-numeric
     * values throw, which applyRemoteConfig catches and reports only when this happens during
     * loading.
     */
    private long getAdVideoVersion() {
        return Long.parseLong(appAdSettingsMap.get("ad_video"));
    }

    private long getAdImageVersion() {
        return Long.parseLong(appAdSettingsMap.get("ad_image"));
    }

    private long getAdRepeat() {
        return Long.parseLong(appAdSettingsMap.get("repeat"));
    }

    /**
     * Titles 0 to 3 are used: 0 when show starts, 1 after 5.5 s, 2 after 9 s, and 3 when the video
     * ends.
     */
    private String getAdTitle(int titleNumber) {
        return appAdSettingsMap.get("ad_title_" + titleNumber);
    }

    private int getSkipDelaySeconds() {
        return Integer.parseInt(appAdSettingsMap.get("skip_delay_seconds"));
    }

    private String getAppPackage() {
        return appAdSettingsMap.get("package");
    }

    /**
     * Starts skipDelay + 1 countdown threads plus one title-sequence thread. For example,
     * skip_delay_seconds 3 starts threads 0 to 3: the label reads 3 at t=0, 2 at t=1 and 1 at t=2,
     * and at t=3 the timer hides and the close button is enabled.
     */
    private void textViewTimerStart() {
        adTitleTextView.setText(getAdTitle(0));
        adTimerTextView.setText(getSkipDelaySeconds() + "");

        // The bound is inclusive, so the last thread reaches the branch where i equals the skip
        // delay and enables closing.
        for (int i = 0; i < getSkipDelaySeconds() + 1; i++) {
            new Thread(new AdCountdownRunnable(this, i, 1)).start();
        }

        // Kind 4 enables ad clicks after 1 s and then runs the title changes.
        new Thread(new AdTimerRunnable(this, 4)).start();
    }

    /**
     * Kind 0 stores its result as the video and kind 1 as the image; the two loads run
     * independently and either may finish first.
     */
    private void loadAdMediaFiles() throws IOException {
        createAdMediaFile("video", "ad_" + getAdVideoVersion() + ".mp4", new AdMediaLoadedDispatcher(this, 0));
        createAdMediaFile("image", "ad_" + getAdImageVersion() + ".png", new AdMediaLoadedDispatcher(this, 1));
    }

    /**
     * Skipping only hides and notifies; unlike onAdClicked it stores nothing, so the ad may be
     * shown again up to the repeat limit.
     */
    private void onSkipClicked(AdManager.AdClosedListener adClosedListener, View view) {
        close();
        adClosedListener.onAdClosed();
    }

    /**
     * A click stops all future shows: the in-memory flag makes notShownEnough false now, and the
     * persisted "1" makes later instances skip loading.
     */
    private void onAdClicked(AdManager.AdClosedListener adClosedListener, View view) {
        isUserClickOnAppAdAlready = true;

        SaveStringToDevice.save(getContext(), "isUserClickOnAppAdAlready", "1");

        String appPackageName = getAppPackage();
        // Opens the store listing for the configured package with a market: URI, falling back to
        // the web listing when no activity handles that scheme.
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        close();
        adClosedListener.onAdClosed();
    }

    private void assignVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }

    private void assignImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    private void textViewSetLast() {
        adTitleTextView.setText(getAdTitle(3));
    }

    /**
     * Runs on the UI thread once for each elapsed second i, from 0 up to the skip delay. It shows
     * the remaining seconds, and when i equals the delay it swaps the number for the close icon
     * and enables skipping; for example, delay 5 and i 2 shows 3.
     */
    private void updateCountdownLabel(int i) {
        if (i == getSkipDelaySeconds()) {
            adTimerTextView.setVisibility(View.GONE);
            closeViewImageView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        } else {
            adTimerTextView.setText((getSkipDelaySeconds() - i) + "");
        }
    }

    /**
     * Runs on its own worker thread. The sleep counts from this thread's start, and all countdown
     * threads start together, so the updates land roughly one second apart.
     */
    private void countdownTick(int i) {
        try {
            Thread.sleep(i * 1000);
            ((Activity) getContext()).runOnUiThread(new AdCountdownRunnable(this, i, 0));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void showFirstTitleText() {
        adTitleTextView.setText(getAdTitle(1));
    }

    /**
     * Background step started at the 5.5 s mark; it posts the second title 3.5 s later, at about 9
     * s.
     */
    private void scheduleSecondTitleText() {
        try {
            Thread.sleep(3500);
            ((Activity) getContext()).runOnUiThread(new AdTimerRunnable(this, 0));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void showSecondTitleText() {
        adTitleTextView.setText(getAdTitle(2));
    }

    /**
     * Background sequence started by show: it enables the ad click after 1 s and posts title 1 at
     * 5.5 s. The remaining wait is handed to another thread so that this one ends.
     */
    private void runTitleSequenceText() {
        try {
            Thread.sleep(1000);
            ((Activity) getContext()).runOnUiThread(new AdTimerRunnable(this, 1));

            Thread.sleep(4500);
            ((Activity) getContext()).runOnUiThread(new AdTimerRunnable(this, 2));

            new Thread(new AdTimerRunnable(this, 3)).start();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void enableClickable() {
        clickableView.setEnabled(true);
    }

    @Override
    public String toString() {
        return "AppVideoAdView{" +
                "isEnable=" + isEnable() +
                "isReady=" + isReady() +
                '}';
    }

    /**
     * The public static bridges forward to private members so the dispatcher and runnable classes
     * of this package can reach them; each one only delegates.
     */
    public static void runTitleSequence(AppVideoAdView appVideoAdView) {
        appVideoAdView.runTitleSequenceText();
    }

    public static void setVideoFile(AppVideoAdView appVideoAdView, File localFile) {
        appVideoAdView.assignVideoFile(localFile);
    }

    public static void showSecondTitle(AppVideoAdView appVideoAdView) {
        appVideoAdView.showSecondTitleText();
    }

    public static void showFirstTitle(AppVideoAdView appVideoAdView) {
        appVideoAdView.showFirstTitleText();
    }

    public static void setImageFile(AppVideoAdView appVideoAdView, File localFile) {
        appVideoAdView.assignImageFile(localFile);
    }

    public static void onAdClicked(AppVideoAdView appVideoAdView, AdManager.AdClosedListener adClosedListener, View unused) {
        appVideoAdView.onAdClicked(adClosedListener, unused);
    }

    public static void updateCountdownText(AppVideoAdView appVideoAdView, int elapsedSeconds) {
        appVideoAdView.updateCountdownLabel(elapsedSeconds);
    }

    public static void enableClickableView(AppVideoAdView appVideoAdView) {
        appVideoAdView.enableClickable();
    }

    public static void tickCountdown(AppVideoAdView appVideoAdView, int elapsedSeconds) {
        appVideoAdView.countdownTick(elapsedSeconds);
    }

    public static void onSkipClicked(AppVideoAdView appVideoAdView, AdManager.AdClosedListener adClosedListener, View v) {
        appVideoAdView.onSkipClicked(adClosedListener, v);
    }

    public static void scheduleSecondTitle(AppVideoAdView appVideoAdView) {
        appVideoAdView.scheduleSecondTitleText();
    }

    /**
     * Forwards to a handler that only hides the view and notifies no listener.
     */
    public static void handleCloseViewClick(AppVideoAdView appVideoAdView, View view) {
        appVideoAdView.handleCloseViewClick(view);
    }

    private void handleCloseViewClick(View view) {
        close();
    }

    /**
     * Receives the cached or downloaded file, or null when the download failed.
     */
    public interface MediaLoadedListener {
        void onLoad(File localFile);
    }
}
