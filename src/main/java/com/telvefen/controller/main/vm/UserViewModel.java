package com.telvefen.controller.main.vm;

import android.view.View;

import com.telvefen.BR;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.base.UserCache;
import com.telvefen.controller.account.ChangePasswordFm;
import com.telvefen.controller.account.RegisterFm;
import com.telvefen.controller.main.MainFm;
import com.telvefen.controller.main.UserFm;
import com.telvefen.controller.payment.TopUpFm;
import com.telvefen.controller.payment.WithdrawFm;
import com.telvefen.controller.video.VideoKnowledgeFm;
import com.telvefen.databinding.FmMainUserBinding;
import com.telvefen.entity.User;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 我的
 */
public class UserViewModel extends AbsViewModel<UserFm, FmMainUserBinding> {

    public User user;
    public View.OnClickListener entrustClick;
    public View.OnClickListener withdrawClick;
    public View.OnClickListener welfareClick;
    public View.OnClickListener setClick;
    public View.OnClickListener knowClick;
    public View.OnClickListener headClick;
    public View.OnClickListener topUpClick;

    public UserViewModel(UserFm fragment, FmMainUserBinding binding) {
        super(fragment, binding);
        headClick = v -> {
            if (!UserCache.isLogin()) {
                login();
            }
        };
        setClick = v -> open(new ChangePasswordFm());
        topUpClick = v -> open(TopUpFm.newInstance(isSuccess -> getInfo()));
        withdrawClick = v -> open(WithdrawFm.newInstance(isSuccess -> getInfo()));
        knowClick = v -> fragment.start(new VideoKnowledgeFm());
        entrustClick = v -> ((MainFm) fragment.getParentFragment()).showTab(MainFm.CASE);
        welfareClick = v -> ((MainFm) fragment.getParentFragment()).showTab(MainFm.WELFARE);
    }

    /**
     * 显示登录的用户，并从服务器刷新
     */
    @Override
    public void getInfo() {
        user = UserCache.get();
        notifyPropertyChanged(BR.user);
        if (UserCache.isLogin()) {
            Api.<User>post(fragment, "user/info.htm", Api.params(), User.class).subscribe(result -> {
                UserCache.save(result.getData());
                user = result.getData();
                notifyPropertyChanged(BR.user);
            }, Api.TOAST);
        }
    }

    private void open(ISupportFragment to) {
        if (UserCache.isLogin()) {
            fragment.start(to);
        } else {
            login();
        }
    }

    private void login() {
        fragment.start(RegisterFm.newInstance(isSuccess -> {
            if (isSuccess) {
                getInfo();
            }
        }));
    }
}
