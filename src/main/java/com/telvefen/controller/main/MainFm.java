/*
 * Hosts the main screen's tab pages as child fragments and switches among them by hiding the
 * current page and showing the chosen one, or adding it first. Each page is added with its index
 * as the tag, so onCreateView can pick up pages the child FragmentManager restored after
 * recreation, along with which page was visible. The current field is shared by every method here.
 * updateTabs runs on view creation and each time this fragment is shown again; it shows the last
 * two tabs only for lawyer accounts and falls back to the first tab where needed.
 */
package com.telvefen.controller.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.BaseActivity;
import com.telvefen.base.UserCache;

import ink.itwo.common.ctrl.CommonFragment;

/**
 * 主页：底部标签切换咨询、我的案件、公益、我的；律师账号另有竞标大厅和律师主页
 */
public class MainFm extends CommonFragment<BaseActivity> implements View.OnClickListener {
    public static final int ADVISORY = 0;
    public static final int CASE = 1;
    public static final int WELFARE = 2;
    public static final int USER = 3;
    public static final int BIDDING = 4;
    public static final int LAWYER = 5;

    /**
     * Order must match fragments and the index constants, because onClick turns a clicked id into
     * an index by its position here.
     */
    private static final int[] TABS = {R.id.tab_advisory, R.id.tab_case, R.id.tab_welfare, R.id.tab_user, R.id.tab_bidding, R.id.tab_lawyer};
    /**
     * Fresh pages for each instance; onCreateView swaps in any restored copy so that no page is
     * added twice.
     */
    private final Fragment[] fragments = {new AdvisoryFm(), new CasesFm(), new WelfareFm(), new UserFm(), new BiddingFm(), new LawyerFm()};
    /**
     * -1 means no page is shown yet, which makes updateTabs show ADVISORY.
     */
    private int current = -1;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        // 重建后子FragmentManager已恢复原来的标签页：沿用它们，不再重复添加
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
                if (!restored.isHidden()) {
                    current = i;
                }
            }
        }
        for (int tab : TABS) {
            view.findViewById(tab).setOnClickListener(this);
        }
        updateTabs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // updateTabs has already left current at 0 or above, so the index used below is valid.
            updateTabs();
            // 从上面的页面回来：当前标签页重新加载
            fragments[current].onHiddenChanged(false);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            ft.show(fragments[index]);
        } else {
            // The tag equals the index so that onCreateView can find this page after recreation.
            ft.add(R.id.main_container, fragments[index], String.valueOf(index));
        }
        // This commits even after state was saved. current is updated at once, while the
        // transaction itself runs later.
        ft.commitAllowingStateLoss();
        current = index;
    }

    /**
     * 律师的标签只给律师账号
     */
    private void updateTabs() {
        int visibility = UserCache.isLawyer() ? View.VISIBLE : View.GONE;
        viewRoot.findViewById(R.id.tab_bidding).setVisibility(visibility);
        viewRoot.findViewById(R.id.tab_lawyer).setVisibility(visibility);
        // Example: current is LAWYER (5) and the account is not a lawyer; 5 >= BIDDING with GONE,
        // so the first tab is shown. A current of 3 would stay.
        if (current < 0 || (current >= BIDDING && visibility == View.GONE)) {
            showTab(ADVISORY);
        }
    }
}
