/*
 * Shows PersonalTkConfigBean entries in a grid that never scrolls by itself, with one column per
 * entry, so all entries share a single row. setNewData and setDataLocked both hand the list to the
 * nested adapter, which binds each cell's image and label, and both then set the column count to
 * the list size. Once setDataLocked runs with true, setNewData is ignored until setDataLocked runs
 * again with false.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1167946.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {

    private ScrollerGridLayoutManager layoutManager;

    /**
     * Field initializers run before the constructor body, so the adapter already exists when
     * initView attaches it; it starts with no data.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        // Three columns is only the starting value; the first data set replaces it with the list
        // size.
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3,
                LinearLayoutManager.VERTICAL, false);
        // Scrolling is switched off both in the layout manager and for nested scrolling, so the
        // grid itself never scrolls.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItemAt(int position) {
        return adapter.getItem(position);
    }

    // When set, setNewData no longer replaces the data
    private boolean locked = false;

    /**
     * The list must not be null, since its size becomes the column count; four entries, for
     * example, give four columns in one row. While locked, neither the data nor the column count
     * changes.
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        if (!locked) {
            adapter.setNewData(data);
            setSpanCount(data.size());
        }
    }

    /**
     * Applies the list even if the view is already locked; passing false unlocks it, so later
     * setNewData calls take effect again.
     */
    public void setDataLocked(List<PersonalTkConfigBean> data, boolean locked) {
        this.locked = locked;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    public void setSpanCount(int spanCount) {
        // The grid needs at least one column, so an empty list keeps one.
        layoutManager.setSpanCount(Math.max(spanCount, 1));
    }


    public static class MineProxyGridAdapter
            extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {


        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindProxyItem(helper, item);
        }

        /**
         * An image URL, when present, is loaded with Glide; otherwise the entry's local resource
         * id is set as the image view's background.
         */
        protected void bindProxyItem(BaseViewHolder holder, PersonalTkConfigBean bean) {
            AppCompatImageView imageView = holder.getView(R.id.imageView);
            if (!StringUtil.isEmpty(bean.getImg())) {
                Glide.with(imageView.getContext())
                        .load(bean.getImg())
                        .into(imageView);
            } else {
                // A recycled cell drops the image that an earlier bind loaded.
                Glide.clear(imageView);
                imageView.setBackgroundResource(bean.getImgResourceId());
            }
            // The label shows the entry's text, and falls back to its name when the text is empty.
            if (StringUtil.isEmpty(bean.getText())) {
                holder.setText(R.id.tv_label, bean.getName());
            } else {
                holder.setText(R.id.tv_label, bean.getText());
            }
        }

    }


}
