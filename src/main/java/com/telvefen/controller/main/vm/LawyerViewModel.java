package com.telvefen.controller.main.vm;

import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.main.LawyerFm;
import com.telvefen.databinding.FmMainLawyerBinding;
import com.telvefen.entity.User;

/**
 * 律师：我的
 */
public class LawyerViewModel extends AbsViewModel<LawyerFm, FmMainLawyerBinding> {

    public User user;
    public View.OnClickListener withdrawClick;

    public LawyerViewModel(LawyerFm fragment, FmMainLawyerBinding binding) {
        super(fragment, binding);
    }
}
