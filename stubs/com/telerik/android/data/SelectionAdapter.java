package com.telerik.android.data;

/**
 * Stand-in for Telerik UI for Android: the selection adapter handed to a list adapter.
 */
public interface SelectionAdapter
{
}
