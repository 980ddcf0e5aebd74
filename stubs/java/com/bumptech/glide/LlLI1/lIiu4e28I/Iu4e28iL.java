// Stand-in name for Glide's simple target (served CustomTarget): hands Glide's calls on to the subclass.
package com.bumptech.glide.LlLI1.lIiu4e28I;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.LlLI1.ILu4e28u4e28l.Iu4e28L;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class Iu4e28iL<T> extends CustomTarget<T> {

    public abstract void onResourceReady(@NonNull T resource, @Nullable Iu4e28L<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        Iu4e28L<T> handedOn = transition == null ? null : transition::transition;
        onResourceReady(resource, handedOn);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
