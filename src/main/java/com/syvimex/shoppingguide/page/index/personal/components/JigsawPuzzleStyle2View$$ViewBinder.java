/*
 * Fills JigsawPuzzleStyle2View's root and recyclerView fields by looking up each required view by
 * id in source and casting it; unbind nulls both fields. The root id comes from the imported
 * com.umeng.R, and the list id comes from the app's R.
 */
package com.syvimex.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, com.dataoke.shoppingguide.app1167946.R.id.recycerview, "field 'recyclerView'"), com.dataoke.shoppingguide.app1167946.R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.recyclerView = null;
    }
}
