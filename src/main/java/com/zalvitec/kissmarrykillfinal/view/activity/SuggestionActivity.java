/*
 * Shows user suggestions in a vertical list and lets the user send, vote on, approve and delete
 * them. Each change is followed by refreshSuggestionList, which requests the list again with a
 * kind 0 SuggestionActivityListener as receiver, while applySuggestionList puts a list into the
 * adapter. Sending trims the text, saves the suggestion on the device and sends it to the server,
 * and a reported success clears the input. Bulk helpers delete duplicates or unapproved items and
 * approve everything.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.DelegatingClickListener;
import com.zalvitec.kissmarrykillfinal.executor.database.ApproveSuggestionHandler;
import com.zalvitec.kissmarrykillfinal.executor.database.DefaultBunchFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.database.admin.ServerLoadFailureHandler;
import com.zalvitec.kissmarrykillfinal.executor.database.admin.SuggestionSendSuccessListener;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.ApproveUserSuggestion;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.DeleteUserSuggestion;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.GetUserSuggestionList;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.SaveSuggestionLocal;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.SaveVoteToDevice;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.SendUserSuggestion;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.VoteUserSuggestion;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.tool.Toaster;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Set;

public class SuggestionActivity extends AppCompatActivity {

    private EditText suggestionET;
    private Button removeDuplicatesBtn;
    private Button approveAllBtn;
    private Button removeAllBtn;
    private SuggestionAdapter suggestionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        removeDuplicatesBtn = findViewById(R.id.removeDuplicatesBtn);
        approveAllBtn = findViewById(R.id.approveAllBtn);
        removeAllBtn = findViewById(R.id.removeAllBtn);
        RecyclerView suggestionsContainer = findViewById(R.id.suggestionsContainer);
        suggestionsContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        suggestionsContainer.setAdapter(suggestionAdapter = new SuggestionAdapter(this));
        // Approve and delete clicks use shared handler instances; votes use a kind 1
        // SuggestionActivityListener bound to this activity.
        suggestionAdapter.setOnApproveClick(ApproveSuggestionHandler.INSTANCE_SUGGESTIONS);
        suggestionAdapter.setOnDeleteClick(DefaultBunchFailureListener.INSTANCE_SUGGESTIONS);
        suggestionAdapter.setOnVoteClick(new SuggestionActivityListener(this, 1));
        Button sendSuggestionBtn = findViewById(R.id.sendSuggestionBtn);
        suggestionET = findViewById(R.id.suggestionET);
        sendSuggestionBtn.setOnClickListener(new DelegatingClickListener(this));
        // The first list request runs as soon as the screen is built.
        refreshSuggestionList();
    }

    private void removeDuplicateSuggestions(Set<String> duplicates, List<Suggestion> suggestionList, View v) {
        // Matching ignores case and spaces: duplicate names and titles are both lowercased with
        // spaces removed. A suggestion is deleted when its normalized title is contained in a
        // normalized duplicate name. For example, duplicate "Blue Sky" becomes "bluesky", so a
        // suggestion titled "Sky" ("sky") is deleted.
        for (String duplicateName: duplicates) {
            duplicateName = duplicateName.toLowerCase().replace(" ", "");
            for (Suggestion suggestion: suggestionList) {
                String suggestionName = suggestion.getTitleName().toLowerCase().replace(" ", "");
                if (duplicateName.contains(suggestionName)) {
                    DeleteUserSuggestion.execute(suggestion);
                }
            }
        }
        // The second pass compares every pair in the list by normalized title, using equals to
        // skip a suggestion compared with itself. On a match it deletes nextSuggestion; for
        // example, "Red Car" and "redcar" both normalize to "redcar".
        for (Suggestion suggestion: suggestionList) {
            String suggestionName = suggestion.getTitleName().toLowerCase().replace(" ", "");
            for (Suggestion nextSuggestion: suggestionList) {
                if (suggestion.equals(nextSuggestion)) continue;
                String nextSuggestionName = nextSuggestion.getTitleName().toLowerCase().replace(" ", "");
                if (suggestionName.equals(nextSuggestionName)) {
                    DeleteUserSuggestion.execute(nextSuggestion);
                }
            }
        }
        refreshSuggestionList();
    }

    private void removeUnapprovedSuggestions(List<Suggestion> suggList, View v) {
        for (Suggestion sugg: suggList) {
            // Only suggestions whose approved flag is false are deleted; approved ones stay.
            if (!sugg.getApproved()) {
                DeleteUserSuggestion.execute(sugg);
            }
        }
        refreshSuggestionList();
        // After one run the button is disabled and relabeled, and nothing here enables it again.
        removeAllBtn.setEnabled(false);
        removeAllBtn.setText("Removed: Done");
    }

    private void updateRemoveDuplicatesBtn(List<Suggestion> suggList) {
    }

    private void approveAllSuggestions(List<Suggestion> suggestionList, View v) {
        // Every suggestion in the given list is approved, whatever its current state.
        for (Suggestion suggestion: suggestionList) {
            ApproveUserSuggestion.execute(suggestion);
        }
        refreshSuggestionList();
    }

    private void refreshSuggestionList() {
        // A new kind 0 listener is created for each request to receive the loaded list.
        GetUserSuggestionList.execute(this, new SuggestionActivityListener(this, 0));
    }

    private void onSendClick(View v) {
        sendSuggestion(suggestionET.getText().toString());
    }

    private void sendSuggestion(String suggestionName) {
        // Trimming first means whitespace-only input counts as empty and sends nothing.
        suggestionName = suggestionName.trim();
        if (suggestionName.isEmpty()) return;
        String author = FirebaseAuth.getInstance().getUid();
        // Without a signed-in user, getUid returns null, so the literal "undefined" is stored as
        // author.
        if (author == null) author = "undefined";
        Suggestion suggestion = new Suggestion(author, suggestionName);
        // The local save runs before the server send and does not depend on whether the send later
        // succeeds.
        SaveSuggestionLocal.execute(this, suggestion);
        SendUserSuggestion.execute(suggestion,
                new SuggestionSendSuccessListener(this),
                new ServerLoadFailureHandler(this));
        refreshSuggestionList();
    }

    private void onVoteClick(Suggestion suggestion) {
        // Each vote takes three steps: the server vote, a device record of the vote, then a local
        // save of the suggestion.
        VoteUserSuggestion.execute(suggestion);
        SaveVoteToDevice.execute(this, suggestion);
        SaveSuggestionLocal.execute(this, suggestion);
    }

    private void onSuccessSend() {
        // The input is cleared only on success, so after a failed send the text stays in the
        // field.
        suggestionET.getText().clear();
        Toaster.SuggestionSent(this);
    }

    private void onFailureSend() {

    }

    public static void handleSendSuccess(SuggestionActivity activity, Void result) {
        activity.onSuccessSend();
    }

    public static void handleSendFailure(SuggestionActivity activity, Exception e) {
        activity.onFailureSend();
    }

    public static void sendClicked(SuggestionActivity activity, View v) {
        activity.onSendClick(v);
    }

    public static void applySuggestionList(SuggestionActivity activity, List<Suggestion> suggestionList) {
        activity.updateRemoveDuplicatesBtn(suggestionList);
        // Replaces the adapter's contents with the loaded list.
        activity.suggestionAdapter.setList(suggestionList);
    }

    public static void voteOnSuggestion(SuggestionActivity activity, Suggestion suggestion) {
        activity.onVoteClick(suggestion);
    }
}
