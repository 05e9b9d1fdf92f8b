/*
 * Bridges asynchronous results and row clicks back to a SuggestionActivity. A loaded suggestion
 * list goes to the activity's static applySuggestionList, and a suggestion click goes to its
 * static voteOnSuggestion, each with the held activity as the first argument.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.GetUserSuggestionList;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;

import java.util.List;

public final class SuggestionActivityListener implements GetUserSuggestionList.OnSuccessListener, SuggestionAdapter.OnActionListener
{
	public final SuggestionActivity activity;

	/**
	 * The kind argument is accepted but not stored.
	 */
	public SuggestionActivityListener(SuggestionActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<Suggestion> list) {
		SuggestionActivity.applySuggestionList(activity, list);
	}

	@Override
	public void onClick(Suggestion suggestion) {
		// Whichever adapter action this object is registered for, the click ends here as a vote.
		SuggestionActivity.voteOnSuggestion(activity, suggestion);
	}
}
