package com.zalvitec.kissmarrykillfinal.controller;

import android.app.Activity;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.SendUserAnswer;
import com.zalvitec.kissmarrykillfinal.executor.database.statistic.error.ImageErrorReporter;
import com.zalvitec.kissmarrykillfinal.executor.database.statistic.event.LevelsCompletedCountEventReporter;
import com.zalvitec.kissmarrykillfinal.manager.ad.AdManager;
import com.zalvitec.kissmarrykillfinal.manager.ad.AppVideoAdView;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.zalvitec.kissmarrykillfinal.sharedpref.SaveUserAnswerLocal;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;
import com.zalvitec.kissmarrykillfinal.view.BunchCardView;
import com.zalvitec.kissmarrykillfinal.view.PersonCardView;
import com.zalvitec.kissmarrykillfinal.view.ResultView;
import com.zalvitec.kissmarrykillfinal.view.RoundImageView;
import com.zalvitec.kissmarrykillfinal.view.dialog.PleaseRateDialogManager;

import java.util.Collection;
import java.util.HashMap;

/**
 * Runs one round on screen: three images, the person card, the bunch card and the result view.
 * actionHashMap holds the action chosen for each image.
 */
public class ImageController implements OnImageClickListener, OnActionClickListener, OnConfirmClickListener {

	private final int OPENING_ANIMATION_DURATION = 400;
	private final HashMap<RoundImageView, ACTION> actionHashMap = new HashMap<>();
	private final Context context;
	private final OnNextRoundClickListener onNextRoundClickListener;
	private final AppVideoAdView appVideoAd;
	private ConstraintLayout rootView;
	private RoundImageView leftRootView, centerRootView, rightRootView;
	private Button skipBtn;
	private ConstraintSet rootViewSettings = new ConstraintSet();
	/**
	 * isOpening is true while one image is expanded; isAnimationFinished blocks image clicks
	 * during the 400 ms bounds transition.
	 */
	private boolean isOpening = false, isAnimationFinished = true;
	private PersonCardView personCardView;
	private BunchCardView bunchCardView;
	private ResultView resultView;

	public ImageController(View rootView, OnNextRoundClickListener onNextRoundClickListener) {
		context = rootView.getContext();
		this.rootView = (ConstraintLayout) rootView;
		this.onNextRoundClickListener = onNextRoundClickListener;
		skipBtn = rootView.findViewById(R.id.skipBtn);
		leftRootView = new RoundImageView(rootView.findViewById(R.id.leftRootView), this);
		centerRootView = new RoundImageView(rootView.findViewById(R.id.centerRootView), this);
		rightRootView = new RoundImageView(rootView.findViewById(R.id.rightRootView), this);
		personCardView = new PersonCardView(rootView.findViewById(R.id.personCardRootView), this);
		bunchCardView = new BunchCardView(rootView.findViewById(R.id.bunchCardRootView), this);
		resultView = new ResultView(rootView.findViewById(R.id.resultRootView), rootView.findViewById(R.id.resultBackgroundView), onNextRoundClickListener);
		appVideoAd = new AppVideoAdView(rootView.findViewById(R.id.appVideoAdRootView));
		// Captures the layout's starting constraints so later transitions change only the weights
		// set on this ConstraintSet.
		rootViewSettings.clone(this.rootView);
		skipBtn.setOnClickListener(new DelegatingClickListener(this));
	}

	// entry point used by DelegatingClickListener for the skip button
	public static void handleSkipClick(ImageController controller, View view) {
		controller.onSkipViewClick(view);
	}

	// entry point used by AdClosedCallback once the ad is closed
	public static void deliverRoundContent(ImageController controller, GameRound gameRound, boolean showRateDialog) {
		controller.showRoundContent(gameRound, showRateDialog);
	}

	private void onSkipViewClick(View view) {
		onSkipBtnClick(bunchCardView.getGameRound());
	}

	/**
	 * Disables the button first so a second tap cannot request another round while this one loads.
	 * A null round, as before any content is shown, saves no stub answer.
	 */
	private void onSkipBtnClick(GameRound gameRound) {
		skipBtn.setEnabled(false);
		if (isOpening) close();
		onNextRoundClickListener.onSkipRoundClick();
		if (gameRound != null) {
			UserAnswer userAnswer = new UserAnswer().createStub(gameRound);
			new SaveUserAnswerLocal().execute(context, userAnswer);
		}
	}

	/**
	 * Every image weight is reset to 0 inside the transition, then the chosen one gets 1, so only
	 * it grows.
	 */
	private void open(RoundImageView roundImageView) {
		isOpening = true;
		personCardView.show(roundImageView);
		bunchCardView.dismiss();
		clearRootViewSettingsAndBeginTransition();
		rootViewSettings.setHorizontalWeight(roundImageView.getId(), 1f);
		rootViewSettings.applyTo(rootView);
	}

	private void close() {
		isOpening = false;
		personCardView.dismiss();
		bunchCardView.show(getCurrentState());
		clearRootViewSettingsAndBeginTransition();
		rootViewSettings.applyTo(rootView);
	}

	/**
	 * The transition has to begin before the constraints are applied so the change animates;
	 * callers apply rootViewSettings afterwards.
	 */
	private void clearRootViewSettingsAndBeginTransition() {
		TransitionManager.beginDelayedTransition(rootView, new ChangeBounds()
				.setStartDelay(0)
				.setDuration(OPENING_ANIMATION_DURATION)
				.addListener(new Transition.TransitionListener() {
					@Override
					public void onTransitionStart(Transition transition) {
						isAnimationFinished = false;
					}

					@Override
					public void onTransitionEnd(Transition transition) {
						isAnimationFinished = true;
					}

					@Override
					public void onTransitionCancel(Transition transition) {
					}

					@Override
					public void onTransitionPause(Transition transition) {
					}

					@Override
					public void onTransitionResume(Transition transition) {
					}
				})
				.setInterpolator(new LinearInterpolator()));
		rootViewSettings.setHorizontalWeight(leftRootView.getId(), 0f);
		rootViewSettings.setHorizontalWeight(centerRootView.getId(), 0f);
		rootViewSettings.setHorizontalWeight(rightRootView.getId(), 0f);
	}

	/**
	 * NONE until all three images hold an action; DUPLICATE if the three do not cover KISS, MARRY
	 * and KILL once each, e.g. KISS, KISS, KILL.
	 */
	private STATE getCurrentState() {
		if (actionHashMap.size() != 3) {
			return STATE.NONE;
		}
		Collection<ACTION> actions = actionHashMap.values();
		if (!(actions.contains(ACTION.KISS) && actions.contains(ACTION.MARRY) && actions.contains(ACTION.KILL))) {
			return STATE.DUPLICATE;
		}
		return STATE.CONFIRM;
	}

	/**
	 * Any failure, such as fewer than three persons or a missing bitmap, is reported and handled
	 * as a skip, so the player gets the next round.
	 */
	private void showRoundContent(GameRound gameRound, boolean showRateDialog) {
		try {
			skipBtn.setEnabled(true);
			leftRootView.set(gameRound.getPersonList().get(0), gameRound.getBitmapAt(0));
			centerRootView.set(gameRound.getPersonList().get(1), gameRound.getBitmapAt(1));
			rightRootView.set(gameRound.getPersonList().get(2), gameRound.getBitmapAt(2));
			bunchCardView.set(gameRound);
			bunchCardView.showWithoutAnimation();
			if (showRateDialog) {
				PleaseRateDialogManager.open(getActivity());
			}
			LevelsCompletedCountEventReporter.execute(context);
		} catch (Exception e) {
			e.printStackTrace();
			ImageErrorReporter.execute(gameRound);
			onSkipBtnClick(gameRound);
		}
	}

	/**
	 * Clears the map before the bunch card is shown, so it starts in NONE.
	 */
	private void clearViewsState() {
		skipBtn.setVisibility(View.VISIBLE);
		actionHashMap.clear();
		leftRootView.clear();
		centerRootView.clear();
		rightRootView.clear();
		bunchCardView.show(getCurrentState());
		resultView.dismiss();
	}

	private Activity getActivity() {
		return (Activity) getContext();
	}


	@Override
	public void onImageClick(@NonNull RoundImageView roundImageView) {
		// Clicks during a running transition are dropped so open and close cannot overlap.
		if (!isAnimationFinished) {
			return;
		}
		if (isOpening) {
			close();
		} else {
			open(roundImageView);
		}
	}

	@Override
	public void onActionClick(@NonNull RoundImageView imageView, @NonNull ACTION action) {
		skipBtn.setVisibility(View.GONE);
		imageView.setAction(action);
		actionHashMap.put(imageView, action);
		close();
	}

	@Override
	public void onConfirmClick(@NonNull GameRound gameRound) {
		//create result
		UserAnswer userAnswer = new UserAnswer();
		userAnswer.setId(gameRound.getId());
		userAnswer.setObj1(actionHashMap.get(leftRootView));
		userAnswer.setObj2(actionHashMap.get(centerRootView));
		userAnswer.setObj3(actionHashMap.get(rightRootView));
		//save results
		gameRound.updateStatistic(userAnswer);
		// dismiss views
		bunchCardView.dismiss();
		resultView.show(gameRound, new ACTION[]{actionHashMap.get(leftRootView), actionHashMap.get(centerRootView), actionHashMap.get(rightRootView)});
		// send answers
		new SaveUserAnswerLocal().execute(context, userAnswer);
		new SendUserAnswer().execute(userAnswer);

		FirebaseReporter.userAnswerSent(getContext(), gameRound);
	}

	public Context getContext() {
		return rootView.getContext();
	}

	public void show(@NonNull GameRound gameRound) {
		clearViewsState();
		showWithoutAnimations(gameRound, true, false);
	}

	/**
	 * The round only appears after the ad closes, through AdClosedCallback.
	 */
	public void showWithoutAnimations(GameRound gameRound, boolean showRateDialog, boolean isExternal) {
		AdManager.getInstance().show(new AdClosedCallback(this, gameRound, showRateDialog), getActivity(), appVideoAd, isExternal);
	}
}
