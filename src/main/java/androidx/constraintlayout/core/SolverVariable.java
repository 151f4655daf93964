/*
 * Tracks the constraint rows that reference one solver variable, along with the variable's id,
 * pivot index and any fixed value. addRow and removeRow maintain that row list in a growable
 * array. setValue and updateRows push a change into each listed row and then empty the list. reset
 * returns the fields it touches to their start values, and compareTo orders variables by id.
 */
package androidx.constraintlayout.core;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    /**
     * Stays -1 from construction and after reset until something assigns an id.
     */
    public int id;
    public final float[] scratch;
    public boolean dirty;
    public ArrayRow[] rows;
    public int rowCount;
    public int tag;
    public int usage;
    public final float[] rowVector;
    public int pivotIndex;
    public boolean computed;
    public float computedValue;
    public int type;

    public SolverVariable(int type) {
        this.id = -1;
        this.tag = 0;
        this.pivotIndex = -1;
        this.computed = false;
        this.computedValue = 0.0f;
        this.rowVector = new float[9];
        this.scratch = new float[9];
        // Starts with room for 16 rows; addRow doubles the capacity whenever it runs out.
        this.rows = new ArrayRow[16];
        this.rowCount = 0;
        this.usage = 0;
        this.dirty = false;
        this.type = type;
    }

    /**
     * Rows are compared by identity, so adding a row that is already listed does nothing; a full
     * array of 16 grows to 32 before the new row is stored.
     */
    public final void addRow(ArrayRow row) {
        int idx = 0;
        while (idx < this.rowCount) {
            if (this.rows[idx] == row) {
                return;
            }
            ++idx;
        }
        if (this.rowCount >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.rowCount] = row;
        ++this.rowCount;
    }

    /**
     * Removes only the first identical entry by shifting every later entry left by one; a row that
     * is not listed leaves the list unchanged.
     */
    public final void removeRow(ArrayRow row) {
        int rowCount = this.rowCount;
        for (int i = 0; i < rowCount; ++i) {
            if (this.rows[i] == row) {
                int j = i;
                while (j < rowCount - 1) {
                    this.rows[j] = this.rows[j + 1];
                    ++j;
                }
                --this.rowCount;
                return;
            }
        }
    }

    public final void reset() {
        this.type = 5;
        this.tag = 0;
        this.id = -1;
        this.pivotIndex = -1;
        this.computedValue = 0.0f;
        this.computed = false;
        int rowCount = this.rowCount;
        // Only the first rowCount slots are cleared, since no slot beyond them is ever filled.
        for (int i = 0; i < rowCount; ++i) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usage = 0;
        this.dirty = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders variables by ascending id; for example, ids 3 and 7 give -4, so id 3 sorts first.
        return this.id - ((SolverVariable) o).id;
    }

    // Fixes the value and substitutes it into every row that references this variable.
    public final void setValue(LinearSystem system, float value) {
        this.computedValue = value;
        this.computed = true;
        // The bound is read into a local once, so the loop visits exactly the rows present at the
        // start even if rowCount changes during the calls.
        final int rowCount = this.rowCount;
        this.pivotIndex = -1;
        for (int i = 0; i < rowCount; ++i) {
            this.rows[i].updateFromFinalVariable(system, this, false);
        }
        // Once every row has been updated with the fixed value, none of them needs it again, so
        // the list is emptied.
        this.rowCount = 0;
    }

    /**
     * Re-expresses every referencing row through the pivot row, then empties the list.
     */
    public final void updateRows(LinearSystem system, ArrayRow pivotRow) {
        final int rowCount = this.rowCount;
        for (int i = 0; i < rowCount; ++i) {
            this.rows[i].updateFromRow(system, pivotRow, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the id, which is -1 for a variable that has not been assigned one.
        return "" + this.id;
    }
}
