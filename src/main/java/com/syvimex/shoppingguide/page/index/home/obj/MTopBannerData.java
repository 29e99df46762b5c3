/*
 * Maps module JSON of the shape {"bannerItemList":[{"bannerImgUrl":…,"jumpBean":{…}}]} by field
 * name. Gson leaves a field null when its key is missing, so an item without jumpBean returns null
 * from getJumpBean().
 */
package com.syvimex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * The banner items of a home pick module, as Gson reads them from the module's JSON.
 */
public class MTopBannerData {

    private List<BannerItem> bannerItemList;

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public static class BannerItem {

        private String bannerImgUrl;
        private JumpBean jumpBean;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }
    }
}
