package com.zalvitec.kissmarrykillfinal.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Person;

import java.util.List;

/**
 * The create-round screen's search watcher: each change searches characters by name or title on
 * a worker thread, and the result is shown on the UI thread.
 */
public final class CreateRoundSearchWatcher implements TextWatcher {

    public final CreateRoundActivity activity;

    public CreateRoundSearchWatcher(CreateRoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change starts a new search. The text is trimmed, so surrounding spaces match the
        // same as none.
        GameDatabase.getInstance().getItemsByFilter(s.toString().trim(), new ImageOrListCallback(this));
    }

    public static void loadOnUiThread(CreateRoundSearchWatcher watcher, List<Person> persons) {
        // The search result can arrive on a worker thread, and views may only be touched on the UI
        // thread, so showPersons is posted there.
        watcher.activity.runOnUiThread(() -> watcher.activity.showPersons(persons));
    }
}
