package com.telvefen.controller.main.vm;

import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.main.UserFm;
import com.telvefen.databinding.FmMainUserBinding;
import com.telvefen.entity.User;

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
    }
}
