/*
 * Backs the my-cases tab, a swipe-to-refresh list of the logged-in user's cases. A pull sets
 * refresh to true and reloads. Each path out of getInfo sets it back to false: not logged in,
 * success or failure. Tapping a case opens its detail page by id.
 */
package com.telvefen.controller.main.vm;

import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.base.UserCache;
import com.telvefen.controller.cases.CaseDetailFm;
import com.telvefen.controller.main.CasesFm;
import com.telvefen.databinding.FmMainCaseBinding;
import com.telvefen.databinding.ItemCaseEntrustBinding;
import com.telvefen.entity.UserCaseBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import java.util.List;

/**
 * 我的案件
 */
public class CasesViewModel extends AbsViewModel<CasesFm, FmMainCaseBinding> {

    /**
     * Spinner flag: it is set true when the user pulls and false when the reload ends.
     */
    public ObservableBoolean refresh = new ObservableBoolean();
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final BindingRecyclerAdapter<UserCaseBean, ItemCaseEntrustBinding> adapter = new BindingRecyclerAdapter<>(R.layout.item_case_entrust, ItemCaseEntrustBinding::setBean);

    public CasesViewModel(CasesFm fragment, FmMainCaseBinding binding) {
        super(fragment, binding);
        refreshListener = () -> {
            // Set before getInfo, so the flag is on while the request is in flight.
            refresh.set(true);
            getInfo();
        };
        adapter.setOnItemClickListener(bean -> fragment.start(CaseDetailFm.newInstance(bean.getId())));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 登录的用户的案件；未登录时没有
     */
    @Override
    public void getInfo() {
        if (!UserCache.isLogin()) {
            // When not logged in, the list is given null data rather than keeping its old rows.
            // The flag is cleared here because no request will clear it.
            adapter.setData(null);
            refresh.set(false);
            return;
        }
        Api.<List<UserCaseBean>>post(fragment, "case/list.htm", Api.params(), TypeToken.getParameterized(List.class, UserCaseBean.class).getType()).subscribe(result -> {
            refresh.set(false);
            adapter.setData(result.getData());
        }, throwable -> {
            refresh.set(false);
            Api.TOAST.accept(throwable);
        });
    }
}
