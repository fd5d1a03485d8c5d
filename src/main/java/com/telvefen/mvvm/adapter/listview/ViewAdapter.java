/*
 * Static helper that sets the given adapter on a ListView or GridView.
 */
package com.telvefen.mvvm.adapter.listview;

import android.widget.AbsListView;

/**
 * ListView / GridView 的 binding adapter
 */
public class ViewAdapter {

    public static void simpleAdapter(AbsListView listView, ListViewAdapter adapter) {
        listView.setAdapter(adapter);
    }
}
