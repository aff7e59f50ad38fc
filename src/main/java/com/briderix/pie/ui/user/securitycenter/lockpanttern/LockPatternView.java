/*
 * Draws a square view split into a 3x3 grid of equal cells, where each dot is hit within a circle
 * around its centre. A touch-down clears the last path and starts a new one. Moves add dots not
 * yet used, filling in the middle dot when a straight move skips one, and a line trails from the
 * last dot to the finger. On lift the whole path goes to onPatternDetected as a fresh read-only
 * copy, and it stays shown until clearPattern or the next touch. pattern and drawn always change
 * together, so the ordered list and the grid of used dots agree.
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 3x3 gesture grid: the user draws a path through the dots; the cells passed are reported to
 * the {@link PatternListener} as they are added and when the finger lifts. The drawn path shows
 * in the colour of the {@link DisplayMode} (drawing / correct / wrong).
 */
public class LockPatternView extends View {

    /** One dot of the grid. */
    public static final class Cell {
        /**
         * One shared instance per dot, so Cell.of always returns the same object for a place and
         * lists of cells compare correctly with Object's identity equals.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    CELLS[r][c] = new Cell(r, c);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** The cell at row, column (0-2 each). */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        /** The cell's place in the grid, 0-8, row by row. */
        public int index() {
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    /** How the path is shown: while drawing, as accepted, or as refused. */
    public enum DisplayMode {
        /**
         * Animate is set while a finger is down; in onDraw only Wrong changes the colour, and
         * Correct and Animate both draw blue.
         */
        Correct, Animate, Wrong
    }

    /** What the grid tells its screen. */
    public interface PatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Cells in drawing order, at most 9, since each dot goes in once.
     */
    private final List<Cell> pattern = new ArrayList<>(9);
    /**
     * drawn[row][column] marks used dots, so a dot is never added to the path twice.
     */
    private final boolean[][] drawn = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inProgress;
    private boolean tactileFeedback;
    /**
     * -1 means no finger position, and onDraw then draws no trailing line.
     */
    private float touchX = -1;
    private float touchY = -1;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        setClickable(true);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /** The cells of the path drawn last, in order. */
    public List<Cell> getPattern() {
        // A copy, so listeners can keep the list while the view clears and refills its own.
        return Collections.unmodifiableList(new ArrayList<>(pattern));
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : drawn) {
            java.util.Arrays.fill(row, false);
        }
        // Back to Correct, so the next path starts blue unless a mode is set again.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero size on one side takes the other; width 1080 with height 0 gives a 1080 square.
        // If both are zero, the suggested minimum width is used. The MeasureSpec mode is not
        // consulted.
        int side = Math.min(width > 0 ? width : height, height > 0 ? height : width);
        if (side <= 0) {
            side = getSuggestedMinimumWidth();
        }
        setMeasuredDimension(side, side);
    }

    private float cellSize() {
        // One third of the smaller inner side; a 1080 px view with 30 px padding on each side
        // gives (1080 - 60) / 3 = 340 px cells.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * (row + 0.5f);
    }

    /** The cell whose dot (the middle two thirds of its square) holds the point, or null. */
    private Cell hit(float x, float y) {
        float size = cellSize();
        if (size <= 0) {
            return null;
        }
        // Truncation finds the cell, e.g. x 500 with 340 px cells and no padding gives column 1;
        // the distance check below rejects points outside the dot.
        int column = (int) ((x - getPaddingLeft()) / size);
        int row = (int) ((y - getPaddingTop()) / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        // A radius of a third of the cell makes the dot span two thirds of its square; 340 px
        // cells give about 113 px.
        float radius = size / 3f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= radius * radius ? Cell.of(row, column) : null;
    }

    private void add(Cell cell) {
        // A dot already in the path is ignored, so crossing back over it adds nothing.
        if (drawn[cell.getRow()][cell.getColumn()]) {
            return;
        }
        // a dot jumped over in a straight line is taken on the way, as on the lock screen
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dColumn = cell.getColumn() - last.getColumn();
            // Both differences must be 0 or ±2, i.e. a straight or diagonal jump over one dot.
            // (0,0) to (0,2) adds (0,1), and (0,0) to (2,2) adds (1,1). (0,0) to (1,2) adds
            // nothing in between.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1 && (dRow % 2 == 0) && (dColumn % 2 == 0)) {
                Cell middle = Cell.of(last.getRow() + dRow / 2, last.getColumn() + dColumn / 2);
                // The middle dot is added only if unused, so a jump over an already drawn dot
                // links the two ends directly.
                if (!drawn[middle.getRow()][middle.getColumn()]) {
                    drawn[middle.getRow()][middle.getColumn()] = true;
                    pattern.add(middle);
                }
            }
        }
        drawn[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (listener != null) {
            // Each call passes a fresh copy of the path so far.
            listener.onPatternCellAdded(getPattern());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every touch-down drops the previous path, including a Wrong display still
                // showing.
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                inProgress = true;
                // Set after clearPattern, which had just reset the mode to Correct.
                displayMode = DisplayMode.Animate;
                if (listener != null) {
                    listener.onPatternStart();
                }
                Cell first = hit(x, y);
                if (first != null) {
                    add(first);
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves without a touch-down seen by this view are ignored.
                if (inProgress) {
                    Cell cell = hit(x, y);
                    if (cell != null) {
                        add(cell);
                    }
                    touchX = x;
                    touchY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (inProgress) {
                    inProgress = false;
                    touchX = -1;
                    touchY = -1;
                    // A touch that hits no dot reports nothing on lift; the listener heard only
                    // the cleared and start calls.
                    if (!pattern.isEmpty() && listener != null) {
                        listener.onPatternDetected(getPattern());
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the partial path without reporting it.
                inProgress = false;
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        int pathColor = displayMode == DisplayMode.Wrong ? Color.RED : Color.parseColor("#2196F3");
        pathPaint.setColor(pathColor);
        // The stroke is 1/12 of a cell, about 28 px for 340 px cells.
        pathPaint.setStrokeWidth(size / 12f);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), pathPaint);
        }
        // The trailing line is drawn only while a finger is down and at least one dot is in the
        // path.
        if (inProgress && !pattern.isEmpty() && touchX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, pathPaint);
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                dotPaint.setColor(drawn[r][c] ? pathColor : Color.GRAY);
                // Used dots are drawn in the path colour at radius size/6 and the others grey at
                // size/10; 340 px cells give about 57 and 34 px.
                canvas.drawCircle(centerX(c), centerY(r), size / (drawn[r][c] ? 6f : 10f), dotPaint);
            }
        }
    }
}
