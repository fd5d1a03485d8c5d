/*
 * Generic BaseAdapter for ListView or GridView: each row inflates one data-binding layout, and its
 * item goes into the layout's bean variable. getView reuses the binding stored on a recycled row
 * and, when a listener is set, sends row clicks to it with that row's item.
 */
package com.telvefen.mvvm.adapter.listview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvefen.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 的通用 adapter：每一项用 layoutId 的 binding 显示，数据设为 binding 的 bean
 */
public class ListViewAdapter<T, B extends ViewDataBinding> extends BaseAdapter {

    private final int layoutId;
    /**
     * Internal copy, so later changes to the list passed to setData do not reach the adapter until
     * setData is called again.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public ListViewAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 点击一项
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding;
        // A recycled row already carries its binding, so it is looked up instead of being inflated
        // again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        final T item = getItem(position);
        // The layout must declare a variable named bean; otherwise setVariable sets nothing.
        binding.setVariable(BR.bean, item);
        // Applies the binding now, so a reused row shows the new item when it is returned rather
        // than on the next frame.
        binding.executePendingBindings();
        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(item));
        }
        return binding.getRoot();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
