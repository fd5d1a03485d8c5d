package com.telvefen.mvvm.adapter.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvefen.BR;
import com.telvefen.mvvm.adapter.listview.ListViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的通用 adapter：每一项用 layoutId 的 binding 显示，数据设为 binding 的 bean；
 * binding 之外的设置（例如播放器）在 onBind 里做
 */
public class RecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerViewAdapter.BindingHolder<B>> {

    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private ListViewAdapter.OnItemClickListener<T> onItemClickListener;

    public RecyclerViewAdapter(@LayoutRes int layoutId) {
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

    public void setOnItemClickListener(ListViewAdapter.OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<B> holder, int position) {
        final T item = data.get(position);
        holder.binding.setVariable(BR.bean, item);
        holder.binding.executePendingBindings();
        onBind(holder.binding, item);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(item));
        }
    }

    protected void onBind(B binding, T item) {
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
