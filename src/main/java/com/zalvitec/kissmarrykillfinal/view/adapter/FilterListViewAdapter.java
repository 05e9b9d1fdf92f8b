/*
 * Backs a list view of checkable filter rows, each a DTO with an id, a title and a text, and keeps
 * the chosen ids in a set shared with the caller. getView builds or reuses a row through its view
 * holder, ticks the checkbox from the set and routes checkbox clicks to onItemClick. onItemClick
 * toggles the id under a cap of three selections, redraws and reports the id. clearAll and
 * selectAll change the set in bulk and redraw.
 */
package com.zalvitec.kissmarrykillfinal.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitec.kissmarrykillfinal.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterListViewAdapter extends BaseAdapter
{
	private List<ListViewItemDTO> listViewItemDtoList = null;
	/**
	 * The constructor replaces this with the caller's own set, so every toggle here also changes
	 * the set the caller passed, and getSelectedIdList returns that same object.
	 */
	private Set<Integer> checkedIdList                = new HashSet<>();
	private Context ctx                               = null;
	private OnItemClickListener onItemClickListener   = id -> {};
	private Integer maxSelectedIdNumber               = Integer.MAX_VALUE;

	public FilterListViewAdapter(Context context, List<ListViewItemDTO> listViewItemDtos, Set<Integer> preselectedItemIdList, OnItemClickListener onItemClickListener)
	{
		ctx                  = context;
		listViewItemDtoList  = listViewItemDtos;
		checkedIdList        = preselectedItemIdList;
		// Caps how many ids onItemClick will add; selectAll does not consult it.
		maxSelectedIdNumber  = 3;
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public int getCount()
	{
		return listViewItemDtoList != null ? listViewItemDtoList.size() : 0;
	}

	@Override
	public Object getItem(int i)
	{
		return listViewItemDtoList != null ? listViewItemDtoList.get(i) : null;
	}

	@Override
	public long getItemId(int i)
	{
		return i;
	}

	public Set<Integer> getSelectedIdList()
	{
		return checkedIdList;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup)
	{
		ListViewItemViewHolder viewHolder;

		// A recycled row already carries its holder as its tag, so its child views are not looked
		// up again.
		if (view != null)
		{
			viewHolder = (ListViewItemViewHolder) view.getTag();
		}
		else
		{
			view = View.inflate(ctx, R.layout.filter_item, null);
			CheckBox checkbox = view.findViewById(R.id.list_view_item_checkbox);
			TextView textView = view.findViewById(R.id.list_view_item_text);
			TextView titleView = view.findViewById(R.id.list_view_item_title);

			viewHolder = new ListViewItemViewHolder(view);
			viewHolder.setItemCheckbox(checkbox);
			viewHolder.setItemTextView(textView);
			viewHolder.setItemTitleTextView(titleView);
			view.setTag(viewHolder);
		}

		ListViewItemDTO itemDTO = listViewItemDtoList.get(i);

		// The listener is set on every bind because a recycled checkbox still holds the click
		// handler for the row it showed before.
		viewHolder.getItemCheckbox().setOnClickListener(checkView ->
		{
			onItemClick(i);
		});

		// The checked state comes only from the id set, not from the checkbox's own state, so
		// after a redraw the tick matches the set.
		boolean checked = checkedIdList.contains(listViewItemDtoList.get(i).getId());
		viewHolder.getItemCheckbox().setChecked(checked);

		viewHolder.getItemTextView().setText(itemDTO.getItemText());

		viewHolder.getItemTitleTextView().setText(itemDTO.getItemTitle());

		return view;
	}

	public void clearAll()
	{
		checkedIdList.clear();
		notifyDataSetChanged();
	}

	public void selectAll()
	{
		for (ListViewItemDTO item : listViewItemDtoList)
		{
			checkedIdList.add(item.getId());
		}
		notifyDataSetChanged();
	}

	public void onItemClick(int i)
	{
		Integer id = listViewItemDtoList.get(i).getId();
		if (checkedIdList.contains(id))
		{
			checkedIdList.remove(id);
		}
		else
		{
			// Example: with ids 1, 2 and 3 checked, clicking id 4 adds nothing, and the redraw
			// unticks the box the user just ticked; the listener still receives 4.
			if (checkedIdList.size() < maxSelectedIdNumber)
				checkedIdList.add(id);
		}
		notifyDataSetChanged();

		// Called after the set is updated, whether the id was added, removed or refused.
		onItemClickListener.onClick(id);
	}

	public static class ListViewItemDTO
	{
		private Integer id         = null;
		private String  itemText  = "";
		private String  itemTitle = "";

		public Integer getId()
		{
			return id;
		}

		public String getItemText()
		{
			return itemText;
		}

		public String getItemTitle()
		{
			return itemTitle;
		}

		public void setId(Integer id)
		{
			this.id = id;
		}

		public void setItemText(String itemText)
		{
			this.itemText = itemText;
		}

		public void setItemTitle(String itemTitle)
		{
			this.itemTitle = itemTitle;
		}
	}

	public class ListViewItemViewHolder extends RecyclerView.ViewHolder
	{
		private CheckBox itemCheckbox;
		private TextView itemTextView;

		private TextView itemTitleTextView;

		public ListViewItemViewHolder(View view)
		{
			super(view);
		}

		public CheckBox getItemCheckbox()
		{
			return itemCheckbox;
		}

		public TextView getItemTextView()
		{
			return itemTextView;
		}

		public TextView getItemTitleTextView()
		{
			return itemTitleTextView;
		}

		public void setItemCheckbox(CheckBox itemCheckbox)
		{
			this.itemCheckbox = itemCheckbox;
		}

		public void setItemTextView(TextView itemTextView)
		{
			this.itemTextView = itemTextView;
		}

		public void setItemTitleTextView(TextView itemTitleTextView)
		{
			this.itemTitleTextView = itemTitleTextView;
		}
	}

    public interface OnItemClickListener
    {
		void onClick(Integer id);
	}
}
