/*
 * Drives the charity project detail screen. The constructor builds a two-page pager, one page for
 * progress and one for donation records, each a plain RecyclerView, and creates the donate click
 * handler. getInfo fetches the project by id, pushes its fields into the observable values read by
 * the layout, and feeds its two lists to the page adapters.
 */
package com.telvefen.controller.welfare;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.payment.PaymentFm;
import com.telvefen.databinding.FmWelfareDetailBinding;
import com.telvefen.databinding.ItemWelfareProgressChildBinding;
import com.telvefen.databinding.ItemWelfareRecordChildBinding;
import com.telvefen.entity.WelfareBean;
import com.telvefen.entity.WelfareProgressBean;
import com.telvefen.entity.WelfareRecordBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import ink.itwo.common.util.IToast;

/**
 * 公益项目详情：标签切换项目进展和捐款记录，输入金额捐款
 */
public class WelfareDetailViewModel extends AbsViewModel<WelfareDetailFm, FmWelfareDetailBinding> {

    /**
     * Holds the typed donation amount, which is passed to payment as the raw string without any
     * parsing or validation beyond the emptiness check.
     */
    public ObservableField<String> payMoney = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<String> targetMoney = new ObservableField<>();
    public ObservableInt donateCount = new ObservableInt();
    public ObservableInt percent = new ObservableInt();
    public View.OnClickListener clickListener;
    private final BindingRecyclerAdapter<WelfareProgressBean, ItemWelfareProgressChildBinding> progressAdapter = new BindingRecyclerAdapter<>(R.layout.item_welfare_progress_child, ItemWelfareProgressChildBinding::setBean);
    private final BindingRecyclerAdapter<WelfareRecordBean, ItemWelfareRecordChildBinding> recordAdapter = new BindingRecyclerAdapter<>(R.layout.item_welfare_record_child, ItemWelfareRecordChildBinding::setBean);

    public WelfareDetailViewModel(WelfareDetailFm fragment, FmWelfareDetailBinding binding) {
        super(fragment, binding);
        // Both pages are created once and kept. The pager adds and removes these same views, so
        // their adapters and data survive tab switches.
        final RecyclerView[] pages = {page(progressAdapter), page(recordAdapter)};
        final String[] titles = {fragment.getString(R.string.welfare_tab_progress), fragment.getString(R.string.welfare_tab_record)};
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns each page view as its own key, so an identity comparison
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        clickListener = v -> {
            // Rejects only a null or empty amount; any other text, such as "0", goes on to
            // payment.
            if (TextUtils.isEmpty(payMoney.get())) {
                IToast.show(fragment.getString(R.string.hint_donate_amount_empty));
                return;
            }
            // The callback clears the amount and calls getInfo again whatever isSuccess holds, so
            // the totals and records are refetched after every payment attempt.
            PaymentFm.start(fragment, Api.params("type", "donation", "id", String.valueOf(fragment.getWelfareId()), "amount", payMoney.get()), isSuccess -> {
                payMoney.set("");
                getInfo();
            });
        };
    }

    /**
     * Builds one pager page: a vertical RecyclerView using the fragment's context and bound to the
     * given adapter.
     */
    private RecyclerView page(RecyclerView.Adapter adapter) {
        RecyclerView page = new RecyclerView(fragment.getContext());
        page.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        page.setAdapter(adapter);
        return page;
    }

    @Override
    public void getInfo() {
        // Sends the id as text and parses the response directly as a single WelfareBean, not a
        // list.
        Api.<WelfareBean>post(fragment, "welfare/detail.htm", Api.params("id", String.valueOf(fragment.getWelfareId())), WelfareBean.class).subscribe(result -> {
            WelfareBean bean = result.getData();
            title.set(bean.getTitle());
            coverUrl.set(bean.getPicture());
            // The amounts arrive as ready-made strings and are placed into string resources;
            // nothing is computed here.
            money.set(fragment.getString(R.string.welfare_money_raised, bean.getMoneyStr()));
            targetMoney.set(fragment.getString(R.string.welfare_money_target, bean.getTargetMoneyStr()));
            // The percent value is used as the server sends it; nothing here clamps it to 0..100.
            percent.set(bean.getPercent());
            donateCount.set(bean.getDonateCount());
            progressAdapter.setData(bean.getProgress());
            recordAdapter.setData(bean.getRecords());
        }, Api.TOAST);
    }
}
