/*
 * Builds the index screen. It inflates activity_index and gives four hand-made proxy entries to
 * the HotProxyAreaView. It then reads one module JSON from the raw resource home_pick_module and
 * binds that same HomePickData to all three jigsaw views. Style 2 gets index 2, and styles 3 and 4
 * get 0. Every findViewById comes after setContentView, because before it the lookups would return
 * null.
 */
package com.syvimex.shoppingguide.page.index;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app1167946.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.syvimex.shoppingguide.page.index.home.obj.HomePickData;
import com.syvimex.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.syvimex.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.syvimex.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.syvimex.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;

import java.util.Arrays;
import java.util.Scanner;

/**
 * The start: one screen with the proxy row and the three jigsaw views, bound to example data.
 */
public class IndexActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);

        HotProxyAreaView proxyArea = findViewById(R.id.proxy_area);
        // The entries cover both label paths (text set, or text null so the name shows) and both
        // image paths (a URL with resource id 0, or no URL with a system drawable).
        proxyArea.setNewData(Arrays.asList(
                proxy("邀请好友", "invite", "android.resource://android/drawable/ic_menu_share", 0),
                proxy("我的订单", "orders", null, android.R.drawable.ic_menu_agenda),
                proxy(null, "收藏", null, android.R.drawable.btn_star),
                proxy(null, "设置", null, android.R.drawable.ic_menu_manage)));

        HomePickData pickData = new HomePickData();
        // With the delimiter \A, the start of input, Scanner reads the whole stream as one token.
        // next() throws NoSuchElementException when the resource is empty.
        pickData.setModuleDataJsonStr(new Scanner(getResources().openRawResource(
                R.raw.home_pick_module), "UTF-8").useDelimiter("\\A").next());
        ((JigsawPuzzleStyle2View) findViewById(R.id.jigsaw_style2)).bindData(pickData, 2);
        ((JigsawPuzzleStyle3View) findViewById(R.id.jigsaw_style3)).bindData(pickData, 0);
        ((JigsawPuzzleStyle4View) findViewById(R.id.jigsaw_style4)).bindData(pickData, 0);
    }

    private static PersonalTkConfigBean proxy(String text, String name, String img,
                                              int imgResourceId) {
        PersonalTkConfigBean bean = new PersonalTkConfigBean();
        bean.setText(text);
        bean.setName(name);
        bean.setImg(img);
        bean.setImgResourceId(imgResourceId);
        return bean;
    }
}
