// Stand-in name for Glide's Transition (served): it is that interface.
package com.bumptech.glide.LlLI1.ILu4e28u4e28l;

import com.bumptech.glide.request.transition.Transition;

public interface Iu4e28L<R> extends Transition<R> {
}
