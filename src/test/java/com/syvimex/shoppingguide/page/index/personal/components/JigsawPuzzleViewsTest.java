/*
 * Covers the three jigsaw views outside IndexActivity's layout. Each test builds a view on the
 * launched activity and binds JSON made by pick() or json(). It then checks the layout, the filled
 * slots, the handling of background colour, and what a tap logs and starts.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.syvimex.shoppingguide.page.index.IndexActivity;
import com.syvimex.shoppingguide.page.index.home.obj.HomePickData;
import com.syvimex.shoppingguide.util.statistics.track.event.EventTrackUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleViewsTest {

    private IndexActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Drops any activity started during launch, so later getNextStartedActivity calls return
        // only the tap's intent or null.
        shadowOf(activity).getNextStartedActivity();
        // Clears log lines from launch, because assertTracked expects exactly one EventTrack line.
        ShadowLog.clear();
    }

    /** Module JSON with one banner per jump: "1:42" is type 1 to "42", "" has no jump bean. */
    private static HomePickData pick(String... jumps) {
        StringBuilder json = new StringBuilder("{\"bannerItemList\":[");
        for (int i = 0; i < jumps.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"bannerImgUrl\":\"android.resource://android/")
                    .append(i).append('"');
            if (!jumps[i].isEmpty()) {
                String[] jump = jumps[i].split(":", 2);
                json.append(",\"jumpBean\":{\"jump_type\":").append(jump[0])
                        .append(",\"jump_value\":\"").append(jump[1]).append("\"}");
            }
            json.append('}');
        }
        return json(json.append("]}").toString());
    }

    private static HomePickData json(String json) {
        HomePickData pickData = new HomePickData();
        pickData.setModuleDataJsonStr(json);
        return pickData;
    }

    private <T extends View> T show(T view) {
        activity.setContentView(view);
        // Idling lets the attached view measure and lay out before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void assertFilled(boolean filled, View slot) {
        // A filled slot has both a click listener and a tag, where Glide keeps its request; an
        // empty slot must have neither.
        assertEquals(filled, slot.hasOnClickListeners());
        assertEquals(filled, slot.getTag() != null);
    }

    @Test
    public void style2ShowsEveryItemInAStaggeredGridOfIndexColumns() {
        JigsawPuzzleStyle2View view = show(new JigsawPuzzleStyle2View(activity));
        // Index 3 becomes the staggered grid's span count, so three items fit one row. The third
        // item has no jump bean but still gets an image tag.
        view.bindData(pick("1:1", "1:2", ""), 3);
        // Layout after binding is only posted, so the looper is idled again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((StaggeredGridLayoutManager) view.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, view.recyclerView.getChildCount());
        assertEquals(view.recyclerView.getChildAt(0).getTop(), view.recyclerView.getChildAt(2).getTop());
        assertNotNull(view.recyclerView.getChildAt(2).getTag());
    }

    @Test
    public void style3FillsItsThreeSlotsInOrder() {
        JigsawPuzzleStyle3View view = show(new JigsawPuzzleStyle3View(activity));
        // With two items for three slots, the slots fill in list order and the third stays empty.
        // The second item has no jump bean but still fills its slot.
        view.bindData(pick("1:1", ""), 0);

        assertFilled(true, view.img1);
        assertFilled(true, view.img2);
        assertFilled(false, view.img3);
    }

    @Test
    public void style4FillsItsFourSlotsAndSkipsMoreItems() {
        JigsawPuzzleStyle4View view = show(new JigsawPuzzleStyle4View(activity));
        // Five items for four slots: the fifth is ignored without an exception.
        view.bindData(pick("1:1", "1:2", "1:3", "1:4", "1:5"), 0);

        for (View slot : new View[]{view.img1, view.img2, view.img3, view.img4}) {
            assertFilled(true, slot);
        }
    }

    @Test
    public void badOrEmptyModuleJsonLeavesTheViewUnbound() {
        JigsawPuzzleStyle2View style2 = new JigsawPuzzleStyle2View(activity);
        // Malformed JSON, an empty string and an empty banner list all leave style 2 without an
        // adapter, and so does a null HomePickData.
        for (String json : new String[]{"{not json", "", "{\"bannerItemList\":[]}"}) {
            style2.bindData(json(json), 2);
            assertNull(style2.recyclerView.getAdapter());
        }
        style2.bindData(null, 2);
        assertNull(style2.recyclerView.getAdapter());

        JigsawPuzzleStyle3View style3 = new JigsawPuzzleStyle3View(activity);
        // A JSON array where an object is expected also leaves the first slot unfilled.
        style3.bindData(json("[1, 2]"), 0);
        assertFilled(false, style3.img1);
    }

    @Test
    public void setBackgroundColorColoursTheInnerRoot() {
        FrameLayout[] views = {new JigsawPuzzleStyle2View(activity),
                new JigsawPuzzleStyle3View(activity), new JigsawPuzzleStyle4View(activity)};
        for (FrameLayout view : views) {
            // The outer FrameLayout keeps no background; the colour goes to its first child, the
            // inflated root.
            view.setBackgroundColor(Color.RED);
            assertNull(view.getBackground());
            View root = view.getChildAt(0);
            assertEquals(Color.RED, ((ColorDrawable) root.getBackground()).getColor());
        }
    }

    private static void assertTracked(String line, String fromUrl, Intent intent) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventTrack");
        assertEquals(1, logs.size());
        assertEquals(line, logs.get(0).msg);
        assertEquals(fromUrl, intent.getStringExtra("from_url"));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
    }

    @Test
    public void style2TapOnGoodsTracksGidThenJumps() {
        JigsawPuzzleStyle2View view = show(new JigsawPuzzleStyle2View(activity));
        view.bindData(pick("", "1:10086"), 2);
        shadowOf(Looper.getMainLooper()).idle();

        view.recyclerView.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Type 1 logs elementType goods with gid set to the jump value. The banner name is
        // 首页轮播banner plus position + 1, and the from URL is built without encoding.
        assertTracked("click 首页轮播banner2 首页/首页顶部分类1 goods {gid=10086}",
                "首页/首页顶部分类1/首页轮播banner2", intent);
        // The bare jump value becomes the intent data unchanged.
        assertEquals("10086", intent.getDataString());
        assertEquals(1, intent.getIntExtra("jump_type", 0));
    }

    @Test
    public void style3TapOnOtherTypeTracksTheJumpProperties() {
        JigsawPuzzleStyle3View view = show(new JigsawPuzzleStyle3View(activity));
        view.bindData(pick("", "", "2:https://example.com/"), 0);

        view.img3.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        String line = ShadowLog.getLogsForTag("EventTrack").get(0).msg;
        // Other types log elementType normal with jump_type and jump_value. Hashtable order is not
        // fixed, so the check uses contains.
        assertTrue(line, line.startsWith("click 首页轮播banner3 首页/首页顶部分类1 normal {"));
        assertTrue(line, line.contains("jump_type=2") && line.contains("jump_value=https://example.com/"));
        assertTracked(line, "首页/首页顶部分类1/首页轮播banner3", intent);
        assertEquals("https://example.com/", intent.getDataString());
    }

    @Test
    public void style4TapWithoutJumpBeanDoesNothing() {
        JigsawPuzzleStyle4View view = show(new JigsawPuzzleStyle4View(activity));
        view.bindData(pick("1:1", ""), 0);

        // The second item has no jump bean, so a tap on its slot neither logs nor starts anything.
        view.img2.performClick();

        assertTrue(ShadowLog.getLogsForTag("EventTrack").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapThatNothingCanOpenStillTracksAndDoesNotCrash() {
        JigsawPuzzleStyle3View view = show(new JigsawPuzzleStyle3View(activity));
        view.bindData(pick("1:10086"), 0);
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an
        // unresolved intent, and JumpHelper catches it; the event is still logged.
        shadowOf(activity.getApplication()).checkActivities(true);

        view.img1.performClick();

        assertEquals(1, ShadowLog.getLogsForTag("EventTrack").size());
    }

    @Test
    public void buildFromUrlEncodesEachPartWhenAsked() {
        // Space and slash are escaped inside each part, and 首页 becomes its UTF-8 percent bytes.
        assertEquals("a%20b%2Fc/%E9%A6%96%E9%A1%B5", EventTrackUtil.buildFromUrl(true, "a b/c", "首页"));
    }
}
