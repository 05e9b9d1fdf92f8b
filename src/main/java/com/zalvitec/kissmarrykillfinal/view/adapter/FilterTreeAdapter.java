/*
 * Shows groups of people as expandable rows with a three-state checkbox, and keeps the ids of
 * chosen people in a set shared with the caller. Binding a row fills in its leaf rows when it is
 * expanded and derives the group checkbox from how many of its people are in the set. Group or
 * leaf clicks change the set, redraw that row and call onSendClick. onSendClick scans the full
 * node list, counts chosen girls and boys for the click listener, and turns the selection into a
 * gender label for the change listener. Bulk methods replace, clear or fill the set and report
 * with the init flag set.
 */
package com.zalvitec.kissmarrykillfinal.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.model.BunchNode;
import com.zalvitec.kissmarrykillfinal.model.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FilterTreeAdapter extends RecyclerView.Adapter<FilterTreeAdapter.BunchNodeListHolder>
{
	/**
	 * Held by reference, so replaceAll clears and refills the list the caller passed in; this is
	 * the list the rows show.
	 */
	private List<BunchNode> bunchNodes = null;
	/**
	 * A copy used for counting and for gender selection, so people in groups missing from
	 * bunchNodes still count; replaceAll replaces it only when it gets more nodes than the copy
	 * holds.
	 */
	private List<BunchNode> fullBunchNodeList = null;
	private Set<Integer> localCheckedList = null;

	private onLocalCheckedListChangeListener listener = g -> {};
	private OnClickListener clickListener = FilterTreeAdapter::ignoreChange;

	public FilterTreeAdapter(List<BunchNode> bunchNodes, Set<Integer> localCheckedList)
	{
		this.bunchNodes       = bunchNodes;
		this.localCheckedList = localCheckedList;
		this.fullBunchNodeList = new ArrayList<>(bunchNodes);
	}

	@Override
	public int getItemCount()
	{
		return bunchNodes.size();
	}

	public Set<Integer> getSelectedIdList()
	{
		return localCheckedList;
	}

	@Override
	public void onBindViewHolder(@NonNull BunchNodeListHolder holder, int position)
	{
		BunchNode node = bunchNodes.get(position);

		// Lists with fewer than five groups are forced open at each bind, so collapsing a group
		// there lasts only until it is rebound.
		if (bunchNodes.size() < 5) node.setExpand(true);

		int total = node.getPersonList().size();

		holder.itemTextView.setText(node.getTitleName());
		holder.itemTitleTextView.setText(total + (total == 1 ? " character " : " characters"));

		holder.checkBox.setOnClickListener(checkView ->
		{
			// True adds every person in the group and false removes them all; null leaves the set
			// unchanged.
			Boolean state = holder.checkBox.getState();
			if (state != null)
			{
				if (state)
					for (int i = 0; i < total; i++) {
						localCheckedList.add(node.getPersonList().get(i).getId());
					}
				else
					for (int i = 0; i < total; i++)
						localCheckedList.remove(node.getPersonList().get(i).getId());
			}
			notifyItemChanged(position);

			onClick();
		});

		if (node.isExpand())
		{
			// Leaf views are rebuilt from scratch on each bind, so leaves from a recycled holder
			// do not pile up.
			holder.leafList.removeAllViews();

			for (int k = 0; k < node.getPersonList().size(); k++)
			{
				Person person = node.getPersonList().get(k);
				View v = LayoutInflater.from(holder.leafList.getContext()).inflate(R.layout.filter_leaf, null);

				TextView itemText = v.findViewById(R.id.list_view_item_text);
				itemText.setText(person.takeShortName());

				CheckBox itemCheckbox = v.findViewById(R.id.checkboxLeaf);
				itemCheckbox.setChecked(localCheckedList.contains(node.getPersonList().get(k).getId()));

				// Copied into an effectively final local so the click lambda captures this
				// person's index.
				int personIndex = k;
				v.setOnClickListener(view ->
				{
					if (localCheckedList.contains(node.getPersonList().get(personIndex).getId()))
					{
						localCheckedList.remove(node.getPersonList().get(personIndex).getId());
					}
					else
					{
						localCheckedList.add(node.getPersonList().get(personIndex).getId());
					}
					notifyItemChanged(position);

					onClick();
				});
				holder.leafList.addView(v);
			}
			holder.leafList.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.leafList.setVisibility(View.GONE);
		}

		// Starts at the group size and drops by one for each person not in the set. For example, 3
		// people with 2 chosen gives 2, which is neither all nor none, so the box goes
		// indeterminate.
		int localCheckedCount = node.getPersonList().size();
		for (int i = 0; i < node.getPersonList().size(); i++)
		{
			if (!localCheckedList.contains(node.getPersonList().get(i).getId()))
			{
				localCheckedCount--;
			}
		}

		// null puts the node checkbox into the indeterminate state
		holder.checkBox.setState(localCheckedCount == node.getPersonList().size() ? Boolean.TRUE : (localCheckedCount == 0 ? Boolean.FALSE : null));

		holder.labelRoot.setOnClickListener(view ->
		{
			node.setExpand(!node.isExpand());
			notifyItemChanged(position);
		});
	}

	@NonNull
	@Override
	public BunchNodeListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_node, viewGroup, false);
		return new BunchNodeListHolder(view);
	}

	public void setClickListener(OnClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	private void onClick()
	{
		onSendClick(false);
	}

	private void onInitClick()
	{
		onSendClick(true);
	}

	private void onSendClick(boolean isInit)
	{
		boolean isAllBoys = true;
		boolean isAnyBoys = false;
		boolean isAllGirls = true;
		boolean isAnyGirls = false;
		int numberOfBoys = 0;
		int numberOfGirls = 0;
        // Stays true only if every person in every group is in the set.
        boolean isMaxSelected = true;

		for (BunchNode node : fullBunchNodeList)
			for (Person person : node.getPersonList())
			{
				if (person.getGender().equals("boy") && !localCheckedList.contains(person.getId()))
					isAllBoys = false;

				if (person.getGender().equals("girl") && !localCheckedList.contains(person.getId()))
					isAllGirls = false;

				if (localCheckedList.contains(person.getId()))
				{
					if (person.getGender().equals("boy"))
					{
						isAnyBoys = true;
						numberOfBoys++;
					}

					if (person.getGender().equals("girl"))
					{
						isAnyGirls = true;
						numberOfGirls++;
					}
				}
				else
				{
					isMaxSelected = false;
				}
			}

		// The labels are checked in order. With two boys and one girl, choosing both boys gives
		// "boy", one boy gives "mixed", nobody gives "none", and all three gives "both".
		String gender;
		if (isMaxSelected)
		{
			gender = "both";
		}
		else if (isAllBoys && !isAnyGirls)
		{
			gender = "boy";
		}
		else if (isAllGirls && !isAnyBoys)
		{
			gender = "girl";
		}
		else gender = localCheckedList.isEmpty() ? "none" : "mixed";

		// The count listener runs before the label listener.
		clickListener.onClick(numberOfGirls, numberOfBoys, isInit);
        listener.onChange(gender);
	}

	public static class BunchNodeListHolder extends RecyclerView.ViewHolder
	{
		private View nodeRoot;
		private View labelRoot;
		private ViewGroup leafList;
		private IndeterminateCheckBox checkBox;
		private TextView itemTextView;
		private TextView itemTitleTextView;
		private ImageButton expandBtn;

		public BunchNodeListHolder(View itemView)
		{
			super(itemView);
			nodeRoot = itemView;
			labelRoot = itemView.findViewById(R.id.labelRoot);
			checkBox = itemView.findViewById(R.id.list_view_item_checkbox);
			itemTextView = itemView.findViewById(R.id.list_view_item_text);
			itemTitleTextView = itemView.findViewById(R.id.list_view_item_title);
			leafList = itemView.findViewById(R.id.leafList);
			expandBtn = itemView.findViewById(R.id.expandBtn);
		}
	}

	/**
	 * A no-op default for the count listener until setClickListener is called.
	 */
	public static void ignoreChange(int girls, int boys, boolean isInit)
	{
	}

	public interface OnClickListener
	{
		void onClick(int girls, int boys, boolean isInit);
	}

	public interface onLocalCheckedListChangeListener
	{
		void onChange(String gender);
	}

	public void replaceAll(List<BunchNode> nodes)
	{
		bunchNodes.clear();
		bunchNodes.addAll(nodes);

        // A shorter list, such as a filtered subset, leaves the wider copy in place.
        if (nodes.size() > fullBunchNodeList.size()) {
            fullBunchNodeList.clear();
            fullBunchNodeList = new ArrayList<>(nodes);
        }

		notifyAllItems();
	}

	private void notifyAllItems()
	{
		// Reports with isInit true after every bulk change.
		notifyDataSetChanged();
        onInitClick();
	}

	public void setListener(FilterTreeAdapter.onLocalCheckedListChangeListener listener)
	{
		this.listener = listener;
	}

	public void clear()
	{
		localCheckedList.clear();
		notifyAllItems();
	}

	public void selectAll(List<BunchNode> nodes)
	{
		for (BunchNode node : nodes)
			for (Person person : node.getPersonList())
				localCheckedList.add(person.getId());
		notifyAllItems();
        // Runs after notifyAllItems, so both listeners are called twice: first with isInit true,
        // then with false.
        onClick();
	}

	public void selectGender(String gender)
	{
		for (BunchNode node : fullBunchNodeList)
			for (Person person : node.getPersonList())
				if (person.getGender().equals(gender))
					localCheckedList.add(person.getId());
				else localCheckedList.remove(person.getId());
		notifyAllItems();
        onClick();
	}
}
