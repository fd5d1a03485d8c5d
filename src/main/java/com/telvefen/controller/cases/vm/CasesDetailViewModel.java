/*
 * Loads one case by id and fills the bound fields and the progress list from the reply. It also
 * offers pay and bid actions, and both reload the detail when they finish, so the screen shows the
 * server's new state.
 */
package com.telvefen.controller.cases.vm;

import android.databinding.ObservableBoolean;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.cases.CaseDetailFm;
import com.telvefen.controller.payment.PaymentFm;
import com.telvefen.databinding.FmCaseDetailBinding;
import com.telvefen.databinding.ItemCaseProcessBinding;
import com.telvefen.entity.CaseProgressBean;
import com.telvefen.entity.UserCaseBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import ink.itwo.common.util.IToast;

/**
 * 案件详情
 */
public class CasesDetailViewModel extends AbsViewModel<CaseDetailFm, FmCaseDetailBinding> {

    /**
     * Set to true when the loaded case's getLawyerName() is non-null.
     */
    public ObservableBoolean isLawyerLayoutEnable = new ObservableBoolean();
    public ObservableBoolean isBiddingEnable = new ObservableBoolean();
    public String webUrl;
    public View.OnClickListener toPayClick;
    public View.OnClickListener biddingClick;
    public UserCaseBean caseBean;
    /**
     * Rows are inflated from item_case_process and filled through ItemCaseProcessBinding.setBean,
     * one bean per progress entry from getInfo.
     */
    private final BindingRecyclerAdapter<CaseProgressBean, ItemCaseProcessBinding> progressAdapter = new BindingRecyclerAdapter<>(R.layout.item_case_process, ItemCaseProcessBinding::setBean);

    public CasesDetailViewModel(CaseDetailFm fragment, FmCaseDetailBinding binding) {
        super(fragment, binding);
        // recycler_view is looked up on the root view and given a LinearLayoutManager, which lays
        // rows out in a vertical list by default.
        RecyclerView progress = binding.getRoot().findViewById(R.id.recycler_view);
        progress.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        progress.setAdapter(progressAdapter);
        // Opens payment with type "case" and the case id; for id 42 the map is {type=case, id=42}.
        // The callback reloads the detail whatever isSuccess is. caseBean must already have been
        // loaded by getInfo.
        toPayClick = v -> PaymentFm.start(fragment, Api.params("type", "case", "id", String.valueOf(caseBean.getId())), isSuccess -> getInfo());
        // Posts the bid and, on success, reloads so that isBiddingEnable takes the server's new
        // value.
        biddingClick = v -> Api.post(fragment, "case/bid.htm", Api.params("id", String.valueOf(caseBean.getId())), Object.class).subscribe(result -> {
            IToast.show(fragment.getString(R.string.bid_success));
            getInfo();
        }, Api.TOAST);
    }

    @Override
    public void getInfo() {
        // Fetches by the id in the fragment arguments rather than by caseBean, so it works before
        // any detail has loaded.
        Api.<UserCaseBean>post(fragment, "case/detail.htm", Api.params("id", String.valueOf(fragment.getCaseId())), UserCaseBean.class).subscribe(result -> {
            caseBean = result.getData();
            webUrl = caseBean.getWebUrl();
            isLawyerLayoutEnable.set(caseBean.getLawyerName() != null);
            isBiddingEnable.set(caseBean.getBiddingEnable());
            progressAdapter.setData(caseBean.getProgress());
            // Called after every field is set, because caseBean and webUrl are plain fields with
            // no change events of their own.
            notifyChange();
        }, Api.TOAST);
    }
}
