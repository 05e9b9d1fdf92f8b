package com.zalvitec.kissmarrykillfinal.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.BunchNode;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.tool.Toaster;
import com.zalvitec.kissmarrykillfinal.view.adapter.FilterTreeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Character filter: titles and their characters with three-state boxes, gender choices, search,
 * and apply, which saves the selection that limits the rounds.
 * The search watcher is FilterSearchWatcher.
 */
public class FilterTreeActivity extends AppCompatActivity {

    private FilterTreeAdapter adapter;
    private TextView filterCountTV;
    private View bothBtn;
    private View girlsBtn;
    private View boysBtn;
    private View clearBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_tree);
        filterCountTV = findViewById(R.id.filterCountTV);
        bothBtn = findViewById(R.id.filterBothBtn);
        girlsBtn = findViewById(R.id.filterGirlsBtn);
        boysBtn = findViewById(R.id.filterBoysBtn);
        clearBtn = findViewById(R.id.filterClearBtn);

        // The adapter starts with an empty list and the saved filter; the list arrives from the
        // getFilteredSelectedType call at the end of onCreate.
        adapter = new FilterTreeAdapter(new ArrayList<>(), GameDatabase.getInstance().getUserFilter(this));
        adapter.setClickListener(new FilterTreeListener(this, 0));
        adapter.setListener(new FilterTreeListener(this, 1));
        RecyclerView filterTreeRV = findViewById(R.id.filterTreeRV);
        filterTreeRV.setLayoutManager(new LinearLayoutManager(this));
        filterTreeRV.setAdapter(adapter);

        // This passes filterListMaster, the full list, not the result of the current search.
        bothBtn.setOnClickListener(v -> adapter.selectAll(GameDatabase.getInstance().filterListMaster));
        girlsBtn.setOnClickListener(v -> adapter.selectGender("girl"));
        boysBtn.setOnClickListener(v -> adapter.selectGender("boy"));
        clearBtn.setOnClickListener(v -> adapter.clear());
        ((EditText) findViewById(R.id.filterSearchET)).addTextChangedListener(new FilterSearchWatcher(this));
        findViewById(R.id.filterApplyBtn).setOnClickListener(v -> applyFilter());

        GameDatabase.getInstance().getFilteredSelectedType(this, "both", "", new FilterTreeListener(this, 2));
    }

    private void applyFilter() {
        Set<Integer> selectedIdList = adapter.getSelectedIdList();
        // The selection is saved before counting; the count below only feeds the toast.
        GameDatabase.getInstance().updateFilterList(this, selectedIdList);
        // This counts titles, not persons: a node counts once when any of its persons is selected.
        // Two titles, one with three selected persons and one with none, give 1.
        int animeCount = 0;
        for (BunchNode node : GameDatabase.getInstance().filterListMaster) {
            for (Person person : node.getPersonList()) {
                if (selectedIdList.contains(person.getId())) {
                    animeCount++;
                    break;
                }
            }
        }
        Toaster.FilterApply(this, animeCount);
        // The screen closes on apply, leaving the saved filter in place.
        finish();
    }

    public static void replaceBunchList(FilterTreeActivity activity, List<BunchNode> bunchNodes) {
        activity.adapter.replaceAll(bunchNodes);
    }

    /**
     * girls and boys fill R.string.filter_count in that order; isInit is not read.
     */
    public static void onFilterChecked(FilterTreeActivity activity, int girls, int boys, boolean isInit) {
        activity.filterCountTV.setText(activity.getString(R.string.filter_count, girls, boys));
    }

    /**
     * Marks the gender button that the selection matches: "both", "girl", "boy", "none" (clear);
     * "mixed" marks none.
     */
    public static void applyButtonSet(FilterTreeActivity activity, String gender) {
        // gender must be non-null, since equals is called on it. At most one of the four buttons
        // is marked.
        activity.bothBtn.setSelected(gender.equals("both"));
        activity.girlsBtn.setSelected(gender.equals("girl"));
        activity.boysBtn.setSelected(gender.equals("boy"));
        activity.clearBtn.setSelected(gender.equals("none"));
    }
}
