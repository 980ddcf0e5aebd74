// Stand-in for the puzzle library's PuzzlePiece (com.xiaopo.flying.puzzle, not served).
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.RectF;

/** One picture placed in one area of the layout. */
public class PuzzlePiece {
    final Bitmap bitmap;
    final RectF area;

    PuzzlePiece(Bitmap bitmap, RectF area) {
        this.bitmap = bitmap;
        this.area = area;
    }
}
