/*
 * Backs the user profile page. getInfo shows the cached user and, when someone is logged in,
 * refreshes it from the server; show saves each fresh user to the cache before displaying it.
 * Settings, top-up and withdraw go through open, which sends a guest to the register page, and a
 * successful login reloads the page. Tapping the head picks one photo, lets the head view upload
 * it, and posts the uploaded URL as the new avatar.
 */
package com.telvefen.controller.main.vm;

import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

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

import ink.itwo.alioss.upIv.OSSImageViewListener;
import ink.itwo.common.img.DisplayImageLoader;
import ink.itwo.common.util.IToast;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.rx.RxMediaLoad;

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
        // A guest who taps the head goes to login instead of the photo picker.
        headClick = v -> {
            if (UserCache.isLogin()) {
                changeAvatar();
            } else {
                login();
            }
        };
        setClick = v -> open(new ChangePasswordFm());
        // Top-up and withdraw pass a callback that reloads the user whatever the result, so the
        // shown balance is refreshed on return.
        topUpClick = v -> open(TopUpFm.newInstance(isSuccess -> getInfo()));
        withdrawClick = v -> open(WithdrawFm.newInstance(isSuccess -> getInfo()));
        // The knowledge video page opens without a login check.
        knowClick = v -> fragment.start(new VideoKnowledgeFm());
        // Both tab buttons cast the parent to MainFm, so this fragment must be hosted inside one.
        entrustClick = v -> ((MainFm) fragment.getParentFragment()).showTab(MainFm.CASE);
        welfareClick = v -> ((MainFm) fragment.getParentFragment()).showTab(MainFm.WELFARE);
    }

    /**
     * 显示登录的用户，并从服务器刷新
     */
    @Override
    public void getInfo() {
        // The cache is read and the view notified whether or not anyone is logged in; only the
        // server refresh depends on login.
        user = UserCache.get();
        notifyPropertyChanged(BR.user);
        if (UserCache.isLogin()) {
            Api.<User>post(fragment, "user/info.htm", Api.params(), User.class).subscribe(result -> show(result.getData()), Api.TOAST);
        }
    }

    /**
     * The cache is saved first so it stays in step with the screen. BR.user tells the binding to
     * redraw only the user property.
     */
    private void show(User user) {
        UserCache.save(user);
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    /**
     * 换头像：选一张照片，头像控件自己上传，上传好的地址保存为用户的头像
     */
    private void changeAvatar() {
        // Single selection is requested, and the first picked item is the one used.
        Config config = new Config().setMimeType(MimeType.PHOTO).setSingle(true).setImageLoader(new DisplayImageLoader());
        new RxMediaLoad(fragment).pick(config).execute().subscribe(beans -> {
            // The listener is set before upLoad starts, so it is in place when the upload ends. On
            // success the server stores the URL and returns the updated user; on failure only a
            // toast shows.
            binding.ivHead.setOSSImageViewListener(new OSSImageViewListener.SimpleOSSImageListener() {
                @Override
                public void onSuccess(String url) {
                    Api.<User>post(fragment, "user/update_avatar.htm", Api.params("avatarUrl", url), User.class)
                            .subscribe(result -> show(result.getData()), Api.TOAST);
                }

                @Override
                public void onFailure(PutObjectRequest request, Exception e) {
                    IToast.show(e.getMessage());
                }
            });
            binding.ivHead.upLoad(beans.get(0).getPath(), "avatar");
        });
    }

    private void open(ISupportFragment to) {
        if (UserCache.isLogin()) {
            fragment.start(to);
        } else {
            login();
        }
    }

    /**
     * After a successful register or login, getInfo reloads the page; a false result changes
     * nothing.
     */
    private void login() {
        fragment.start(RegisterFm.newInstance(isSuccess -> {
            if (isSuccess) {
                getInfo();
            }
        }));
    }
}
