// Stand-in for the XBanner library (not served): shows its pages (ImageViews bound through the
// adapter callback) one at a time with points below, and turns to the next page by itself.
package com.stx.xhb.xbanner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.stx.xhb.xbanner.transformers.IL1Iii_2;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub swaps plain ImageViews with an animator and handles no touches, so the user cannot
 * swipe between pages, unlike the real XBanner, which pages through a ViewPager.
 */
public class XBanner extends FrameLayout {
    /** Binds the page view of one data item. */
    public interface Iu4e28L {
        void IL1Iii(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final List<ImageView> pages = new ArrayList<>();
    private final LinearLayout points;
    private List<?> data;
    private Iu4e28L adapter;
    private IL1Iii_2 transformer = IL1Iii_2.Accordion;
    private int duration = 800;
    private int current;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                turnTo((current + 1) % pages.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        points = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(points, lp);
    }

    public void setPageTransformer(IL1Iii_2 transformer) {
        this.transformer = transformer;
    }

    public void setPageChangeDuration(int duration) {
        this.duration = duration;
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The tips list is ignored in this stub, so no tip text is ever shown, unlike XBanner, which
     * can show a tip for each page.
     */
    public void setData(List<?> models, List<String> tips) {
        data = models;
        for (View page : pages) {
            removeView(page);
        }
        pages.clear();
        points.removeAllViews();
        current = 0;
        for (int i = 0; i < models.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setVisibility(i == 0 ? VISIBLE : INVISIBLE);
            // Pages go below the points.
            addView(page, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.setMargins(dp(3), 0, dp(3), 0);
            points.addView(new View(getContext()), dotLp);
        }
        markPoints();
        bindPages();
    }

    public void setmAdapter(Iu4e28L adapter) {
        this.adapter = adapter;
        bindPages();
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    private void bindPages() {
        for (int i = 0; adapter != null && i < pages.size(); i++) {
            adapter.IL1Iii(this, data.get(i), pages.get(i), i);
        }
    }

    private void turnTo(int next) {
        View out = pages.get(current);
        View in = pages.get(next);
        current = next;
        markPoints();
        in.setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            transformer.transformPage(out, -f);
            transformer.transformPage(in, 1 - f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.setVisibility(INVISIBLE);
                transformer.transformPage(out, 0);
            }
        });
        animator.start();
    }

    private void markPoints() {
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
