/*
 * Scroll listener for a NestedScrollView that calls onLoadMore when the scroll position reaches
 * exactly the bottom of the first child.
 */
package com.zalratra.bnc.ui.widgets;

import androidx.core.widget.NestedScrollView;

public abstract class EndlessNestedScrollViewScrollListener implements NestedScrollView.OnScrollChangeListener {

	public abstract void onLoadMore();

	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {

		// This equals child height minus view height, the largest scroll offset. For example, a
		// 2000 px child in an 800 px view fires only at scrollY 1200. The view must have a child
		// at index 0.
		if (scrollY == -(v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())){
			onLoadMore();
		}
	}
}
