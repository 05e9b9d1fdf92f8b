/*
 * Runs the launch screen and its startup chain. onCreate binds the views, shows the loading state
 * with all input blocked and signs in anonymously. After a successful sign-in, the
 * server-parameter finish callback runs init, which starts the global load together with ads,
 * rating, warning config and launch counters. A successful global load calls dismissLoading, which
 * sets loadIsFinished, unblocks input and opens the splash filter dialog. Server-parameter and
 * load failures reset the stored version strings and retry after a delay, while a sign-in failure
 * shows a dialog.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.database.GetWarningConfig;
import com.zalvitec.kissmarrykillfinal.executor.database.statistic.event.LevelsCompletedCountEventReporter;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.manager.AppLaunchCountManager;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.manager.GlobalLoader;
import com.zalvitec.kissmarrykillfinal.manager.ad.AdManager;
import com.zalvitec.kissmarrykillfinal.manager.ad.AppAdManager;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.sharedpref.ClearUserAnswerLocal;
import com.zalvitec.kissmarrykillfinal.tool.ActivityExtraData;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;
import com.zalvitec.kissmarrykillfinal.tool.Toaster;
import com.zalvitec.kissmarrykillfinal.view.BottomSheetView;
import com.zalvitec.kissmarrykillfinal.view.GlobalDisableManager;
import com.zalvitec.kissmarrykillfinal.view.LeaderboardView;
import com.zalvitec.kissmarrykillfinal.view.LoadingView;
import com.zalvitec.kissmarrykillfinal.view.StartGameButton;
import com.zalvitec.kissmarrykillfinal.view.appAd.AppAdView;
import com.zalvitec.kissmarrykillfinal.view.dialog.AuthErrorDialog;
import com.zalvitec.kissmarrykillfinal.view.dialog.PleaseRateDialogManager;
import com.zalvitec.kissmarrykillfinal.view.dialog.SplashFilterManager;
import com.zalvitec.kissmarrykillfinal.view.dialog.WarningDialog;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.Task;

public class StartActivity extends AppCompatActivity implements View.OnTouchListener {

    private StartGameButton startGameButton;
    private LoadingView loadingView;
    private View mainButtonsLayout;
    private View suggestionBtn;
    private LeaderboardView leaderboardView;
    private BottomSheetView bottomSheetView;
    private GlobalDisableManager globalDisableManager;
    private TextView availableBunchNumberTV;
    /**
     * Set only by dismissLoading, so a resume during startup skips the database reload until the
     * first global load has finished.
     */
    private boolean loadIsFinished = false;

    private FirebaseAuth mAuth;

    /** Pause before a failed load step is tried again. */
    static final long RETRY_DELAY_MS = 3000;

    @Override
    public void onBackPressed() {
        if (bottomSheetView.isHidden()) {
            super.onBackPressed();
        } else {
            bottomSheetView.hide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        loadingView = new LoadingView(findViewById(R.id.loadingRoot));
        globalDisableManager = new GlobalDisableManager(findViewById(R.id.globalDisabler));
        mainButtonsLayout = findViewById(R.id.mainButtonsLayout);
        availableBunchNumberTV = findViewById(R.id.availableBunchNumberTV);
        startGameButton = new StartGameButton(findViewById(R.id.startGameBtn));
        startGameButton.setOnClickListener(v -> onStartClick(v));

        suggestionBtn = findViewById(R.id.suggestionBtn);
        // Stays hidden until updateViews sees the server parameter addSuggestionVisible equal to
        // 1.
        suggestionBtn.setVisibility(View.GONE);
        suggestionBtn.setOnClickListener(v -> onSuggestionClick(v));
        leaderboardView = new LeaderboardView(findViewById(R.id.leaderboardRootView));
        findViewById(R.id.filterBtn).setOnClickListener(v -> onFilterClick(v));
        findViewById(R.id.createRoundBtn).setOnClickListener(v -> startCreateRoundActivity());
        bottomSheetView = new BottomSheetView(this);
        bottomSheetView.setOnClearClickListener(v -> onClearClick(v));
        // The activity is also the sheet's touch listener, so onTouch passes each event to
        // bottomSheetView.onTouchEvent.
        bottomSheetView.setOnTouchListener(this);

        mAuth = FirebaseAuth.getInstance();
        // Loading is shown before connecting, so the main buttons stay hidden until
        // dismissLoading.
        showLoading();
        connectToServer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enabled on every resume because startGame disables it while a round loads, and
        // returning from GameActivity must make it tappable again.
        startGameButton.setEnabled(true);
        if (!loadIsFinished) {
            return;
        }
        // Only after the first load does each resume reload the database, so updateViews reads the
        // reloaded state.
        GameDatabase.getInstance().reload(this);
        updateViews();
        bottomSheetView.hide();
    }

    private void onClearClick(View v) {
        // Order matters: stored answers are cleared first, then the reload and updateViews read
        // the cleared state, so the shown bunch count changes right away.
        new ClearUserAnswerLocal().execute(this);
        GameDatabase.getInstance().reload(this);
        updateViews();
        bottomSheetView.hide();
        Toaster.StatisticClear(this);
    }

    private void onFilterClick(View v) {
        startFilterActivity();
    }

    private void onSuggestionClick(View v) {
        startSuggestionActivity();
    }

    private void onStartClick(View v) {
        startGame();
    }

    private void showLoading() {
        mainButtonsLayout.setVisibility(View.GONE);
        loadingView.start();
    }

    private void dismissLoading() {
        // Setting the flag first allows later onResume reloads; the following steps show the
        // leaderboard, lift the global input block and reveal the buttons and the sheet's button.
        loadIsFinished = true;
        leaderboardView.load(this);
        globalDisableManager.enableAll();
        mainButtonsLayout.setVisibility(View.VISIBLE);
        bottomSheetView.setFabVisible();
        updateViews();
        // runOnUiThread keeps the dialog on the main thread even if success is reported from
        // another thread; on the main thread it runs at once.
        runOnUiThread(() -> openSplashFilterDialog());
        loadingView.end();
        FirebaseReporter.userFinishedLoadWith(this, "STORE");
    }

    private void errorLoading() {

    }

    private void init() {
        // load() comes first, so the global data request is already running while ads, rating,
        // warning config and counters are set up.
        load();
        AdManager.getInstance().init(this);
        PleaseRateDialogManager.init(this);
        // Kind 7 success reaches StartActivityCallback.onSuccess, whose default branch opens the
        // warning dialog.
        GetWarningConfig.execute(new StartActivityCallback(this, 7));
        new AppAdManager(new AppAdView(findViewById(R.id.appAd0RootView), 0), new AppAdView(findViewById(R.id.appAd1RootView), 1)).load();
        AppLaunchCountManager.inc(this);
        LevelsCompletedCountEventReporter.execute(this);
    }

    private void startGame() {
        // Disabled before the asynchronous request so repeated taps cannot start several round
        // loads; onStartGameError or onResume enables it again.
        startGameButton.setEnabled(false);
        // Kind 0 receives the loaded round and opens GameActivity; kind 1 receives the failure and
        // re-enables the button.
        GameDatabase.getInstance()
                .setOnGameRoundLoad(new StartActivityCallback(this, 0))
                .setOnFailure(new StartActivityCallback(this, 1))
                .getNext(this);
    }

    private void startSuggestionActivity() {
        Intent intent = new Intent(this, SuggestionActivity.class);
        startActivity(intent);
    }

    private void startFilterActivity() {
        Intent intent = new Intent(this, FilterTreeActivity.class);
        startActivity(intent);
    }

    private void startCreateRoundActivity() {
        Intent intent = new Intent(this, CreateRoundActivity.class);
        startActivity(intent);
    }

    private void onStartGameError(Exception e) {
        Toaster.BunchError(this);
        startGameButton.setEnabled(true);
        globalDisableManager.enableAll();
    }

    private void startGameActivity(GameRound gameRound) {
        // The round is handed to the next screen through a static field, not through Intent
        // extras.
        ActivityExtraData.gameRound = gameRound;
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
        // Called after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_from_down, R.anim.slide_to_up);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so normal view handling still sees it after
        // the sheet has.
        bottomSheetView.onTouchEvent(event);
        return false;
    }

    private void updateViews() {
        updateBunchNumber();
        // The button is only ever made visible here, so once shown it stays visible for the rest
        // of the activity's life.
        if (GetServerParameter.getLong("addSuggestionVisible") == 1) {
            suggestionBtn.setVisibility(View.VISIBLE);
        }
    }

    private void updateBunchNumber() {
        // new Handler() binds to the calling thread's looper, so the text update runs after the
        // work already queued there.
        new Handler().post(() -> updateBunchNumberText());
    }

    private void updateBunchNumberText() {
        // Appending "" turns the count into a String, so the String overload of setText shows the
        // digits.
        availableBunchNumberTV.setText(GameDatabase.getInstance().getCurrentBunchNumber() + "");
    }

    private void reloadBunches() {
        // Reached after the splash filter is applied (kind 6 onApply), so the new filter shows in
        // the reloaded database and count.
        GameDatabase.getInstance().reload(this);
        updateBunchNumber();
    }

    private void openSplashFilterDialog() {
        SplashFilterManager.open(this, new StartActivityCallback(this, 6));
    }

    private void openWarningDialog() {
        WarningDialog.open(this);
    }

    private void connectToServer() {
        // Input stays blocked until dismissLoading or onStartGameError calls enableAll; each retry
        // calls this again and blocks input again.
        globalDisableManager.disableAll();
        Task task;
        // An already signed-in user is kept; otherwise a new anonymous user signs in. Both paths
        // end in onAuthResult.
        task = mAuth.signInAnonymously();
        task.addOnCompleteListener(this, this::onAuthResult);
    }

    private void onConnectToServerError(Exception e) {
        // Uses the shared retry path under the source name serverParameters, so the whole connect
        // step, sign-in included, runs again after RETRY_DELAY_MS.
        errorGameDatabaseLoad(e, "serverParameters");
    }

    /**
     * Both stored versions are reset to "0" first, then the failed step is retried after
     * RETRY_DELAY_MS: "serverParameters" reconnects and "global" reloads. There is no retry limit,
     * so a permanent failure keeps retrying while the screen lives. "auth" is only reported.
     */
    private void errorGameDatabaseLoad(Exception e, String source) {
        e.printStackTrace();
        clearAllStates();
        // A source other than these three names only resets the versions, with no retry and no
        // report.
        if (source.equals("serverParameters")) {
            retryLater(this::connectToServer);
        } else if (source.equals("global")) {
            retryLater(this::load);
        } else if (source.equals("auth")) {
            FirebaseReporter.userGetAuthError(this, e);
        }
        errorLoading();
    }

    // Called from the loader thread too, so the retry is posted to the main thread.
    private void retryLater(Runnable step) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // isDestroyed skips the step if the screen closed during the delay, so no retry runs
            // against a destroyed activity.
            if (!isDestroyed()) step.run();
        }, RETRY_DELAY_MS);
    }

    private void clearAllStates() {
        SaveStringToDevice.save(this, "personsVersion", "0");
        SaveStringToDevice.save(this, "bunchesVersion", "0");
    }

    private void onAuthResult(Task task) {
        // Kind 2's onFinished leads to init, and kind 3's onFailure(Exception) leads to
        // onConnectToServerError.
        if (task.isSuccessful()) {
            GetServerParameter.init(new StartActivityCallback(this, 2), new StartActivityCallback(this, 3));
        } else {
            // Sign-in failure is reported and shown but not retried in this class.
            FirebaseReporter.userGetAuthError(this);
            AuthErrorDialog dialog = new AuthErrorDialog(this);
            dialog.show();
        }
    }

    private void load() {
        // Kind 4's onSuccess finishes loading; kind 5's onFailure(e, key) passes the key as the
        // source, so a key of "global" retries load 3000 ms later.
        GlobalLoader.load(this, new StartActivityCallback(this, 4), new StartActivityCallback(this, 5));
    }

    /**
     * These static forwarders let StartActivityCallback, StartActivityClickListener and
     * StartActivityRunnable, which hold only an activity reference, reach its private methods.
     */
    public static void handleStartGameFailure(StartActivity activity, Exception e) {
        activity.onStartGameError(e);
    }

    public static void onGameRoundLoaded(StartActivity activity, GameRound round) {
        activity.startGameActivity(round);
    }

    public static void onConnectToServerFailure(StartActivity activity, Exception e) {
        activity.onConnectToServerError(e);
    }

    public static void onGameDatabaseLoadError(StartActivity activity, Exception e, String source) {
        activity.errorGameDatabaseLoad(e, source);
    }

    public static void initAfterLoad(StartActivity activity) {
        activity.init();
    }

    public static void onStartButtonClick(StartActivity activity, View v) {
        activity.onStartClick(v);
    }

    public static void completeLoading(StartActivity activity) {
        activity.dismissLoading();
    }

    public static void onClearButtonClick(StartActivity activity, View v) {
        activity.onClearClick(v);
    }

    public static void onFilterButtonClick(StartActivity activity, View v) {
        activity.onFilterClick(v);
    }

    public static void onBunchDatabaseReloaded(StartActivity activity) {
        activity.reloadBunches();
    }

    public static void refreshBunchNumberText(StartActivity activity) {
        activity.updateBunchNumberText();
    }

    public static void openSplashFilter(StartActivity activity) {
        activity.openSplashFilterDialog();
    }

    public static void onSuggestionButtonClick(StartActivity activity, View v) {
        activity.onSuggestionClick(v);
    }

    public static void showWarningDialog(StartActivity activity) {
        activity.openWarningDialog();
    }

}
