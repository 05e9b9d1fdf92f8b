package com.zalvitec.kissmarrykillfinal.view.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.database.SendUserBunchToServer;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.view.adapter.FilterListViewAdapter;
import com.zalvitec.kissmarrykillfinal.view.animation.CreateRoundAlertView;
import com.zalvitec.kissmarrykillfinal.view.custom.ImageWrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a round of three characters found by search, sends it to the server and adds it to the
 * local rounds. The search watcher is CreateRoundSearchWatcher.
 */
public class CreateRoundActivity extends AppCompatActivity {

    private final List<FilterListViewAdapter.ListViewItemDTO> itemList = new ArrayList<>();
    /**
     * LinkedHashSet keeps picks in order without duplicates, so image slot i and the round's order
     * follow the order of selection.
     */
    private final Set<Integer> selectedIdList = new LinkedHashSet<>();
    private final CreateRoundAlertView alertView = new CreateRoundAlertView();
    private FilterListViewAdapter adapter;
    private ImageView[] selectedImageViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_round);
        alertView.init(this);
        selectedImageViews = new ImageView[]{
                findViewById(R.id.selectedFirstIV), findViewById(R.id.selectedSecondIV), findViewById(R.id.selectedThirdIV)};
        // The adapter gets these same list and set instances, so showPersons refills itemList in
        // place and only notifies the adapter.
        adapter = new FilterListViewAdapter(this, itemList, selectedIdList, new CreateRoundListener(this, 1));
        ((ListView) findViewById(R.id.createRoundLV)).setAdapter(adapter);
        CreateRoundSearchWatcher searchWatcher = new CreateRoundSearchWatcher(this);
        ((EditText) findViewById(R.id.createRoundSearchET)).addTextChangedListener(searchWatcher);
        findViewById(R.id.sendRoundBtn).setOnClickListener(v -> sendRound());
        // The empty filter fills the list before any text is typed, and the result reaches the
        // same watcher as a typed search.
        GameDatabase.getInstance().getItemsByFilter("", new ImageOrListCallback(searchWatcher));
    }

    void showPersons(List<Person> persons) {
        itemList.clear();
        for (Person person : persons) {
            FilterListViewAdapter.ListViewItemDTO item = new FilterListViewAdapter.ListViewItemDTO();
            item.setId(person.getId());
            item.setItemText(person.getName());
            item.setItemTitle(person.getAnimeTitle());
            itemList.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    private void showSelectedImages() {
        List<Integer> ids = new ArrayList<>(selectedIdList);
        for (int i = 0; i < selectedImageViews.length; i++) {
            // Each slot is cleared first, so a slot without a selection shows nothing and no
            // earlier image stays.
            selectedImageViews[i].setImageDrawable(null);
            if (i < ids.size()) {
                // Image urls are relative to the "imageKey" server parameter, as in ImageGlider.
                new ImageWrapper.DownloadImageTask(new ImageOrListCallback(selectedImageViews[i])).execute(
                        GetServerParameter.get("imageKey") + GameDatabase.getInstance().getPersonById(ids.get(i)).getImageUrl());
            }
        }
    }

    private void sendRound() {
        // A round is three different characters; fewer are not sent.
        if (selectedIdList.size() < 3) {
            alertView.show(CreateRoundAlertView.WARNING);
            return;
        }
        // Only the first three ids in selection order go into the round.
        List<Integer> ids = new ArrayList<>(selectedIdList);
        GameDatabase database = GameDatabase.getInstance();
        UserBunch userBunch = new UserBunch(database.getPersonById(ids.get(0)),
                database.getPersonById(ids.get(1)), database.getPersonById(ids.get(2)));
        // The round is stored locally only after the server reports success; on failure nothing is
        // stored.
        new SendUserBunchToServer()
                .setOnSuccessListener(() -> onRoundSent(userBunch))
                .setOnFailureListener(new CreateRoundListener(this, 0))
                .execute(this, userBunch);
    }

    private void onRoundSent(UserBunch userBunch) {
        GameDatabase.getInstance().addLocalUserBunch(this, userBunch);
        // Runs before showSelectedImages, which redraws the slots from whatever selectedIdList
        // then holds.
        adapter.clearAll();
        showSelectedImages();
        alertView.show(CreateRoundAlertView.SUCCESS);
    }

    public static void reportSendError(CreateRoundActivity activity, Exception e) {
        activity.alertView.show(CreateRoundAlertView.ERROR);
    }

    /**
     * The id is not read here; the slots are redrawn from selectedIdList as it stands.
     */
    public static void toggleSelectedId(CreateRoundActivity activity, Integer id) {
        activity.showSelectedImages();
    }
}
