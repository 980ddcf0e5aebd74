/*
 * Wraps one ShapeAvatarView, created in code and sized to fill the whole frame, so callers set its
 * picture and shape through getIvAvatar rather than through a child declared in XML.
 */
package com.seldelix.new_camera_18.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The single-picture frame: holds the shaped picture view. */
public class MixtureAvatarView extends FrameLayout {
    private final ShapeAvatarView ivAvatar;

    public MixtureAvatarView(Context context) {
        this(context, null);
    }

    public MixtureAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so the child exists whether the frame is built in code or
        // inflated from a layout.
        ivAvatar = new ShapeAvatarView(context);
        addView(ivAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ShapeAvatarView getIvAvatar() {
        return ivAvatar;
    }
}
