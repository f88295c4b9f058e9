package app.ui.util;

/** A row of the solver that holds variables (constraintlayout-core ArrayRow). */
public interface SolverRow {
    void applyFinalVariable(SolverSystem system, SolverVariable variable, boolean removeFromDefinition);

    void applyRow(SolverSystem system, SolverRow definition, boolean removeFromDefinition);
}
