/*
 * Renders one home-page module as a staggered grid of banner items. bindData parses the module's
 * JSON into MTopBannerData. If that data holds items, it sets a vertical staggered layout whose
 * column count is the index argument, a DetailsStillsAdapter fed with the raw pick data, and a
 * click handler. A click logs a tracking event and then opens the item's jump target through the
 * Activity the view was built with.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1167946.R;
import com.syvimex.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.syvimex.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.syvimex.shoppingguide.page.index.home.obj.HomePickData;
import com.syvimex.shoppingguide.page.index.home.obj.MTopBannerData;
import com.syvimex.shoppingguide.util.route.jump.JumpHelper;
import com.syvimex.shoppingguide.util.statistics.track.event.EventTrackBean;
import com.syvimex.shoppingguide.util.statistics.track.event.EventTrackUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {

    @Bind(com.umeng.R.id.root)
    LinearLayout root;
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    private int position;
    private Context context;
    private Activity activity;
    private HomePickData homePickData;
    private String moduleTitle;
    private String moduleDataJson;
    private int index;
    private MTopBannerData bannerData;
    private GridSpacingItemDecoration gridSpacingItemDecoration;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // getContext() must be an Activity, or this cast fails at construction; the application
        // context is kept separately for the adapter and for tracking.
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData pickData, int index) {

        position = index;
        homePickData = pickData;

        bannerData = null;
        // Any exception while reading or parsing, including one from a null pickData, leaves
        // bannerData null, which the check below treats like an empty list.
        try {
            moduleTitle = homePickData.getModuleTitle();
            moduleDataJson = homePickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson,
                    new TypeToken<MTopBannerData>() {
                    }.getType());
        } catch (Exception ignore) {
        }

        // Null data, a null list or an empty list return before any layout manager or adapter is
        // set, and drop the adapter of an earlier bind.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }

        // index doubles as the column count, so an index of 2 gives two columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(index, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(adapter);

        // The decoration is added only on the first bind that reaches here, so repeated binds do
        // not stack spacing; it keeps the column count of that first bind.
        if (gridSpacingItemDecoration == null) {
            gridSpacingItemDecoration = new GridSpacingItemDecoration(index, 0, true);
            recyclerView.addItemDecoration(gridSpacingItemDecoration);
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // The adapter gets the whole pick data and index, not the parsed bannerData; the parse
        // above only decides whether the grid is filled.
        adapter.setData(pickData, index);
        adapter.setOnItemClickListener(new DetailsStillsAdapter.OnItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClick(MTopBannerData.BannerItem bannerItem, int position) {

                JumpBean jumpBean = bannerItem.getJumpBean();

                if (jumpBean == null) {
                    return;
                }
                int jumpType = jumpBean.getJump_type();

                EventTrackBean event = new EventTrackBean();
                event.setEventType("click");
                event.setElementName("首页轮播banner".concat(String.valueOf(position + 1)));
                event.setPageName("首页/首页顶部分类".concat("1"));

                Properties properties = new Properties();
                // Jump type 1 is logged as a goods element with the jump value under gid. Every
                // other type is logged as normal, with properties filled by putJumpProperties,
                // whose returned object replaces the local one.
                if (jumpType == 1) {
                    event.setElementType("goods");
                    properties.put("gid", jumpBean.getJump_value());
                } else {
                    event.setElementType("normal");
                    properties = EventTrackUtil.putJumpProperties(properties, jumpBean);
                }
                event.setProperties(properties);

                EventTrackUtil.trackEvent(context,
                        event.getEventType(), event.getElementName(), event.getPageName(), event.getElementType(), event.getProperties());

                // The event is tracked before the jump, and the from-url passed to the jump is
                // built from the same page and element names.
                String fromUrl = EventTrackUtil.buildFromUrl(false, event.getPageName(), event.getElementName());
                JumpHelper.jump(activity, jumpBean,fromUrl);
            }
        });
    }

    /**
     * Colours the inflated root layout instead of this frame.
     */
    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

}
