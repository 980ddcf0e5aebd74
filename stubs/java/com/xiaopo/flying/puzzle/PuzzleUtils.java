// Stand-in for the puzzle library's PuzzleUtils (com.xiaopo.flying.puzzle, not served).
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleUtils {
    private static final int THEMES = 3;

    /**
     * Type 0 (strips): theme 0 side by side, 1 stacked, 2 a left half plus the rest stacked.
     * Type 1 (grids): theme 0 rows, 1 columns, 2 a top half plus the rest in rows.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        List<RectF> areas = new ArrayList<>();
        RectF all = new RectF(0, 0, 1, 1);
        if (theme == 0) {
            if (type == 0) strips(areas, all, pieceCount, true);
            else grid(areas, all, pieceCount, false);
        } else if (theme == 1) {
            if (type == 0) strips(areas, all, pieceCount, false);
            else grid(areas, all, pieceCount, true);
        } else if (type == 0) {
            areas.add(new RectF(0, 0, 0.5f, 1));
            strips(areas, new RectF(0.5f, 0, 1, 1), pieceCount - 1, false);
        } else {
            areas.add(new RectF(0, 0, 1, 0.5f));
            grid(areas, new RectF(0, 0.5f, 1, 1), pieceCount - 1, false);
        }
        return new PuzzleLayout(type, theme, areas);
    }

    /** Every layout for that many pictures: type 0 then type 1, each by theme. */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int type = 0; type < 2; type++) {
            for (int theme = 0; theme < THEMES; theme++) {
                layouts.add(getPuzzleLayout(type, pieceCount, theme));
            }
        }
        return layouts;
    }

    /** n equal strips of r, side by side when across, else stacked. */
    private static void strips(List<RectF> out, RectF r, int n, boolean across) {
        for (int i = 0; i < n; i++) {
            float a = (float) i / n;
            float b = (float) (i + 1) / n;
            out.add(across
                    ? new RectF(r.left + r.width() * a, r.top, r.left + r.width() * b, r.bottom)
                    : new RectF(r.left, r.top + r.height() * a, r.right, r.top + r.height() * b));
        }
    }

    /** n cells in lines of ceil(sqrt(n)), rows (or columns); a short last line's cells share it. */
    private static void grid(List<RectF> out, RectF r, int n, boolean columns) {
        int per = (int) Math.ceil(Math.sqrt(n));
        int lines = (n + per - 1) / per;
        List<RectF> lineAreas = new ArrayList<>();
        strips(lineAreas, r, lines, columns);
        for (int i = 0; i < lines; i++) {
            strips(out, lineAreas.get(i), Math.min(per, n - i * per), !columns);
        }
    }
}
