/*
 * Backs the charity page, a recycler whose header shows totals and whose rows are welfare
 * projects, with pull-to-refresh. The header is inflated once in the constructor and bound to a
 * WelfareHeadViewModel. getInfo then only sets its three strings, so the header updates without
 * being rebuilt. Tapping a project opens its detail page by id.
 */
package com.telvefen.controller.main.vm;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.main.WelfareFm;
import com.telvefen.controller.welfare.WelfareDetailFm;
import com.telvefen.databinding.FmMainWelfareBinding;
import com.telvefen.databinding.ItemWelfareBinding;
import com.telvefen.databinding.ItemWelfareHeadBinding;
import com.telvefen.entity.WelfareBean;
import com.telvefen.entity.WelfareIndexBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

/**
 * 公益：头部是总金额、帮助人数、帮助次数，下面是公益项目
 */
public class WelfareViewModel extends AbsViewModel<WelfareFm, FmMainWelfareBinding> {

    public ObservableBoolean refresh = new ObservableBoolean();
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final WelfareHeadViewModel head = new WelfareHeadViewModel();
    private final BindingRecyclerAdapter<WelfareBean, ItemWelfareBinding> adapter = new BindingRecyclerAdapter<>(R.layout.item_welfare, ItemWelfareBinding::setBean);

    public WelfareViewModel(WelfareFm fragment, FmMainWelfareBinding binding) {
        super(fragment, binding);
        refreshListener = () -> {
            refresh.set(true);
            getInfo();
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // The recycler is passed as parent so the header gets its layout params, but
        // attachToParent is false so the header is not added to it directly.
        ItemWelfareHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_welfare_head, binding.recyclerView, false);
        // Bound once; each later set on the head's ObservableFields redraws the header text.
        headBinding.setBean(head);
        adapter.setHeadView(headBinding.getRoot());
        adapter.setOnItemClickListener(bean -> fragment.start(WelfareDetailFm.newInstance(bean.getId())));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void getInfo() {
        Api.<WelfareIndexBean>post(fragment, "welfare/index.htm", Api.params(), WelfareIndexBean.class).subscribe(result -> {
            // The flag is cleared on both success and failure, so a pull always ends.
            refresh.set(false);
            WelfareIndexBean index = result.getData();
            // Each total is formatted through a string resource that takes one argument, and the
            // raw value from the index fills its placeholder.
            head.totalMoney.set(fragment.getString(R.string.welfare_total_money, index.getTotalMoney()));
            head.totalHelpPeole.set(fragment.getString(R.string.welfare_total_people, index.getTotalHelpPeole()));
            head.totalHelpCount.set(fragment.getString(R.string.welfare_total_count, index.getTotalHelpCount()));
            adapter.setData(index.getList());
        }, throwable -> {
            refresh.set(false);
            // Clearing the flag before the toast keeps a failed pull from leaving the spinner
            // running.
            Api.TOAST.accept(throwable);
        });
    }
}
