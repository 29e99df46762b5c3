/*
 * Drives HotProxyAreaView inside a launched IndexActivity by replacing its data, locking the data
 * against replacement and tapping a row. Each test starts from the four entries that onCreate
 * installed.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1167946.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.syvimex.shoppingguide.page.index.IndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotProxyAreaViewTest {

    private HotProxyAreaView proxyArea;

    @Before
    public void setUp() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        proxyArea = activity.findViewById(R.id.proxy_area);
    }

    /**
     * These beans have no text, so the label shows the name, and they have a drawable id but no
     * URL.
     */
    private static PersonalTkConfigBean bean(String name) {
        PersonalTkConfigBean bean = new PersonalTkConfigBean();
        bean.setName(name);
        bean.setImgResourceId(android.R.drawable.btn_star);
        return bean;
    }

    private List<String> labels() {
        // setNewData only schedules layout. Idling the main looper runs it, so getChildCount
        // reflects the new data.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < proxyArea.getChildCount(); i++) {
            labels.add(((TextView) proxyArea.getChildAt(i).findViewById(R.id.tv_label)).getText().toString());
        }
        return labels;
    }

    @Test
    public void setNewDataShowsOneColumnPerItem() {
        PersonalTkConfigBean withUrl = bean("url");
        withUrl.setText("text");
        withUrl.setImg("android.resource://android/drawable/ic_menu_gallery");

        proxyArea.setNewData(Arrays.asList(withUrl, bean("name")));

        assertEquals(Arrays.asList("text", "name"), labels());
        // The span count equals the item count, so every item sits in one row, which the check on
        // equal tops confirms.
        assertEquals(2, ((GridLayoutManager) proxyArea.getLayoutManager()).getSpanCount());
        assertEquals(proxyArea.getChildAt(0).getTop(), proxyArea.getChildAt(1).getTop());
        // Glide keeps its request in the view's tag; a bean without a URL gets a background.
        assertNotNull(proxyArea.getChildAt(0).findViewById(R.id.imageView).getTag());
        assertNull(proxyArea.getChildAt(0).findViewById(R.id.imageView).getBackground());
        assertNotNull(proxyArea.getChildAt(1).findViewById(R.id.imageView).getBackground());

        // An empty list must clear every row.
        proxyArea.setNewData(new ArrayList<>());
        assertEquals(0, labels().size());
    }

    @Test
    public void lockedDataIgnoresSetNewDataUntilUnlocked() {
        // While the data is locked, setNewData is ignored and only "a" shows. Calling
        // setDataLocked with false both unlocks the view and installs its own list.
        proxyArea.setDataLocked(Arrays.asList(bean("a")), true);
        proxyArea.setNewData(Arrays.asList(bean("b"), bean("c")));
        assertEquals(Arrays.asList("a"), labels());

        proxyArea.setDataLocked(Arrays.asList(bean("d"), bean("e")), false);
        assertEquals(Arrays.asList("d", "e"), labels());
        proxyArea.setNewData(Arrays.asList(bean("f")));
        assertEquals(Arrays.asList("f"), labels());
    }

    @Test
    public void tapReportsItsPosition() {
        List<Integer> taps = new ArrayList<>();
        // The tap uses the four entries from onCreate. Position 2 is the "收藏" entry, whose text is
        // null.
        proxyArea.setOnItemClickListener((adapter, view, position) -> taps.add(position));

        proxyArea.getChildAt(2).performClick();

        assertEquals(Arrays.asList(2), taps);
        assertEquals("收藏", proxyArea.getItemAt(2).getName());
    }
}
