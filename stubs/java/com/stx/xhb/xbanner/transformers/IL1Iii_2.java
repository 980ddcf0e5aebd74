// Stand-in for XBanner's page transformers (not served): how a page looks at a position
// (0 shown, -1 gone out to the left, 1 waiting on the right).
package com.stx.xhb.xbanner.transformers;

import android.view.View;

public enum IL1Iii_2 {
    /** The leaving page folds into its left edge while the next one unfolds from the right edge. */
    Accordion {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1 + position : 1 - position);
        }
    };

    public abstract void transformPage(View page, float position);
}
