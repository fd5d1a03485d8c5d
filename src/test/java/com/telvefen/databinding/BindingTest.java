/*
 * Checks data binding across the app without walking the user flows. Every layout that the
 * generated DataBinderMapper knows must inflate into its matching binding class with all view
 * fields bound. Beans and observable fields must reach the views, and typing must reach the view
 * models. The count-down button must ask for a mobile, then count down. Fragments are shown on the
 * test's own MainActivity through show.
 */
package com.telvefen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvefen.MainActivity;
import com.telvefen.R;
import com.telvefen.controller.account.ChangePasswordFm;
import com.telvefen.controller.account.RegisterFm;
import com.telvefen.controller.account.vm.ChangePasswordViewModel;
import com.telvefen.controller.account.vm.RegisterViewModel;
import com.telvefen.controller.main.AdvisoryFm;
import com.telvefen.controller.main.vm.AdvisoryViewModel;
import com.telvefen.controller.video.VideoShortChildFm;
import com.telvefen.entity.CaseKnowledgeBean;
import com.telvefen.entity.UserCaseBean;
import com.telvefen.entity.UserIndexBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsClass() throws Exception {
        // getLayoutId is reached by reflection; it maps a tag such as "layout/<name>_0" to a
        // layout id, and gives 0 for layouts without binding, which are skipped.
        Method layoutId = Class.forName("android.databinding.DataBinderMapper").getDeclaredMethod("getLayoutId", String.class);
        layoutId.setAccessible(true);
        Object mapper = layoutId.getDeclaringClass().getDeclaredConstructor().newInstance();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = (int) layoutId.invoke(mapper, "layout/" + field.getName() + "_0");
            if (id == 0) {
                continue;
            }
            // The mapper's id must match the one in R.
            assertEquals(field.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false);
            StringBuilder name = new StringBuilder();
            // Builds the expected class name from the layout name, e.g. item_case_entrust gives
            // ItemCaseEntrust, followed by Binding or BindingImpl.
            for (String part : field.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertTrue(field.getName(), binding.getClass().getSimpleName().matches(name + "Binding(Impl)?"));
            // Walks from the concrete binding class up to ViewDataBinding, and every View field
            // declared on the way must be non-null.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType())) {
                        view.setAccessible(true);
                        assertNotNull(field.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
            binding.executePendingBindings();
            count++;
        }
        // The number of binding layouts, so adding or removing one means changing this count.
        assertEquals(35, count);
    }

    @Test
    public void bindingsShowTheirDataAndTakeInput() {
        // a bean on an Impl-only layout, set through its typed setter
        ItemCaseEntrustBinding item = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_case_entrust, null, false);
        item.setBean(new Gson().fromJson("{id:7,title:'合同纠纷',state:'tendering',payState:'unpaid',needPayMoney:120.5,"
                + "viewcount:3,provinceName:'广东',cityName:'深圳'}", UserCaseBean.class));
        item.executePendingBindings();
        // Texts of the visible views in pre-order: 120.5 shows as "¥120.5", the state tendering
        // shows as 招标中, and with no bid count in the JSON the count shows "0".
        assertEquals(Arrays.asList("广东深圳", "待支付 ¥120.5", "招标中", "编号：7", "合同纠纷", "3人浏览", "0", "人投标", "去支付"),
                texts(item.getRoot(), new ArrayList<String>()));

        // view models set by VMSupportFragment; an observable field reaches the view, typing reaches the view model
        FmChangePasswordBinding password = show(new ChangePasswordFm());
        ChangePasswordViewModel passwordVm = password.getVm();
        List<EditText> edits = edits(password.getRoot(), new ArrayList<EditText>());
        // Text typed in the first field reaches oldPass at once through two-way binding.
        edits.get(0).setText("old-123");
        assertEquals("old-123", passwordVm.oldPass.get());
        passwordVm.newPass.set("new-456");
        // The observable change reaches the view only after the main looper runs the pending
        // rebind.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new-456", edits.get(1).getText().toString());

        // the list adapters and banner of the advisory tab
        FmMainAdvisoryBinding advisory = show(new AdvisoryFm());
        com.telvefen.Screen.settle(); // its own load from the server (when one runs) ends first
        AdvisoryViewModel advisoryVm = advisory.getVm();
        advisoryVm.knowledgeAdapter.setData(Arrays.asList(new Gson().fromJson(
                "{title:'离婚财产怎么分',caseTypeName:'婚姻家事',createTime:1555372800000}", CaseKnowledgeBean.class)));
        // Two empty banner entries are enough to give the banner two pages.
        advisoryVm.indexBean = new Gson().fromJson("{banner:[{},{}]}", UserIndexBean.class);
        advisoryVm.cityName = "深圳";
        // notifyChange rebinds every property of the view model; measure(0, 0) then lays out the
        // lists so that their rows exist.
        advisoryVm.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        advisory.getRoot().measure(0, 0);
        List<String> shown = texts(advisory.getRoot(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("深圳", "婚姻家事", "离婚财产怎么分")));
        assertEquals(2, ((android.support.v4.view.ViewPager) advisory.layoutBanner.getChildAt(0)).getAdapter().getCount());

        // the Impl-only fm_video_short_child gets its vm through setVm
        FmVideoShortChildBinding child = show(VideoShortChildFm.newInstance(1));
        com.telvefen.Screen.settle(); // its own load (no server here) ends first
        child.getVm().isRefreshing.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Setting isRefreshing must turn on the layout's refresh indicator.
        assertTrue(child.refreshLayout.isRefreshing());
    }

    @Test
    public void countDownAsksForTheMobileThenCountsDown() {
        FmAccountRegiBinding regi = show(new RegisterFm());
        RegisterViewModel vm = regi.getVm();
        final List<String> sent = new ArrayList<>();
        // Records each mobile the button would send. With an empty mobile nothing is sent, and the
        // button stays enabled.
        regi.countDownView.setOnSendListener(sent::add);
        regi.countDownView.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty() && regi.countDownView.isEnabled());

        vm.mobileNo.set("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        regi.countDownView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("13800000000"), sent);
        assertFalse(regi.countDownView.isEnabled());
        // The count starts at 60 seconds; after 61 seconds of looper time the button is enabled
        // again with its label back.
        assertEquals("60秒", regi.countDownView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(regi.countDownView.isEnabled());
        assertEquals("获取验证码", regi.countDownView.getText().toString());
    }

    /**
     * Starts the fragment on the activity's stack, idles so its view gets created, then returns
     * the binding attached to that view.
     */
    private <B extends ViewDataBinding> B show(Fragment fragment) {
        activity.start((me.yokeyword.fragmentation.ISupportFragment) fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static List<String> texts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with its children; non-empty texts are
        // collected in pre-order.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<EditText> edits(View view, List<EditText> out) {
        // Collects EditTexts in pre-order, hidden ones included, so the indexes follow layout
        // order.
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            edits(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
