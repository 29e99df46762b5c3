/*
 * Launches IndexActivity under Robolectric and checks what onCreate bound. It expects four proxy
 * rows whose labels fall back from text to name, four cells in the style 2 grid from the raw
 * module JSON, and click listeners on the filled slots of styles 3 and 4.
 */
package com.syvimex.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1167946.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void launchShowsTheFourViewsBound() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();

        RecyclerView proxyArea = activity.findViewById(R.id.proxy_area);
        assertEquals(4, proxyArea.getChildCount());
        String[] labels = {"邀请好友", "我的订单", "收藏", "设置"};
        for (int i = 0; i < labels.length; i++) {
            // The third and fourth entries have null text, so their labels prove the fallback to
            // the name.
            TextView label = proxyArea.getChildAt(i).findViewById(R.id.tv_label);
            assertEquals(labels[i], label.getText().toString());
        }

        RecyclerView grid = activity.findViewById(R.id.jigsaw_style2).findViewById(R.id.recycerview);
        // The expected 4 depends on the number of banners in the raw home_pick_module resource.
        assertEquals(4, grid.getChildCount());

        int[] slots = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
        for (int style : new int[]{R.id.jigsaw_style3, R.id.jigsaw_style4}) {
            ViewGroup root = activity.findViewById(style).findViewById(R.id.root);
            // The loop runs to the root's child count, so the slots must be img1 to img4 in order,
            // with at most four.
            for (int i = 0; i < root.getChildCount(); i++) {
                View slot = root.findViewById(slots[i]);
                assertTrue(slot.hasOnClickListeners());
            }
        }
    }
}
