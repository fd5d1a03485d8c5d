/*
 * Backs the lawyer's own profile. It shows the cached user at once and replaces it with a fresh
 * copy from the server. It also lists cases under two tabs: those bid on and those entrusted. The
 * selected tab decides the type sent to the server, so getInfo and each tab selection both call
 * loadCases. Withdrawal opens WithdrawFm, whose callback reruns getInfo.
 */
package com.telvefen.controller.main.vm;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.base.UserCache;
import com.telvefen.controller.cases.CaseDetailFm;
import com.telvefen.controller.main.LawyerFm;
import com.telvefen.controller.payment.WithdrawFm;
import com.telvefen.databinding.FmMainLawyerBinding;
import com.telvefen.databinding.ItemCaseEntrustBinding;
import com.telvefen.entity.User;
import com.telvefen.entity.UserCaseBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import java.util.List;

/**
 * 律师：我的，标签切换投过标的案件和委托给我的案件
 */
public class LawyerViewModel extends AbsViewModel<LawyerFm, FmMainLawyerBinding> {

    public User user;
    public View.OnClickListener withdrawClick;
    private final BindingRecyclerAdapter<UserCaseBean, ItemCaseEntrustBinding> adapter = new BindingRecyclerAdapter<>(R.layout.item_case_entrust, ItemCaseEntrustBinding::setBean);

    public LawyerViewModel(LawyerFm fragment, FmMainLawyerBinding binding) {
        super(fragment, binding);
        // The callback ignores isSuccess and reloads either way.
        withdrawClick = v -> fragment.start(WithdrawFm.newInstance(isSuccess -> getInfo()));
        binding.tvWithdraw.setOnClickListener(withdrawClick);
        adapter.setOnItemClickListener(bean -> fragment.start(CaseDetailFm.newInstance(bean.getId())));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Tab order matters: position 0 is bidding and position 1 is entrust, which loadCases maps
        // to its type parameter.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.lawyer_tab_bidding));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.lawyer_tab_entrust));
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not trigger a load. Reselecting the current tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadCases();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 显示登录的律师，并从服务器刷新，再加载当前标签的案件
     */
    @Override
    public void getInfo() {
        // Returns before touching user or the list for anyone who is not a lawyer.
        if (!UserCache.isLawyer()) {
            return;
        }
        // The cached user is shown first, so the header is filled before the network reply
        // arrives.
        user = UserCache.get();
        notifyPropertyChanged(BR.user);
        Api.<User>post(fragment, "user/info.htm", Api.params(), User.class).subscribe(result -> {
            // The fresh user is written back to UserCache so later reads of the cache match the
            // screen.
            UserCache.save(result.getData());
            user = result.getData();
            notifyPropertyChanged(BR.user);
        }, Api.TOAST);
        // This runs as soon as the info post is sent, not after it returns; the two requests are
        // independent.
        loadCases();
    }

    private void loadCases() {
        // Any position other than 0, including -1 when no tab is selected, sends entrust.
        String type = binding.tabLayout.getSelectedTabPosition() == 0 ? "bidding" : "entrust";
        Api.<List<UserCaseBean>>post(fragment, "lawyer/cases.htm", Api.params("type", type), TypeToken.getParameterized(List.class, UserCaseBean.class).getType())
                .subscribe(result -> adapter.setData(result.getData()), Api.TOAST);
    }
}
