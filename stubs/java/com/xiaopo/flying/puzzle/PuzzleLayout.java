// Stand-in for the puzzle library's PuzzleLayout (com.xiaopo.flying.puzzle, not served).
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

/** A layout: its areas as fractions (0..1) of the view, one per picture. */
public class PuzzleLayout {
    private final int type;
    private final int theme;
    private final List<RectF> areas;

    PuzzleLayout(int type, int theme, List<RectF> areas) {
        this.type = type;
        this.theme = theme;
        this.areas = areas;
    }

    public int getType() {
        return type;
    }

    public int getTheme() {
        return theme;
    }

    public List<RectF> getAreas() {
        return areas;
    }
}
