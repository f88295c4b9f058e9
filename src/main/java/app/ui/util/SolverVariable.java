/*
 * Holds one solver variable: an id used for ordering, a constant set once it is resolved, and a
 * growable list of the rows (clauses) it appears in. addClause and removeClause maintain that list
 * by reference. updateConstant and invalidateAll push a change into every listed row and then
 * empty the list. reset returns every field except values to its starting state.
 */
package app.ui.util;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float constant;
    public final float[] scratch;
    public boolean used;
    public final float[] values;
    public int id = -1;
    public int index = -1;
    public int type = 0;
    public boolean added = false;
    /**
     * Starts with room for 16 rows and doubles when full; only the first clauseCount slots are
     * meaningful.
     */
    public SolverRow[] clauses = new SolverRow[16];
    public int clauseCount = 0;

    public int generation = 0;
    public VariableType owner;

    public SolverVariable(VariableType owner) {
        this.values = new float[9];
        this.scratch = new float[9];
        this.owner = owner;
    }

    /**
     * Ignores a row that is already present, compared by reference, so each row appears at most
     * once. When the array is full it doubles: the 17th distinct row grows it from 16 to 32 slots.
     */
    public final void addClause(SolverRow clause) {
        int i;
        for (i = 0; i < this.clauseCount; ++i) {
            if (this.clauses[i] == clause) {
                return;
            }
        }

        int count = this.clauseCount;
        SolverRow[] copyOf = this.clauses;
        // grow the backing array when it is full
        if (count >= copyOf.length) {
            copyOf = Arrays.copyOf(copyOf, copyOf.length * 2);
            this.clauses = copyOf;
        }
        copyOf = this.clauses;
        i = this.clauseCount;
        copyOf[i] = clause;
        this.clauseCount = i + 1;
    }

    /**
     * Finds the row by reference and shifts every later entry left one place, keeping their order;
     * a row that is not in the list leaves the list unchanged.
     */
    public final void removeClause(SolverRow clause) {
        int count = clauseCount;
        int i;
        for (i = 0; i < count; ++i) {
            if (clauses[i] == clause) {
                while (i < count - 1) {
                    clauses[i] = clauses[i + 1];
                    i++;
                }
                this.clauseCount--;
                return;
            }
        }

    }

    /**
     * Nulls the used clause slots, so the variable no longer refers to those rows after a reset.
     */
    public final void reset() {
        this.owner = VariableType.UNKNOWN;
        this.type = 0;
        this.id = -1;
        this.index = -1;
        this.constant = 0.0F;
        this.added = false;
        int count = this.clauseCount;

        for (int i = 0; i < count; ++i) {
            this.clauses[i] = null;
        }

        this.clauseCount = 0;
        this.generation = 0;
        this.used = false;
        Arrays.fill(this.scratch, 0.0F);
    }

    /**
     * Orders variables by ascending id.
     */
    @Override
    public final int compareTo(Object other) {
        return this.id - ((SolverVariable) other).id;
    }

    /**
     * Records the value, marks the variable as added and clears its index, then lets each listed
     * row apply it through applyFinalVariable before emptying the list.
     */
    public final void updateConstant(SolverSystem system, float value) {
        this.constant = value;
        this.added = true;
        int count = this.clauseCount;
        this.index = -1;

        for (int i = 0; i < count; ++i) {
            this.clauses[i].applyFinalVariable(system, this, false);
        }
        this.clauseCount = 0;

    }

    /**
     * Passes row to each listed clause through applyRow and then empties the list, so those
     * clauses are not processed again by a later call.
     */
    public final void invalidateAll(SolverSystem system, SolverRow row) {
        int count = this.clauseCount;
        for (int i = 0; i < count; ++i) {
            this.clauses[i].applyRow(system, row, false);
        }
        this.clauseCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
