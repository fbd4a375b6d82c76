package com.telerik.widget.list;

/**
 * Stand-in for Telerik UI for Android: holds one row's item View for the adapter to bind.
 */
public class ListViewHolder
{
	public final android.view.View itemView;

	public ListViewHolder (android.view.View itemView)
	{
		this.itemView = itemView;
	}
}
