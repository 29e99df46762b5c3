/*
 * Fills JigsawPuzzleStyle4View's root and its four image slots by looking up each required view by
 * id in source and casting it to the field's type; unbind sets all five fields back to null. The
 * root id comes from the imported com.umeng.R, and the image ids come from the app's R.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle4View$$ViewBinder<T extends JigsawPuzzleStyle4View> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.img1 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img1, "field 'img1'"), com.dataoke.shoppingguide.app1167946.R.id.img1, "field 'img1'");
        target.img2 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img2, "field 'img2'"), com.dataoke.shoppingguide.app1167946.R.id.img2, "field 'img2'");
        target.img3 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img3, "field 'img3'"), com.dataoke.shoppingguide.app1167946.R.id.img3, "field 'img3'");
        // Like the other lookups, img4 is required, so binding fails if the inflated layout has no
        // view with this id.
        target.img4 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img4, "field 'img4'"), com.dataoke.shoppingguide.app1167946.R.id.img4, "field 'img4'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
    }
}
