/*
 * Checks the advisory tab and the video screens against the data the server returns. Mid-test, the
 * server's data is changed through a dump/edit/load round trip, to show that the app reloads it on
 * tab switches and pull-to-refresh. The tests expect the server's data to hold, among others, the
 * city 杭州市, two banners, the phone number 4008001234, knowledge page ids and videos of type 1.
 * Small helpers search the child fragments and the view tree.
 */
package com.telvefen.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvefen.AppTest;
import com.telvefen.R;
import com.telvefen.Screen;
import com.telvefen.controller.main.CasesFm;
import com.telvefen.controller.video.VideoKnowledgeFm;
import com.telvefen.controller.video.VideoShortChildFm;
import com.telvefen.controller.video.VideoShortFm;
import com.telvefen.databinding.FmVideoShortChildBinding;
import com.telvefen.view.LawyerJzvdStd;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import ink.itwo.common.widget.vp.BannerViewPager;

public class AdvisoryTest extends AppTest {

    @Test
    public void advisoryTabShowsTheServersIndexAndReloadsIt() {
        // The city, the case types and the knowledge titles from the server's index must all be on
        // screen.
        for (String text : new String[]{"杭州市", "劳动纠纷", "离婚时房产如何分割", "试用期的权利", "抚养权归谁"}) {
            Screen.find(activity, text);
        }
        BannerViewPager banner = first(activity.getWindow().getDecorView(), BannerViewPager.class);
        assertEquals(2, banner.getAdapter().getCount());

        // Renames the city and removes the second of the two banners; the screen changes only once
        // the app reloads.
        change(state -> {
            state.getAsJsonObject("advisory").addProperty("cityName", "宁波市");
            state.getAsJsonArray("banners").remove(1);
        });
        // Leaving for the Me tab and coming back triggers the reload, after which the same banner
        // view holds one page.
        click("我的");
        click("咨询");
        Screen.find(activity, "宁波市");
        assertEquals(1, banner.getAdapter().getCount());
    }

    @Test
    public void advisoryClicksDialOpenPagesTabsAndVideos() {
        click("电话咨询");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent only opens the dialer with the server's number; it does not place a
        // call.
        assertEquals("tel:4008001234", dial.getDataString());

        click("抚养权归谁");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Knowledge items open in a browser at the server URL plus page/knowledge.htm, with the
        // item's id as the query.
        assertEquals(server.url() + "page/knowledge.htm?id=3", page.getDataString());

        click("在线咨询");
        // 在线咨询 switches the main fragment to its cases child instead of pushing a new top
        // fragment.
        assertTrue(visibleChild(top(), CasesFm.class));
        click("咨询");
        click("租房押金不退");
        assertTrue(top() instanceof VideoShortFm);
    }

    @Test
    public void shortVideosHaveATabPerTypeAndPullToRefreshReloadsFromTheServer() {
        click("了解更多");
        assertTrue(top() instanceof VideoShortFm);
        Screen.find(activity, "律师说法");
        Screen.find(activity, "租房押金不退");

        // Adds a fourth video of type 1; the open tab shows it only after a refresh.
        change(state -> state.getAsJsonArray("videos").add(JsonParser.parseString(
                "{\"id\":4,\"typeId\":1,\"title\":\"遗嘱怎么写\",\"picUrl\":\"v4.jpg\",\"videoUrl\":\"static/video4.mp4\",\"duration\":\"01:30\",\"playCount\":0}")));
        // The first child fragment is the type-1 tab, as the assert checks, so the new video
        // belongs in its list.
        Fragment child = top().getChildFragmentManager().getFragments().get(0);
        assertEquals(1, child.getArguments().getInt(VideoShortChildFm.TYPE_ID));
        FmVideoShortChildBinding binding = DataBindingUtil.getBinding(child.getView());
        // Calls the view model's refresh listener directly, as a pull gesture would, then settles
        // until the request ends.
        binding.getVm().refreshListener.onRefresh();
        Screen.settle();

        Screen.find(activity, "遗嘱怎么写");
        // The refresh indicator must clear once the reload ends.
        assertFalse(binding.refreshLayout.isRefreshing());
        LawyerJzvdStd player = first(binding.recyclerView, LawyerJzvdStd.class);
        // The player's URL is the server URL joined with the video's relative videoUrl.
        assertEquals(server.url() + "static/video4.mp4", player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void videoKnowledgeIsGroupedUnderAHeaderPerType() {
        click("我的");
        click("视频知识");
        assertTrue(top() instanceof VideoKnowledgeFm);
        RecyclerView list = first(top().getView(), RecyclerView.class);
        List<String> shown = new ArrayList<>();
        // Walks the list's laid-out rows. A row's header is visible only where a new type starts,
        // so the result reads "# type" followed by that type's titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.tv_table_title);
            if (header.getVisibility() == View.VISIBLE) {
                shown.add("# " + header.getText());
            }
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(java.util.Arrays.asList("# 婚姻知识", "抚养权归谁", "协议离婚的流程", "# 劳动知识", "加班费怎么算"), shown);

        click("加班费怎么算");
        assertEquals(server.url() + "page/knowledge.htm?id=2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Changes the server's data as its own admin would. */
    private static void change(Consumer<JsonObject> edit) {
        // Round-trips the whole server state as JSON: dump, edit in place, load back, so only what
        // the consumer touches changes.
        JsonObject state = JsonParser.parseString(server.dump()).getAsJsonObject();
        edit.accept(state);
        server.load(state.toString());
    }

    private static boolean visibleChild(Fragment parent, Class<?> type) {
        // True if any child fragment of the type is visible; false when there are none.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A depth-first, pre-order search that includes the root view itself; it returns null when no
     * view of the type exists.
     */
    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
