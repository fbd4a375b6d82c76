package com.telerik.widget.list;

/**
 * Stand-in for Telerik UI for Android: the list adapter base, keeping the items and the
 * selection adapter it is made with.
 */
public class ListViewAdapter
{
	protected java.util.List items;
	protected com.telerik.android.data.SelectionAdapter selectionAdapter;

	public ListViewAdapter (java.util.List items)
	{
		this.items = items;
	}

	public ListViewAdapter (java.util.List items, com.telerik.android.data.SelectionAdapter selectionAdapter)
	{
		this (items);
		this.selectionAdapter = selectionAdapter;
	}
}
