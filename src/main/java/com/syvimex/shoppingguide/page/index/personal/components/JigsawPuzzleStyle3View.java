/*
 * Renders one home-page module as three fixed image slots. bindData parses the module's JSON into
 * MTopBannerData and clears every slot. It then gives the first three banner items one slot each
 * in list order, loading each item's image and setting a click handler. A click logs a tracking
 * event and then opens the item's jump target through the Activity the view was built with.
 * setBackgroundColor colours the inner root instead of this frame.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1167946.R;
import com.syvimex.shoppingguide.page.index.home.obj.HomePickData;
import com.syvimex.shoppingguide.page.index.home.obj.MTopBannerData;
import com.syvimex.shoppingguide.util.route.jump.JumpHelper;
import com.syvimex.shoppingguide.util.statistics.track.event.EventTrackBean;
import com.syvimex.shoppingguide.util.statistics.track.event.EventTrackUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JigsawPuzzleStyle3View extends FrameLayout {

    @Bind(com.umeng.R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    private int position;
    private Context context;
    private Activity activity;
    private HomePickData homePickData;
    private String moduleTitle;
    private String moduleDataJson;
    private MTopBannerData bannerData;

    public JigsawPuzzleStyle3View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, this, true);
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // getContext() must be an Activity, or this cast fails at construction; image loading and
        // tracking use the application context instead.
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData pickData, int index) {
        position = index;
        homePickData = pickData;

        bannerData = null;
        // Any exception while reading or parsing, including one from a null pickData, leaves
        // bannerData null, so the view ends up with every slot empty.
        try {
            moduleTitle = homePickData.getModuleTitle();
            moduleDataJson = homePickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson,
                    new TypeToken<MTopBannerData>() {
                    }.getType());
        } catch (Exception ignore) {
        }

        // Every slot is cleared first, so none keeps an image or a target from an earlier bind.
        for (SuperDraweeView slot : new SuperDraweeView[]{img1, img2, img3}) {
            Glide.clear(slot);
            slot.setOnClickListener(null);
        }

        // Returning here keeps the slots cleared by the loop above, so a module with no items
        // shows nothing clickable.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }
        // List order maps item i to slot i, so item 0 goes to img1 and item 2 goes to img3.
        final List<SuperDraweeView> superDraweeViews = new ArrayList<>();
        superDraweeViews.add(img1);
        superDraweeViews.add(img2);
        superDraweeViews.add(img3);

        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            // Items beyond the third have no slot and are skipped. With fewer items, the remaining
            // slots stay cleared.
            if (i < superDraweeViews.size()) {

                MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i);
                ImageLoader.with(context).loadImage(bannerItem.getBannerImgUrl(),
                        superDraweeViews.get(i), 0);

                // The loop variable changes on each pass, so a final copy is captured for the
                // click handler; bannerItem is likewise a fresh local on each pass.
                final int itemIndex = i;
                superDraweeViews.get(i).setOnClickListener(v -> {

                    // The jump is read when the slot is clicked, not at bind time; an item without
                    // one does nothing and logs nothing.
                    JumpBean jumpBean = bannerItem.getJumpBean();

                    if (jumpBean == null) {
                        return;
                    }
                    int jumpType = jumpBean.getJump_type();

                    EventTrackBean event = new EventTrackBean();
                    event.setEventType("click");
                    // itemIndex is 0-based, so the slot holding item 2 logs suffix 3; the page
                    // name always ends in 1.
                    event.setElementName("首页轮播banner".concat(String.valueOf(itemIndex + 1)));
                    event.setPageName("首页/首页顶部分类".concat("1"));

                    Properties properties = new Properties();
                    // Jump type 1 is logged as a goods element with the jump value under gid;
                    // other types are logged as normal, with properties from putJumpProperties.
                    if (jumpType == 1) {
                        event.setElementType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        event.setElementType("normal");
                        properties = EventTrackUtil.putJumpProperties(properties, jumpBean);
                    }
                    event.setProperties(properties);

                    // Tracking runs before the jump, and the from-url is built from the same page
                    // and element names.
                    EventTrackUtil.trackEvent(context,
                            event.getEventType(), event.getElementName(), event.getPageName(), event.getElementType(), event.getProperties());

                    String fromUrl = EventTrackUtil.buildFromUrl(false, event.getPageName(), event.getElementName());
                    JumpHelper.jump(activity, jumpBean,fromUrl);
                });
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }
}
