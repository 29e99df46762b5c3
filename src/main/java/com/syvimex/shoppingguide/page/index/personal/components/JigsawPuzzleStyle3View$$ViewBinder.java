/*
 * Fills JigsawPuzzleStyle3View's root and its three image slots by looking up each required view
 * by id in source and casting it to the field's type; unbind sets all four fields back to null.
 * The root id comes from the imported com.umeng.R, and the image ids come from the app's R.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so binding fails if the inflated layout lacks any of these ids.
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.img1 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img1, "field 'img1'"), com.dataoke.shoppingguide.app1167946.R.id.img1, "field 'img1'");
        target.img2 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img2, "field 'img2'"), com.dataoke.shoppingguide.app1167946.R.id.img2, "field 'img2'");
        target.img3 = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.img3, "field 'img3'"), com.dataoke.shoppingguide.app1167946.R.id.img3, "field 'img3'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
