// Stand-in for the ImageWatcher library (not served): a full-screen viewer laid over an activity
// that pages through a list of pictures, each filled in by the given loader; a tap closes it.
package byc.imagewatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class ImageWatcher extends FrameLayout {
    /** actionTag values reported to {@link Lil}. */
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDE = 2;

    /** State listener: ILil on each step of showing/hiding (value 0..1), IL1Iii when it is done. */
    public interface Lil {
        void IL1Iii(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);

        void ILil(ImageWatcher imageWatcher, ImageView imageView, int position, Uri uri, float animatedValue, int actionTag);
    }

    /** Loads one picture and reports through the callback. */
    public interface Llu4e281 {
        void load(Context context, Uri uri, ILL callback);
    }

    /** Load callback: started (placeholder), failed, ready (IL1Iii). */
    public interface ILL {
        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);

        void IL1Iii(Drawable resource);
    }

    Llu4e281 loader;
    int errorResId;
    Lil listener;
    private final ViewPager2 pager;
    private List<Uri> uris;

    ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        setVisibility(GONE);
        pager = new ViewPager2(context);
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void show(List<Uri> list, int position) {
        uris = list;
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        fade(0f, 1f, STATE_SHOW);
    }

    private void hide() {
        fade(1f, 0f, STATE_HIDE);
    }

    private void fade(float from, float to, int state) {
        int position = pager.getCurrentItem();
        Uri uri = uris.get(position);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(250);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            setAlpha(value);
            if (listener != null) {
                listener.ILil(this, findViewWithTag(uri), position, uri, value, state);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (state == STATE_HIDE) {
                    setVisibility(GONE);
                }
                if (listener != null) {
                    listener.IL1Iii(ImageWatcher.this, position, uri, state);
                }
            }
        });
        animator.start();
    }

    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> hide());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            Uri uri = uris.get(position);
            view.setTag(uri);
            view.setImageDrawable(null);
            loader.load(getContext(), uri, new ILL() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // A recycled view may show another picture by now.
                    if (uri.equals(view.getTag())) view.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (uri.equals(view.getTag())) view.setImageResource(errorResId);
                }

                @Override
                public void IL1Iii(Drawable resource) {
                    if (uri.equals(view.getTag())) view.setImageDrawable(resource);
                }
            });
        }

        @Override
        public int getItemCount() {
            return uris == null ? 0 : uris.size();
        }
    }
}
