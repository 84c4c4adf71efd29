// Stand-in for PageIndicatorView's com.rd.PageIndicatorView (not served by the registry): a row of
// dots, one per page of a ViewPager, the selected page's dot in the selected colour.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int radius = 6;
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;
    private int count;
    private int selection;
    private boolean autoVisibility = true;
    private boolean dynamicCount;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored in this stub, while the library's PageIndicatorView reads its
     * piv_ XML attributes here, such as the radius, the colours and the ViewPager to follow.
     */
    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewPager == pager) {
                    setSelection(position);
                }
            }
        });
        pager.addOnAdapterChangeListener((changedPager, oldAdapter, newAdapter) -> {
            if (viewPager == changedPager) {
                observeAdapter();
                updateCount();
            }
        });
        observeAdapter();
        updateCount();
    }

    /** Radius of a dot, in dp. */
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** When on, the view hides itself while there is at most one page. */
    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
        updateVisibility();
    }

    /** When on, the number of dots follows the adapter's data changes. */
    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
        observeAdapter();
    }

    /**
     * Private here, while the library's setSelection is public; this stub also moves the selection
     * at once, where the library animates the change between dots.
     */
    private void setSelection(int position) {
        selection = position;
        invalidate();
    }

    private void observeAdapter() {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = null;
        }
        if (dynamicCount && viewPager != null && viewPager.getAdapter() != null) {
            observedAdapter = viewPager.getAdapter();
            observedAdapter.registerDataSetObserver(adapterObserver);
        }
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        selection = viewPager == null ? 0 : viewPager.getCurrentItem();
        updateVisibility();
        requestLayout();
        invalidate();
    }

    private void updateVisibility() {
        if (autoVisibility) {
            setVisibility(count > 1 ? VISIBLE : GONE);
        }
    }

    private float radiusPx() {
        return radius * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = 2 * radiusPx();
        int width = (int) Math.ceil(count * diameter + Math.max(count - 1, 0) * diameter)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float r = radiusPx();
        float rowWidth = count * 2 * r + Math.max(count - 1, 0) * 2 * r;
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(left + r + i * 4 * r, cy, r, paint);
        }
    }
}
