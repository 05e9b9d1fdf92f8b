/*
 * Lists suggestions in order of descending vote count and lets the user vote on them. setList
 * sorts and stores the list, then notifyDataChanged reloads the ids already voted on and redraws.
 * Binding shows a row only if the suggestion is approved or belongs to the signed-in user, and
 * offers the vote button only for ids not yet voted on. The approve, delete and vote handlers call
 * their registered listener, update the local model and reload in the same way; the static handle
 * methods let other classes trigger them.
 */
package com.zalvitec.kissmarrykillfinal.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.GetVotedSuggestionIdSet;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionHolder>
{
	/**
	 * Set by notifyDataChanged, which setList runs before any row of the new list can be bound.
	 */
	private Set<String> votedSuggestionIds = null;
	private Context context = null;
	private List<Suggestion> suggestionList    = new ArrayList<>();
	private OnActionListener onApproveClick = null;
	private OnActionListener onVoteClick    = null;
	private OnActionListener onDeleteClick = null;

	public SuggestionAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public int getItemCount()
	{
		return suggestionList.size();
	}

	@Override
	public void onBindViewHolder(SuggestionHolder holder, int position)
	{
		final Suggestion suggestion = suggestionList.get(position);

		String userId = FirebaseAuth.getInstance().getUid();
		// Falls back to a fixed string so the ownership check below has a value to compare against
		// when nobody is signed in.
		if (userId == null) userId = "undefined";

		if (suggestion.getApproved() || suggestion.getUserId().equals(userId))
		{
			holder.itemView.setVisibility(View.VISIBLE);
			// Restores full-width layout params, since a recycled holder may have been collapsed
			// to zero size by the else branch.
			holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			// Approve and delete are hidden at every bind, matching the holder's initial state.
			holder.approveBtn.setVisibility(View.GONE);
			holder.deleteBtn.setVisibility(View.GONE);

			if (!votedSuggestionIds.contains(suggestion.getId())) holder.voteBtn.setVisibility(View.VISIBLE);
			else holder.voteBtn.setVisibility(View.GONE);

			holder.titleTV.setText(suggestion.getTitleName());

			holder.voteCountTV.setText(String.valueOf(suggestion.getVoteCount()));

			int colour = R.color.veryLightGrey;
			// Parity uses the adapter position, which counts hidden rows too, so the visible rows
			// may not strictly alternate.
			if (position % 2 == 0) colour = R.color.transparent;

			holder.rootView.setBackgroundColor(context.getResources().getColor(colour));

			holder.approveBtn.setOnClickListener(view -> approveSuggestion(suggestion, view));
			holder.deleteBtn.setOnClickListener(view -> deleteSuggestion(suggestion, view));
			holder.voteBtn.setOnClickListener(view -> voteSuggestion(suggestion, view));
		}
		else
		{
			holder.itemView.setVisibility(View.GONE);
			// A RecyclerView cannot skip an item, so a row that must not be shown is hidden and
			// given zero size so it takes no space.
			holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
		}
	}

	private void approveSuggestion(Suggestion suggestion, View view)
	{
		onApproveClick.onClick(suggestion);

		suggestion.makeApproved();

		notifyDataChanged();
	}

	private void deleteSuggestion(Suggestion suggestion, View view)
	{
		onDeleteClick.onClick(suggestion);

		// Removed from the displayed list by equality, after the listener has been told.
		suggestionList.remove(suggestion);

		notifyDataChanged();
	}

	@Override
	public SuggestionHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggestion_item, viewGroup, false);

		return new SuggestionHolder(view);
	}

	private void notifyDataChanged()
	{
		votedSuggestionIds = GetVotedSuggestionIdSet.execute(context);

		notifyDataSetChanged();
	}

	public void setList(List<Suggestion> suggestions)
	{
		// Sorts the caller's list in place, highest count first. For counts 3 and 7, comparing (3,
		// 7) gives 7 − 3 = 4, which is positive, so 7 comes first.
		Collections.sort(suggestions, (o1, o2) -> o2.getVoteCount() - o1.getVoteCount());

		suggestionList.clear();
		suggestionList.addAll(suggestions);
		notifyDataChanged();
	}

	public void setOnApproveClick(OnActionListener listener)
	{
		this.onApproveClick = listener;
	}

	public void setOnDeleteClick(OnActionListener listener)
	{
		this.onDeleteClick = listener;
	}

	public void setOnVoteClick(OnActionListener listener)
	{
		this.onVoteClick = listener;
	}

	private void voteSuggestion(Suggestion suggestion, View view)
	{
		// The count rises before the listener runs, so the listener sees the new total.
		suggestion.incVoteCount();

		onVoteClick.onClick(suggestion);

		// The vote button disappears only once the reloaded voted-id set includes this suggestion.
		notifyDataChanged();
	}

	public static void handleApprove(SuggestionAdapter adapter, Suggestion suggestion, View view)
	{
		adapter.approveSuggestion(suggestion, view);
	}

	public static void handleDelete(SuggestionAdapter adapter, Suggestion suggestion, View view)
	{
		adapter.deleteSuggestion(suggestion, view);
	}

	public static void handleVote(SuggestionAdapter adapter, Suggestion suggestion, View view)
	{
		adapter.voteSuggestion(suggestion, view);
	}

	public static class SuggestionHolder extends RecyclerView.ViewHolder
	{
		public View rootView;
		public TextView titleTV;
		public TextView voteCountTV;
		public Button approveBtn;
		public Button deleteBtn;
		public ImageButton voteBtn;

		public SuggestionHolder(View itemView)
		{
			super(itemView);

			rootView = itemView.findViewById(R.id.rootView);
			titleTV = itemView.findViewById(R.id.titleTV);
			voteCountTV = itemView.findViewById(R.id.voteCountTV);
			approveBtn = itemView.findViewById(R.id.approveBtn);
			deleteBtn = itemView.findViewById(R.id.deleteBtn);
			voteBtn = itemView.findViewById(R.id.voteBtn);

			approveBtn.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.GONE);
		}
	}

	public static interface OnActionListener
	{
		void onClick(Suggestion suggestion);
	}
}
