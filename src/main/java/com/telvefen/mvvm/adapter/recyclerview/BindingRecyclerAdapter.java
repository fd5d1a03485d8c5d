/*
 * RecyclerView adapter that inflates one data-binding layout per item and lets the caller's Binder
 * push each item into its binding, with an optional head view shown before the data. Positions
 * count the head first, so every data lookup subtracts headCount(). setData and setHeadView each
 * store their input and then refresh the whole list.
 */
package com.telvefen.mvvm.adapter.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.mvvm.adapter.listview.ListViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的通用 adapter：每一项用 layoutId 的 binding 显示，由 binder 把数据交给 binding；
 * 可以加一个头部（列表的第一项），点击一项回调 ListViewAdapter.OnItemClickListener
 */
public class BindingRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingRecyclerAdapter.Holder> {
    /**
     * View type of the head; data rows use type 0.
     */
    private static final int TYPE_HEAD = 1;

    private final int layoutId;
    private final Binder<T, B> binder;
    private final List<T> data = new ArrayList<>();
    private View headView;
    private ListViewAdapter.OnItemClickListener<T> onItemClickListener;

    public BindingRecyclerAdapter(@LayoutRes int layoutId, Binder<T, B> binder) {
        this.layoutId = layoutId;
        this.binder = binder;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setHeadView(View headView) {
        this.headView = headView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ListViewAdapter.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int headCount() {
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only while a head view is set, is the head.
        return position < headCount() ? TYPE_HEAD : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // The same head view instance is wrapped each time, with no binding behind it.
            return new Holder(headView);
        }
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The head has no binding and no item, so binding stops here.
        if (position < headCount()) {
            return;
        }
        // With a head, adapter position 3 maps to data index 2; without one, it maps to 3.
        final T item = data.get(position - headCount());
        B binding = DataBindingUtil.getBinding(holder.itemView);
        binder.bind(binding, item);
        binding.executePendingBindings();
        // The listener is always assigned, null included, so a recycled view never keeps the click
        // handler of the item it showed before.
        holder.itemView.setOnClickListener(onItemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * 把一项数据交给它的 binding，例如 {@code (binding, bean) -> binding.setBean(bean)}
     */
    public interface Binder<T, B> {
        void bind(B binding, T item);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
